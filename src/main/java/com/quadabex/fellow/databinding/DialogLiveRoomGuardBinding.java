/*
 * Gives typed access to eleven views of the dialog_live_room_guard layout: six RelativeLayout
 * cells, one ImageView and four TextViews. Instances come from inflating the layout resource or
 * from wrapping an existing tree with bind. Each path reaches ViewDataBinding with this layout id,
 * and the concrete subclass supplies every view through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogLiveRoomGuardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cellAlert;

  @NonNull
  public final RelativeLayout cellClose;

  @NonNull
  public final RelativeLayout cellCover;

  @NonNull
  public final RelativeLayout cellEnter;

  @NonNull
  public final RelativeLayout cellNotify;

  @NonNull
  public final RelativeLayout cellTitle;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtEnterState;

  @NonNull
  public final TextView txtRoomNotify;

  @NonNull
  public final TextView txtRoomTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters run in alphabetical order of field name. Six of them share the RelativeLayout type,
   * so passing them out of order still compiles but leaves, for example, cellAlert holding the
   * view meant for cellClose.
   */
  protected DialogLiveRoomGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cellAlert, RelativeLayout cellClose, RelativeLayout cellCover,
      RelativeLayout cellEnter, RelativeLayout cellNotify, RelativeLayout cellTitle,
      ImageView imgCover, TextView txtEnterState, TextView txtRoomNotify, TextView txtRoomTitle,
      TextView txtTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellAlert = cellAlert;
    this.cellClose = cellClose;
    this.cellCover = cellCover;
    this.cellEnter = cellEnter;
    this.cellNotify = cellNotify;
    this.cellTitle = cellTitle;
    this.imgCover = imgCover;
    this.txtEnterState = txtEnterState;
    this.txtRoomNotify = txtRoomNotify;
    this.txtRoomTitle = txtRoomTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogLiveRoomGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent right away or only lends layout
    // parameters to the tree's top view.
    return ViewDataBinding.<DialogLiveRoomGuardBinding>inflateInternal(inflater, R.layout.dialog_live_room_guard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters are taken from a container, and the caller must
    // attach the returned tree itself.
    return ViewDataBinding.<DialogLiveRoomGuardBinding>inflateInternal(inflater, R.layout.dialog_live_room_guard, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveRoomGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is nullable; ViewDataBinding.bind uses the layout id to decide which binding
    // wraps the view.
    return (DialogLiveRoomGuardBinding) bind(component, view, R.layout.dialog_live_room_guard);
  }
}
