/*
 * Describes the service QR card screen: image, text, QR and custom views are held as typed fields,
 * while shareLayout and titleBar hold child bindings for two included layouts. A subclass resolves
 * everything and passes it to the protected constructor, which stores each reference once.
 * Instances come from inflate, which builds R.layout.activity_service_qr_code, or from bind, which
 * wraps an existing tree. The short overloads add DataBindingUtil's default component before
 * forwarding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.CoverImageView;
import com.quadabex.fellow.widget.UserIDView;

public abstract class ActivityServiceQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * CoverImageView and UserIDView come from the app's own widget package, not the platform.
   */
  @NonNull
  public final CoverImageView ivPicture;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout savePic;

  @NonNull
  public final LinearLayout serviceCard;

  /**
   * A child binding for an included layout, not a View. The included views are reached through
   * this binding's own fields.
   */
  @NonNull
  public final LayoutShareBinding shareLayout;

  /**
   * The second child binding, for the included title layout.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final UserIDView vUserID;

  /**
   * Arguments are stored in alphabetical field order. Passing two same-typed views swapped, such
   * as tvPrice and tvNickname, would compile but fill the wrong fields.
   */
  protected ActivityServiceQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAvatar, CoverImageView ivPicture, ImageView ivQrCode,
      LinearLayout savePic, LinearLayout serviceCard, LayoutShareBinding shareLayout,
      LayoutTitleBindingBinding titleBar, TextView tvNickname, TextView tvPrice,
      TextView tvServiceDesc, TextView tvServiceName, UserIDView vUserID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.ivQrCode = ivQrCode;
    this.savePic = savePic;
    this.serviceCard = serviceCard;
    this.shareLayout = shareLayout;
    this.titleBar = titleBar;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceName = tvServiceName;
    this.vUserID = vUserID;
  }

  @NonNull
  public static ActivityServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use the fixed activity_service_qr_code layout, so the included child
    // bindings are always present.
    return ViewDataBinding.<ActivityServiceQrCodeBinding>inflateInternal(inflater, R.layout.activity_service_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return a detached tree.
    return ViewDataBinding.<ActivityServiceQrCodeBinding>inflateInternal(inflater, R.layout.activity_service_qr_code, null, false, component);
  }

  public static ActivityServiceQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_service_qr_code layout for the cast to hold.
    return (ActivityServiceQrCodeBinding)bind(component, view, R.layout.activity_service_qr_code);
  }
}
