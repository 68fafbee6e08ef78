/*
 * Gives typed access to the fragment_sky_wheel_rank_tab layout: an ImageView btnBack, a TabLayout
 * and a ViewPager2. Every factory passes R.layout.fragment_sky_wheel_rank_tab to ViewDataBinding,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor is the only place the three final fields are assigned.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.fellow.R;

public abstract class FragmentSkyWheelRankTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The three views are stored in parameter order, so a subclass must pass them as btnBack,
   * tabLayout, viewPager2.
   */
  protected FragmentSkyWheelRankTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentSkyWheelRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the four-argument overload below performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyWheelRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSkyWheelRankTabBinding>inflateInternal(inflater, R.layout.fragment_sky_wheel_rank_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkyWheelRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSkyWheelRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentSkyWheelRankTabBinding>inflateInternal(inflater, R.layout.fragment_sky_wheel_rank_tab, null, false, component);
  }

  public static FragmentSkyWheelRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyWheelRankTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_sky_wheel_rank_tab root instead of inflating one. The layout id
    // decides which binding is built before the cast.
    return (FragmentSkyWheelRankTabBinding)bind(component, view, R.layout.fragment_sky_wheel_rank_tab);
  }
}
