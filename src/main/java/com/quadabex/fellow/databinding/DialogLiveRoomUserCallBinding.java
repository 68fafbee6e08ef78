/*
 * Holds typed references to the seven views of the dialog_live_room_user_call layout and offers
 * the same inflate and bind factories as the other bindings in this package. The static methods
 * pass the layout id to ViewDataBinding, which builds the instance. The protected constructor then
 * stores each view once in a final field.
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
import com.quadabex.fellow.ui.live.views.RippleLoadingView;

public abstract class DialogLiveRoomUserCallBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgFold;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final RippleLoadingView viewRipple;

  /**
   * Views are passed in alphabetical order of field name. imgFold, imgHangup and imgMic share the
   * ImageView type, so a subclass that swapped them would compile but wire the wrong view.
   */
  protected DialogLiveRoomUserCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgAvatar, ImageView imgFold, ImageView imgHangup,
      ImageView imgMic, TextView txtName, TextView txtState, RippleLoadingView viewRipple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgFold = imgFold;
    this.imgHangup = imgHangup;
    this.imgMic = imgMic;
    this.txtName = txtName;
    this.txtState = txtState;
    this.viewRipple = viewRipple;
  }

  @NonNull
  public static DialogLiveRoomUserCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomUserCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives the detached root and
    // decides where to add it.
    return ViewDataBinding.<DialogLiveRoomUserCallBinding>inflateInternal(inflater, R.layout.dialog_live_room_user_call, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomUserCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomUserCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRoomUserCallBinding>inflateInternal(inflater, R.layout.dialog_live_room_user_call, root, attachToRoot, component);
  }

  public static DialogLiveRoomUserCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRoomUserCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base type. The view
    // should be the root of a dialog_live_room_user_call tree.
    return (DialogLiveRoomUserCallBinding)bind(component, view, R.layout.dialog_live_room_user_call);
  }
}
