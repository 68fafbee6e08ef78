/*
 * Exposes the views of the activity_group_rank layout as final fields: a tab strip, an included
 * title bar binding and a view pager. It also offers static factories that either inflate that
 * layout or bind an already inflated view. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_group_rank, so the data binding library picks the
 * concrete subclass that fills these fields. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.fellow.R;

public abstract class ActivityGroupRankBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the other fields this is a child binding, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBindingBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is assigned once from views the subclass has already found; _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected ActivityGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LayoutTitleBindingBinding titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * As with LayoutInflater, root only supplies layout parameters when attachToRoot is false.
   */
  public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRankBinding>inflateInternal(inflater, R.layout.activity_group_rank, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, so the caller must add the binding's root view to a parent or window
   * itself.
   */
  @NonNull
  public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRankBinding>inflateInternal(inflater, R.layout.activity_group_rank, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_group_rank, since the lookup is
   * keyed by that layout id.
   */
  @NonNull
  public static ActivityGroupRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (ActivityGroupRankBinding)bind(component, view, R.layout.activity_group_rank);
  }
}
