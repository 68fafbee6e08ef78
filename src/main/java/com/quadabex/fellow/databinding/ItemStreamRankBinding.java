/*
 * Gives typed access to the six views of the item_stream_rank layout: three images, one of them
 * rounded, and three texts. The static inflate overloads build the view tree together with its
 * binding. The bind overloads attach a binding to a tree that was already inflated. Overloads
 * without a component delegate to the ones that take one, using DataBindingUtil's default
 * component. The fields are final and assigned once, in the constructor called by a concrete
 * subclass.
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

public abstract class ItemStreamRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Views are matched to fields purely by argument position. imgNum and iconLive are both
   * ImageViews, so swapping them would still compile.
   */
  protected ItemStreamRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLive, RoundedImageView imgAvatar, ImageView imgNum, TextView tvIncome,
      TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLive = iconLive;
    this.imgAvatar = imgAvatar;
    this.imgNum = imgNum;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemStreamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets the item's root take layout parameters from the parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemStreamRankBinding>inflateInternal(inflater, R.layout.item_stream_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStreamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached view whose XML layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ItemStreamRankBinding>inflateInternal(inflater, R.layout.item_stream_rank, null, false, component);
  }

  public static ItemStreamRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStreamRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_stream_rank.
    return (ItemStreamRankBinding)bind(component, view, R.layout.item_stream_rank);
  }
}
