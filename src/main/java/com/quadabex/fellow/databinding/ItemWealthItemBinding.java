/*
 * Holds final references to the description, level and title views of item_wealth_item, which a
 * concrete subclass supplies through the protected constructor. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id; the overloads without a component
 * pass DataBindingUtil's default component. The bind overloads attach to a view that is already
 * inflated instead of inflating a new one.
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
import com.quadabex.fellow.widget.CenterDrawableTextView;

public abstract class ItemWealthItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CenterDrawableTextView tvLevel;

  @NonNull
  public final TextView tvWealthTitle;

  /**
   * The view arguments arrive already cast to their types, and the local field count is passed on
   * so the base class can size its observer slots.
   */
  protected ItemWealthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, CenterDrawableTextView tvLevel, TextView tvWealthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvWealthTitle = tvWealthTitle;
  }

  @NonNull
  public static ItemWealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate with a parent shares a single
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWealthItemBinding>inflateInternal(inflater, R.layout.item_wealth_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ItemWealthItemBinding>inflateInternal(inflater, R.layout.item_wealth_item, null, false, component);
  }

  public static ItemWealthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from item_wealth_item; the layout id is passed
    // so the base bind can select the matching binding class.
    return (ItemWealthItemBinding)bind(component, view, R.layout.item_wealth_item);
  }
}
