/*
 * Holds typed references to the three id-bearing views of the circle-applies layout: a
 * RecyclerView, a SwipeRefreshLayout around it and an empty-state TextView. Static factories
 * either inflate R.layout.fragment_circle_applies or wrap an existing view built from it. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those delegate to ViewDataBinding. A concrete subclass collects the views and
 * supplies them through the protected constructor.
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

public abstract class FragmentCircleAppliesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive positionally and are stored once in final fields, so subclasses must pass
   * them in exactly this order.
   */
  protected FragmentCircleAppliesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCircleAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component so callers need not supply one. Results match the four-argument
    // form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle_applies, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentCircleAppliesBinding>inflateInternal(inflater, R.layout.fragment_circle_applies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleAppliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle_applies, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleAppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached tree that the caller attaches itself.
    return ViewDataBinding.<FragmentCircleAppliesBinding>inflateInternal(inflater, R.layout.fragment_circle_applies, null, false, component);
  }

  public static FragmentCircleAppliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCircleAppliesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_circle_applies.
    return (FragmentCircleAppliesBinding)bind(component, view, R.layout.fragment_circle_applies);
  }
}
