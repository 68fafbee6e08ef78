/*
 * Gives typed access to the activity_my_vip layout's views, including the nested binding of its
 * included title bar. Static factories inflate that layout or wrap an existing root view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, yielding the
 * layout-specific subclass that hands the views to the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityMyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgLabel;

  /**
   * layoutVip is typed as a ConstraintLayout, so constraint-specific calls need no cast.
   */
  @NonNull
  public final ConstraintLayout layoutVip;

  /**
   * titleBar is a separate binding for the included layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvName;

  /**
   * Positional parameters: the subclass must pass them in this order, and btnRenew, tvExpire and
   * tvName are all TextViews, so a swap still compiles.
   */
  protected ActivityMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRenew, RoundedImageView imgAvatar, ImageView imgLabel,
      ConstraintLayout layoutVip, LayoutTitleBindingBinding titleBar, TextView tvExpire,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenew = btnRenew;
    this.imgAvatar = imgAvatar;
    this.imgLabel = imgLabel;
    this.layoutVip = layoutVip;
    this.titleBar = titleBar;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityMyVipBinding>inflateInternal(inflater, R.layout.activity_my_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached.
    return ViewDataBinding.<ActivityMyVipBinding>inflateInternal(inflater, R.layout.activity_my_vip, null, false, component);
  }

  public static ActivityMyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_my_vip.
    return (ActivityMyVipBinding)bind(component, view, R.layout.activity_my_vip);
  }
}
