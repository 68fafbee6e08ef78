/*
 * Gives typed access to five views of the dialog_live_room_family_call layout: a back image, a
 * share text, a check box and two text views. Static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind methods wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on. The protected
 * constructor stores each view once in a final field.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveRoomFamilyCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final CheckBox ckJoinShow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class keeps the component, root and local field count; the two TextView parameters
   * after ckJoinShow are told apart only by position.
   */
  protected DialogLiveRoomFamilyCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnShare, CheckBox ckJoinShow,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ckJoinShow = ckJoinShow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot decides whether the layout is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogLiveRoomFamilyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveRoomFamilyCallBinding)ViewDataBinding.<DialogLiveRoomFamilyCallBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  public static DialogLiveRoomFamilyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomFamilyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyCallBinding)ViewDataBinding.<DialogLiveRoomFamilyCallBinding>inflateInternal(inflater, com.quadabex.fellow.R.layout.dialog_live_room_family_call, null, false, component);
  }

  /**
   * The view must come from dialog_live_room_family_call.
   */
  public static DialogLiveRoomFamilyCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base bind find a binding for this layout, which the cast relies on.
   */
  @Deprecated
  public static DialogLiveRoomFamilyCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLiveRoomFamilyCallBinding)bind(component, view, com.quadabex.fellow.R.layout.dialog_live_room_family_call);
  }
}
