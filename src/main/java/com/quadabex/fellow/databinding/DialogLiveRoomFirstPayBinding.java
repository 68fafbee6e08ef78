/*
 * Gives typed access to seven views of the dialog_live_room_first_pay layout: two controls, an
 * avatar, a title image, a FrameLayout container and two text views. Callers get an instance by
 * inflating the layout or by binding an existing tree. Every path goes through ViewDataBinding
 * with this layout id, and the concrete subclass fills the fields through the protected
 * constructor. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class DialogLiveRoomFirstPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final FrameLayout layoutItems;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters follow the field names in alphabetical order, not their position in the layout. A
   * subclass must pass each view in exactly this slot, or two fields of the same type, such as
   * tvName and tvRule, silently swap views.
   */
  protected DialogLiveRoomFirstPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnRecharge, RoundedImageView imgAvatar, ImageView imgTitle,
      FrameLayout layoutItems, TextView tvName, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRecharge = btnRecharge;
    this.imgAvatar = imgAvatar;
    this.imgTitle = imgTitle;
    this.layoutItems = layoutItems;
    this.tvName = tvName;
    this.tvRule = tvRule;
  }

  @NonNull
  public static DialogLiveRoomFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root immediately; false uses root only to build
    // layout parameters for the tree's top view.
    return ViewDataBinding.<DialogLiveRoomFirstPayBinding>inflateInternal(inflater, R.layout.dialog_live_room_first_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for attaching the returned tree somewhere.
    return ViewDataBinding.<DialogLiveRoomFirstPayBinding>inflateInternal(inflater, R.layout.dialog_live_room_first_pay, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomFirstPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveRoomFirstPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding choose the binding registered for this layout; the
    // result may be null, as the annotation states.
    return (DialogLiveRoomFirstPayBinding) bind(component, view, R.layout.dialog_live_room_first_pay);
  }
}
