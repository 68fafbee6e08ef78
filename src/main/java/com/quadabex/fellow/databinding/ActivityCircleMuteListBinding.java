/*
 * Gives typed access to the activity_circle_mute_list layout: a list under a swipe-to-refresh
 * container, an empty-state text and an included title bar. The constructor stores each view once.
 * The static inflate and bind methods pass R.layout.activity_circle_mute_list to ViewDataBinding,
 * which returns the concrete subclass for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCircleMuteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title layout, not a View, so the title's views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  /**
   * Held apart from recyclerView; nothing in this class changes the visibility of either one.
   */
  @NonNull
  public final TextView tvEmpty;

  protected ActivityCircleMuteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      LayoutTitleBindingBinding titleBar, TextView tvEmpty) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityCircleMuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCircleMuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleMuteListBinding>inflateInternal(inflater, R.layout.activity_circle_mute_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleMuteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCircleMuteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<ActivityCircleMuteListBinding>inflateInternal(inflater, R.layout.activity_circle_mute_list, null, false, component);
  }

  public static ActivityCircleMuteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleMuteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_circle_mute_list hierarchy.
    return (ActivityCircleMuteListBinding)bind(component, view, R.layout.activity_circle_mute_list);
  }
}
