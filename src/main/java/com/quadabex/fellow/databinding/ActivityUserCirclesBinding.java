/*
 * Holds typed references to the views of the activity_user_circles layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_user_circles, filling in DataBindingUtil's default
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
 * Abstract; ActivityUserCirclesBindingImpl passes in the resolved tab strip, included title
 * binding and pager.
 */
public abstract class ActivityUserCirclesBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    /**
     * Binding object of the included layout_title_binding, not a view. Reach the title views
     * through its fields.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. The subclass passes
     * 1, for titleBar.
     */
    protected ActivityUserCirclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.flyco.tablayout.SlidingTabLayout tabLayout,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates under a parent with DataBindingUtil.getDefaultComponent(), which is null unless one
     * has been registered.
     */
    @NonNull
    public static ActivityUserCirclesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCirclesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params. The inflated view is added to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityUserCirclesBinding>inflateInternal(inflater, R.layout.activity_user_circles, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserCirclesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserCirclesBinding>inflateInternal(inflater, R.layout.activity_user_circles, null, false, component);
    }

    /**
     * Wraps an existing activity_user_circles view rather than inflating a new one.
     */
    public static ActivityUserCirclesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCirclesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so this cast narrows it. It fits only a
        // view of activity_user_circles.
        return (ActivityUserCirclesBinding)bind(component, view, R.layout.activity_user_circles);
    }
}
