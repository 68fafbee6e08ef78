/*
 * Gives typed access to the views of the dialog_live_room_pk_matching layout: an avatar and
 * nickname for each side, a VS icon, a SpinKitView loading spinner, a title and a cancel button.
 * The inflate overloads create the tree from the layout, and bind attaches to an existing one.
 * Both defer to ViewDataBinding, which builds the implementation class and supplies the views. The
 * class itself only stores references; showing, hiding or updating these views is left to whoever
 * holds the binding.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class DialogLiveRoomPkMatchingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView iconVS;

  /**
   * imgAvatarMatching and imgAvatarMatching1 are two separate views of the same type. Code must
   * pick the right one by name, since nothing here ties them together.
   */
  @NonNull
  public final RoundedImageView imgAvatarMatching;

  @NonNull
  public final RoundedImageView imgAvatarMatching1;

  @NonNull
  public final RoundedImageView imgAvatarMe;

  @NonNull
  public final TextView txtNicknameMatching;

  @NonNull
  public final TextView txtNicknameMe;

  @NonNull
  public final TextView txtPKMatchingTitle;

  @NonNull
  public final SpinKitView viewLoadingSpin;

  /**
   * The concrete subclass passes zero for _localFieldCount, so no observable fields are tracked.
   * The views follow in this fixed parameter order.
   */
  protected DialogLiveRoomPkMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ImageView iconVS, RoundedImageView imgAvatarMatching,
      RoundedImageView imgAvatarMatching1, RoundedImageView imgAvatarMe,
      TextView txtNicknameMatching, TextView txtNicknameMe, TextView txtPKMatchingTitle,
      SpinKitView viewLoadingSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.iconVS = iconVS;
    this.imgAvatarMatching = imgAvatarMatching;
    this.imgAvatarMatching1 = imgAvatarMatching1;
    this.imgAvatarMe = imgAvatarMe;
    this.txtNicknameMatching = txtNicknameMatching;
    this.txtNicknameMe = txtNicknameMe;
    this.txtPKMatchingTitle = txtPKMatchingTitle;
    this.viewLoadingSpin = viewLoadingSpin;
  }

  @NonNull
  public static DialogLiveRoomPkMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRoomPkMatchingBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_matching, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomPkMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built without a parent, so the root uses default layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<DialogLiveRoomPkMatchingBinding>inflateInternal(inflater, R.layout.dialog_live_room_pk_matching, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomPkMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomPkMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library reads the root's tag to pick the binding class. A view from another layout gives
    // a different binding, and this cast would then fail.
    return (DialogLiveRoomPkMatchingBinding)bind(component, view, R.layout.dialog_live_room_pk_matching);
  }
}
