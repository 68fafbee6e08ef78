/*
 * Binds the three views of the item_wealth_decoration layout, two plain Views named leftLine and
 * rightLine and a TextView, so callers can style them without id lookups. Construction goes only
 * through the static factories. These inflate or bind via ViewDataBinding using
 * R.layout.item_wealth_decoration, taking the default component from DataBindingUtil when none is
 * passed.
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

public abstract class ItemWealthDecorationBinding extends ViewDataBinding {
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvText;

  /**
   * leftLine and rightLine are both plain Views, so their order in the subclass's super call
   * decides which field gets which view.
   */
  protected ItemWealthDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftLine, View rightLine, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvText = tvText;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; otherwise root only lends
   * its layout parameters.
   */
  @NonNull
  public static ItemWealthDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthDecorationBinding>inflateInternal(inflater, R.layout.item_wealth_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWealthDecorationBinding>inflateInternal(inflater, R.layout.item_wealth_decoration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemWealthDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWealthDecorationBinding)bind(component, view, R.layout.item_wealth_decoration);
  }
}
