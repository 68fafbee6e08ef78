/*
 * Gives typed access to the seven views of the item_sky_wheel_rank layout, so callers never have
 * to search the view tree themselves. The static inflate overloads build the layout and its
 * binding in one call. The bind overloads wrap a view that was already inflated from that layout.
 * Every overload without a component argument forwards to its component-taking twin, passing
 * DataBindingUtil's default component. The view fields are final and set only once, in the
 * constructor, by a concrete subclass that has already located each view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ItemSkyWheelRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final RecyclerView giftLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  /**
   * Arguments are assigned by position. Three TextViews share a type here, so swapping tvInfo,
   * tvNickname or tvRank in a caller would still compile but point each field at the wrong view.
   */
  protected ItemSkyWheelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout giftContainer, RecyclerView giftLayout, RoundedImageView ivAvatar,
      ImageView ivRank, TextView tvInfo, TextView tvNickname, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContainer = giftContainer;
    this.giftLayout = giftLayout;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout's root parameters be resolved against the parent even when
    // attachToRoot is false, which is the usual case for a list item.
    return ViewDataBinding.<ItemSkyWheelRankBinding>inflateInternal(inflater, R.layout.item_sky_wheel_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML have no container to be resolved
    // against.
    return ViewDataBinding.<ItemSkyWheelRankBinding>inflateInternal(inflater, R.layout.item_sky_wheel_rank, null, false, component);
  }

  public static ItemSkyWheelRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkyWheelRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view really came from item_sky_wheel_rank, because the base class
    // chooses the binding type by that layout id.
    return (ItemSkyWheelRankBinding)bind(component, view, R.layout.item_sky_wheel_rank);
  }
}
