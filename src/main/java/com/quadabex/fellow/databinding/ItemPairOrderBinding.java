/*
 * Gives typed access to the ten views of the item_pair_order layout: a ServiceAudioView, a button
 * container, channel and report images, and six TextViews for keywords, remark, service name and
 * price, status, and the text and audio action labels. Instances come from inflate, which creates
 * the view tree, or from bind, which wraps an existing one. Both go through ViewDataBinding with
 * R.layout.item_pair_order, which constructs the concrete subclass and passes the views into the
 * protected constructor. The fields are final and @NonNull, so each binding keeps the same views
 * and every id must be present in the layout.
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

import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.service.ServiceAudioView;

/**
 * Abstract; the concrete subclass locates the views, and callers use only the static factories.
 */
public abstract class ItemPairOrderBinding extends ViewDataBinding {
  /**
   * Typed as the app's ServiceAudioView, so its own methods are available without a cast; changing
   * the element's class in the layout requires updating this field and the constructor together.
   */
  @NonNull
  public final ServiceAudioView audioView;

  /**
   * buttonLayout is a LinearLayout that contains other views, so hiding it hides everything inside
   * it together.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView ivChannelAvatar;

  @NonNull
  public final ImageView ivReport;

  /**
   * tvAudioSnatchOrder and tvTextSnatchOrder are separate TextViews, so the two actions can be
   * labelled and shown independently.
   */
  @NonNull
  public final TextView tvAudioSnatchOrder;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceNamePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextSnatchOrder;

  /**
   * Ten views in fixed order, including six TextViews, so the subclass must match this order
   * exactly; a mistake still compiles but binds the wrong labels.
   */
  protected ItemPairOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceAudioView audioView, LinearLayout buttonLayout, ImageView ivChannelAvatar,
      ImageView ivReport, TextView tvAudioSnatchOrder, TextView tvKeywords, TextView tvRemark,
      TextView tvServiceNamePrice, TextView tvStatus, TextView tvTextSnatchOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.buttonLayout = buttonLayout;
    this.ivChannelAvatar = ivChannelAvatar;
    this.ivReport = ivReport;
    this.tvAudioSnatchOrder = tvAudioSnatchOrder;
    this.tvKeywords = tvKeywords;
    this.tvRemark = tvRemark;
    this.tvServiceNamePrice = tvServiceNamePrice;
    this.tvStatus = tvStatus;
    this.tvTextSnatchOrder = tvTextSnatchOrder;
  }

  /**
   * Inflates with a parent so the item's layout parameters resolve; pass attachToRoot false when a
   * list adapter adds the view itself.
   */
  @NonNull
  public static ItemPairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPairOrderBinding>inflateInternal(inflater, R.layout.item_pair_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so no parent layout parameters are applied until the
   * view is added.
   */
  @NonNull
  public static ItemPairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPairOrderBinding>inflateInternal(inflater, R.layout.item_pair_order, null, false, component);
  }

  /**
   * Wraps an existing item_pair_order view with the default component; the deprecated overload's
   * cast is valid only for that layout.
   */
  public static ItemPairOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPairOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPairOrderBinding)bind(component, view, R.layout.item_pair_order);
  }
}
