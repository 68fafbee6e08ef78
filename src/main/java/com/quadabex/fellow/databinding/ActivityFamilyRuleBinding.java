/*
 * Holds typed references to the views of the activity_family_rule layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_family_rule, filling in DataBindingUtil's default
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
 * Subclasses supply the two views, and this class only stores them in public final fields that are
 * set once in the constructor.
 */
public abstract class ActivityFamilyRuleBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * the subclass tracks.
     */
    protected ActivityFamilyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFamilyRuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyRuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_family_rule and attaches it to root only when
        // attachToRoot is true. It returns the binding built for that layout.
        return ViewDataBinding.<ActivityFamilyRuleBinding>inflateInternal(inflater, R.layout.activity_family_rule, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached, with no layout params
        // taken from a parent.
        return ViewDataBinding.<ActivityFamilyRuleBinding>inflateInternal(inflater, R.layout.activity_family_rule, null, false, component);
    }

    public static ActivityFamilyRuleBinding bind(@NonNull View view) {
        // Meant for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds the binding class by layout id and builds it over view. The
        // cast holds only when view was inflated from activity_family_rule.
        return (ActivityFamilyRuleBinding)bind(component, view, R.layout.activity_family_rule);
    }
}
