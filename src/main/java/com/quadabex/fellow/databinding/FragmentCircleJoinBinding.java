/*
 * Holds typed references to the three id-bearing views of the circle-join layout: a RecyclerView,
 * a SwipeRefreshLayout and an empty-state TextView. Static factories either inflate
 * R.layout.fragment_circle_join or wrap a view already built from it. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one, which call into ViewDataBinding. A concrete subclass collects the views and supplies them
 * through the protected constructor.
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

public abstract class FragmentCircleJoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive positionally and are kept in final fields, so the argument order a subclass
   * uses must match this list.
   */
  protected FragmentCircleJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentCircleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle_join, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCircleJoinBinding>inflateInternal(inflater, R.layout.fragment_circle_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_circle_join, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCircleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree for the caller to attach.
    return ViewDataBinding.<FragmentCircleJoinBinding>inflateInternal(inflater, R.layout.fragment_circle_join, null, false, component);
  }

  public static FragmentCircleJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCircleJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_circle_join.
    return (FragmentCircleJoinBinding)bind(component, view, R.layout.fragment_circle_join);
  }
}
