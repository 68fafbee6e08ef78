/*
 * Gives typed access to the fragment_sky_wheel_rank layout: a RecyclerView, a SwipeRefreshLayout
 * and selfRankLayout. selfRankLayout is not a view but the ItemSkyWheelRankBinding of an included
 * item layout. The factories resolve to ViewDataBinding with R.layout.fragment_sky_wheel_rank and
 * use the default component when none is supplied.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentSkyWheelRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The included views are reached through this nested binding. Its root lies inside this layout,
   * and FragmentSkyWheelRankBindingImpl forwards invalidation and execution to it.
   */
  @NonNull
  public final ItemSkyWheelRankBinding selfRankLayout;

  /**
   * FragmentSkyWheelRankBindingImpl passes 1 for _localFieldCount, so the nested binding takes
   * local field slot 0 and its changes can be observed.
   */
  protected FragmentSkyWheelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ItemSkyWheelRankBinding selfRankLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selfRankLayout = selfRankLayout;
  }

  @NonNull
  public static FragmentSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is returned detached and root only provides
    // layout params.
    return ViewDataBinding.<FragmentSkyWheelRankBinding>inflateInternal(inflater, R.layout.fragment_sky_wheel_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyWheelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentSkyWheelRankBinding>inflateInternal(inflater, R.layout.fragment_sky_wheel_rank, null, false, component);
  }

  public static FragmentSkyWheelRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyWheelRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a fragment_sky_wheel_rank root, because this layout id decides which
    // binding is built before the cast.
    return (FragmentSkyWheelRankBinding)bind(component, view, R.layout.fragment_sky_wheel_rank);
  }
}
