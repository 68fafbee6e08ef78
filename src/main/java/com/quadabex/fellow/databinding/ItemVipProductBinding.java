/*
 * Gives typed access to the seven views of the item_vip_product layout: three ImageViews for the
 * background, label and medal, and four TextViews for duration, price, title and the right-hand
 * text. Instances come only from the static factories, which inflate R.layout.item_vip_product or
 * bind an existing root through ViewDataBinding. When no component is passed, the factories
 * default it via DataBindingUtil.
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

import com.quadabex.fellow.R;

public abstract class ItemVipProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgProduct;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgProductMedal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Positional wiring: the subclass's super call must list the views in exactly this order, since
   * the three ImageViews or the four TextViews could be swapped among themselves without a compile
   * error.
   */
  protected ItemVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgProduct, ImageView imgLabel, ImageView imgProductMedal, TextView tvDuration,
      TextView tvPrice, TextView tvProductTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgProduct = bgProduct;
    this.imgLabel = imgLabel;
    this.imgProductMedal = imgProductMedal;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvRight = tvRight;
  }

  /**
   * Passing a parent with attachToRoot false gives the root the parent's layout parameters without
   * adding it to that parent.
   */
  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipProductBinding>inflateInternal(inflater, R.layout.item_vip_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipProductBinding>inflateInternal(inflater, R.layout.item_vip_product, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_vip_product layout; the result is cast to this
   * type.
   */
  public static ItemVipProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipProductBinding)bind(component, view, R.layout.item_vip_product);
  }
}
