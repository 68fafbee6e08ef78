/*
 * Binds the dialog_room_redbag_list layout: back and btnRefresh image buttons, the TextViews
 * tvPacketRules, txtCountdown and txtNotStart, and a LinearLayoutCompat named viewList. The
 * inflate overloads build the tree from R.layout.dialog_room_redbag_list, and the bind overloads
 * wrap an existing one. In both cases ViewDataBinding creates the concrete subclass for that
 * layout, and its constructor fills these fields once through the protected constructor below.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class DialogRoomRedbagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView tvPacketRules;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtNotStart;

  @NonNull
  public final LinearLayoutCompat viewList;

  /**
   * Arguments are taken in the order the concrete subclass maps them. The three TextViews share a
   * type, so a swapped argument would compile without warning and set the wrong view on a field.
   */
  protected DialogRoomRedbagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView btnRefresh, TextView tvPacketRules, TextView txtCountdown,
      TextView txtNotStart, LinearLayoutCompat viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRefresh = btnRefresh;
    this.tvPacketRules = tvPacketRules;
    this.txtCountdown = txtCountdown;
    this.txtNotStart = txtNotStart;
    this.viewList = viewList;
  }

  /**
   * Uses the default component; the deprecated overload below accepts an explicit one.
   */
  @NonNull
  public static DialogRoomRedbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRedbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRedbagListBinding>inflateInternal(inflater, R.layout.dialog_room_redbag_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomRedbagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRedbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRedbagListBinding>inflateInternal(inflater, R.layout.dialog_room_redbag_list, null, false, component);
  }

  /**
   * Returns the binding for a view that is the root of a dialog_room_redbag_list tree, using the
   * default component.
   */
  public static DialogRoomRedbagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomRedbagListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomRedbagListBinding)bind(component, view, R.layout.dialog_room_redbag_list);
  }
}
