/*
 * Holds typed references to the eight views of the item_wealth_guard_rank layout, including a
 * UserTagsVipView badge and a RoundedImageView avatar. The static factories inflate
 * R.layout.item_wealth_guard_rank or bind an inflated root through ViewDataBinding. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed. The protected constructor
 * only stores the views the concrete subclass located.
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
import com.quadabex.fellow.widget.UserTagsVipView;

public abstract class ItemWealthGuardRankBinding extends ViewDataBinding {
  @NonNull
  public final UserTagsVipView badgeView;

  @NonNull
  public final ImageView imgMystery;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvActiveCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final LinearLayout viewBadges;

  /**
   * Views arrive positionally; imgMystery and ivRank are both ImageViews and three TextViews
   * follow, so reordering parameters without updating the subclass's super call compiles but
   * misroutes views.
   */
  protected ItemWealthGuardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserTagsVipView badgeView, ImageView imgMystery, RoundedImageView ivAvatar, ImageView ivRank,
      TextView tvActiveCount, TextView tvNickname, TextView tvRank, LinearLayout viewBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.imgMystery = imgMystery;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.tvActiveCount = tvActiveCount;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.viewBadges = viewBadges;
  }

  @NonNull
  public static ItemWealthGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an untyped component; the three-argument inflate forwards here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ItemWealthGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthGuardRankBinding>inflateInternal(inflater, R.layout.item_wealth_guard_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: attachToRoot is false and the root receives no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemWealthGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWealthGuardRankBinding>inflateInternal(inflater, R.layout.item_wealth_guard_rank, null, false, component);
  }

  public static ItemWealthGuardRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an item_wealth_guard_rank layout.
   */
  @Deprecated
  public static ItemWealthGuardRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWealthGuardRankBinding)bind(component, view, R.layout.item_wealth_guard_rank);
  }
}
