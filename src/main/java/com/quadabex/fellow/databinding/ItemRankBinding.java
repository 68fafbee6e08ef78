/*
 * Holds direct references to the ten id'd views of the item_rank layout so a rank row can be
 * filled without any view lookups. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_rank, and both bind overloads end in the base-class bind with the same layout
 * id. Either way, the object returned is a concrete subclass whose constructor passes the views
 * already found in the tree, and this class stores them once.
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

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final ImageView imgMystery;

  @NonNull
  public final ImageView imgNumberBadge;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvHostLevel;

  @NonNull
  public final TextView tvLastRank;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  /**
   * Only a subclass can call this. _localFieldCount tells the base class how many observable
   * fields it must watch for changes; the view arguments must already be the views found in _root.
   */
  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLive, ImageView imgMystery, ImageView imgNumberBadge,
      RoundedImageView ivAvatar, TextView tvBio, TextView tvHostLevel, TextView tvLastRank,
      TextView tvNickname, TextView tvRank, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLive = iconLive;
    this.imgMystery = imgMystery;
    this.imgNumberBadge = imgNumberBadge;
    this.ivAvatar = ivAvatar;
    this.tvBio = tvBio;
    this.tvHostLevel = tvHostLevel;
    this.tvLastRank = tvLastRank;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  /**
   * Uses the global default binding component. With attachToRoot false, root only supplies layout
   * params and the caller attaches the returned root itself, which is the usual case for list
   * rows.
   */
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rank, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these overloads can only ever produce an item_rank binding,
    // whatever inflater or parent is given.
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent. Use
   * the root-taking overload when the row goes into a list.
   */
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rank, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankBinding>inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from item_rank. The result is cast to this type, so
   * the view is looked up against that layout only.
   */
  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }
}
