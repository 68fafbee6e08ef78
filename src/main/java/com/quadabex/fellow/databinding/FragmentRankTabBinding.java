/*
 * Exposes the rank-tab layout's TabLayout, countdown text and ViewPager2 as typed fields, with
 * inflate and bind entry points fixed to R.layout.fragment_rank_tab. Short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms, which call
 * ViewDataBinding.inflateInternal or the inherited bind. The concrete binding fills the fields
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.fellow.R;

public abstract class FragmentRankTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout rankTabLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three views must already be found. Each is held in a final field for the life of the
   * binding.
   */
  protected FragmentRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout rankTabLayout, TextView tvCountdown, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTabLayout = rankTabLayout;
    this.tvCountdown = tvCountdown;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes layout parameters from root, which
    // may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRankTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result stands alone.
    return (FragmentRankTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_tab, null, false, component);
  }

  public static FragmentRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_rank_tab layout.
    return (FragmentRankTabBinding)bind(component, view, R.layout.fragment_rank_tab);
  }
}
