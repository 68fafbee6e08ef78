/*
 * Holds final references to the switch and title view of item_wealth_permission_3, which a
 * subclass sets through the protected constructor. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id, and the short overloads pass
 * DataBindingUtil's default component. The bind overloads attach to a view that is already
 * inflated.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ItemWealthPermission3Binding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchShowWealthCard;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Stores the two views the subclass mapped from the layout; the local field count goes to the
   * base class.
   */
  protected ItemWealthPermission3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchShowWealthCard, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchShowWealthCard = switchShowWealthCard;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ItemWealthPermission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers don't need to obtain one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthPermission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthPermission3Binding>inflateInternal(inflater, R.layout.item_wealth_permission_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthPermission3Binding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, which leaves attaching the returned root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthPermission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWealthPermission3Binding>inflateInternal(inflater, R.layout.item_wealth_permission_3, null, false, component);
  }

  public static ItemWealthPermission3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthPermission3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wealth_permission_3.
    return (ItemWealthPermission3Binding)bind(component, view, R.layout.item_wealth_permission_3);
  }
}
