/*
 * Exposes the nine views of the dialog_live_room_pk_invite layout as public final fields: an
 * avatar, name, title, message and two count labels, plus accept and reject text buttons and a
 * mute-setting image. The static inflate overloads build a fresh tree from that layout, while bind
 * wraps a tree that already exists. Both routes go through ViewDataBinding, which creates the
 * concrete binding and hands the looked-up views to the constructor. Listeners and text are set by
 * the caller through these fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class DialogLiveRoomPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMuteSetting;

  @NonNull
  public final TextView btnPKAccept;

  @NonNull
  public final TextView btnPKReject;

  /**
   * RoundedImageView comes from a third-party library, so a maintainer who changes the avatar
   * widget in the layout must change this field's type to match.
   */
  @NonNull
  public final RoundedImageView imgPKAvatar;

  @NonNull
  public final TextView txtPKFavCount;

  @NonNull
  public final TextView txtPKMessage;

  @NonNull
  public final TextView txtPKName;

  @NonNull
  public final TextView txtPKTitle;

  @NonNull
  public final TextView txtPKViewCount;

  /**
   * Views arrive already cast by the subclass in parameter order. Swapping two TextView arguments
   * would compile but wire the wrong widgets to the fields.
   */
  protected DialogLiveRoomPkInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnMuteSetting, TextView btnPKAccept, TextView btnPKReject,
      RoundedImageView imgPKAvatar, TextView txtPKFavCount, TextView txtPKMessage,
      TextView txtPKName, TextView txtPKTitle, TextView txtPKViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMuteSetting = btnMuteSetting;
    this.btnPKAccept = btnPKAccept;
    this.btnPKReject = btnPKReject;
    this.imgPKAvatar = imgPKAvatar;
    this.txtPKFavCount = txtPKFavCount;
    this.txtPKMessage = txtPKMessage;
    this.txtPKName = txtPKName;
    this.txtPKTitle = txtPKTitle;
    this.txtPKViewCount = txtPKViewCount;
  }

  @NonNull
  public static DialogLiveRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated entry point; it fills in the default component
    // and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The binding for the layout's
    // own root view is returned either way.
    return ViewDataBinding.<DialogLiveRoomPkInviteBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRoomPkInviteBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_invite, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomPkInviteBinding bind(@NonNull View view) {
    // The passed view must be the root of an inflated dialog_live_room_pk_invite tree, not one of
    // its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveRoomPkInviteBinding)bind(component, view, R.layout.dialog_live_room_pk_invite);
  }
}
