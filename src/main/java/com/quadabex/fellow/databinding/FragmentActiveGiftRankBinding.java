/*
 * Exposes the views of the fragment_active_gift_rank layout: a RecyclerView, a SwipeRefreshLayout,
 * an empty-state text and a footer. The footer is held as an ItemWealthGuardRankBinding rather
 * than a View, so its own views are reached through that nested binding. Instances are made only
 * via the static inflate and bind methods, which pass the layout id to the ViewDataBinding base
 * and cast its result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentActiveGiftRankBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout; the subclass observes it as local field 0, so a
   * change in it marks this binding dirty.
   */
  @NonNull
  public final ItemWealthGuardRankBinding footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1 here so that footer
   * can be observed.
   */
  protected FragmentActiveGiftRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWealthGuardRankBinding footer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentActiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so behaviour matches the deprecated overload called with it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveGiftRankBinding>inflateInternal(inflater, R.layout.fragment_active_gift_rank, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentActiveGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent; the caller adds the root view.
    return ViewDataBinding.<FragmentActiveGiftRankBinding>inflateInternal(inflater, R.layout.fragment_active_gift_rank, null, false, component);
  }

  public static FragmentActiveGiftRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveGiftRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view using this layout id and casts the result.
    return (FragmentActiveGiftRankBinding)bind(component, view, R.layout.fragment_active_gift_rank);
  }
}
