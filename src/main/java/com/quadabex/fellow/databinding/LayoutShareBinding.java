/*
 * Holds final references to the five share-target text views of layout_share, which a subclass
 * sets through the protected constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the short overloads pass
 * DataBindingUtil's default component. The bind overloads wrap a view that is already inflated
 * instead of creating a new one.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class LayoutShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQzone;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final TextView tvShareWxcircle;

  /**
   * All five arguments are TextViews, so only their order maps each one to its field; the subclass
   * must pass them in this same order.
   */
  protected LayoutShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShareQq, TextView tvShareQzone, TextView tvShareWechat, TextView tvShareWeibo,
      TextView tvShareWxcircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareQq = tvShareQq;
    this.tvShareQzone = tvShareQzone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWxcircle = tvShareWxcircle;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate with a parent goes through a single
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path, for callers that attach the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the XML root's layout params are not applied against any container.
    return ViewDataBinding.<LayoutShareBinding>inflateInternal(inflater, R.layout.layout_share, null, false, component);
  }

  public static LayoutShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_share, whose id guides the base bind.
    return (LayoutShareBinding)bind(component, view, R.layout.layout_share);
  }
}
