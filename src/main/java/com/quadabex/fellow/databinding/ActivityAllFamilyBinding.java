/*
 * Holds typed references to the views of the activity_all_family layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_all_family, filling in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

/**
 * The three final view references are set only by the protected constructor. Unlike the other
 * title bars in this package, titleBar here is a plain View, not a nested binding.
 */
public abstract class ActivityAllFamilyBinding extends ViewDataBinding {

    /**
     * This is the material TabLayout, not the com.flyco SlidingTabLayout used by other layouts
     * here.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Typed only as View, so code needing a specific widget inside the title bar has to look it up
     * or cast it.
     */
    @NonNull
    public final android.view.View titleBar;

    /**
     * A ViewPager2 from androidx.viewpager2, which is typically paired with the material TabLayout
     * above.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * The parameters arrive in field order and are stored as given. The base constructor receives
     * the component, the root and the observable slot count.
     */
    protected ActivityAllFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.view.View titleBar,
        androidx.viewpager2.widget.ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityAllFamilyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component before delegating to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllFamilyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every root-aware inflate reaches inflateInternal with R.layout.activity_all_family
        // fixed.
        return ViewDataBinding.<ActivityAllFamilyBinding>inflateInternal(inflater, R.layout.activity_all_family, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityAllFamilyBinding>inflateInternal(inflater, R.layout.activity_all_family, null, false, component);
    }

    public static ActivityAllFamilyBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class maps the view against activity_all_family, and the result is cast to this
        // binding type.
        return (ActivityAllFamilyBinding)bind(component, view, R.layout.activity_all_family);
    }
}
