/*
 * Declares typed handles for the twenty views of the dialog_invite_qr_code layout, and provides
 * factories that inflate the layout or bind to an existing tree of it. The layout has two
 * ConstraintLayout sections, dialog1 and dialog2, each with its own QR image, slogan and tip text.
 * dialog1 also holds the avatar, name, tags and bio views, and two CenterDrawableTextView buttons
 * sit below. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_invite_qr_code. The concrete DialogInviteQrCodeBindingImpl is the class that
 * locates these views and passes them to the constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.CenterDrawableTextView;
import com.quadabex.fellow.widget.UserTagsView;

public abstract class DialogInviteQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final CenterDrawableTextView btnChange;

  @NonNull
  public final CenterDrawableTextView btnSave;

  @NonNull
  public final ConstraintLayout dialog1;

  @NonNull
  public final ConstraintLayout dialog2;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCode1;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrTip;

  @NonNull
  public final TextView tvSlogan1;

  @NonNull
  public final TextView tvSlogan2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView txtFansVisit;

  @NonNull
  public final UserTagsView vUserTags;

  @NonNull
  public final RelativeLayout viewAvatar;

  /**
   * The twenty parameters come in alphabetical order of the field names.
   * DialogInviteQrCodeBindingImpl therefore passes its slots out of order: for example, btnChange
   * comes first from bindings[19], and dialog2 comes from bindings[1]. Keep this order in step
   * with that call when the layout changes.
   */
  protected DialogInviteQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterDrawableTextView btnChange, CenterDrawableTextView btnSave,
      ConstraintLayout dialog1, ConstraintLayout dialog2, ImageView header,
      RoundedImageView imgAvatar, ImageView imgQrCode, ImageView imgQrCode1,
      LinearLayout llName, ImageView logo, TextView tvBio, TextView tvName, TextView tvQrTip,
      TextView tvSlogan1, TextView tvSlogan2, TextView tvTip1, TextView tvTip2,
      TextView txtFansVisit, UserTagsView vUserTags, RelativeLayout viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnSave = btnSave;
    this.dialog1 = dialog1;
    this.dialog2 = dialog2;
    this.header = header;
    this.imgAvatar = imgAvatar;
    this.imgQrCode = imgQrCode;
    this.imgQrCode1 = imgQrCode1;
    this.llName = llName;
    this.logo = logo;
    this.tvBio = tvBio;
    this.tvName = tvName;
    this.tvQrTip = tvQrTip;
    this.tvSlogan1 = tvSlogan1;
    this.tvSlogan2 = tvSlogan2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.txtFansVisit = txtFansVisit;
    this.vUserTags = vUserTags;
    this.viewAvatar = viewAvatar;
  }

  /**
   * Uses the default DataBindingComponent, which is null when none has been set. attachToRoot
   * decides whether the new tree is added to root or only measured against it.
   */
  @NonNull
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteQrCodeBinding>inflateInternal(inflater, R.layout.dialog_invite_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * the caller adds it.
   */
  @NonNull
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteQrCodeBinding>inflateInternal(inflater, R.layout.dialog_invite_qr_code, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from dialog_invite_qr_code, using the default
   * component.
   */
  public static DialogInviteQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogInviteQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_invite_qr_code tree.
    return (DialogInviteQrCodeBinding)bind(component, view, R.layout.dialog_invite_qr_code);
  }
}
