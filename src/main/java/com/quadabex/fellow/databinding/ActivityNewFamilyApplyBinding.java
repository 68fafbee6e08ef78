/*
 * Holds typed references to the views of the activity_new_family_apply layout: a back ImageView, a
 * TabLayout and a ViewPager2. All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_new_family_apply. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class gets its fields only through
 * the protected constructor.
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

public abstract class ActivityNewFamilyApplyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    /**
     * tabLayout and viewPager2 are only exposed here; nothing in this class connects the tabs to
     * the pages.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The views are stored as given, and _localFieldCount tells ViewDataBinding how many fields it
     * may observe.
     */
    protected ActivityNewFamilyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , TabLayout tabLayout
            , ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

  /**
   * attachToRoot decides whether the inflated layout becomes a child of root; root may be null.
   */
  @NonNull
  public static ActivityNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFamilyApplyBinding>inflateInternal(inflater, R.layout.activity_new_family_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFamilyApplyBinding>inflateInternal(inflater, R.layout.activity_new_family_apply, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_family_apply instead of inflating again.
   */
  public static ActivityNewFamilyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewFamilyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result of ViewDataBinding.bind; view must be the root of
    // activity_new_family_apply.
    return (ActivityNewFamilyApplyBinding)bind(component, view, R.layout.activity_new_family_apply);
  }
}
