/*
 * Holds typed references to the views of the activity_about_us layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_about_us, filling in DataBindingUtil's default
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
 * Describes the about page binding type, whose three view references are set once in the
 * constructor and never reassigned. Every static factory ends in one of two ViewDataBinding calls
 * keyed by R.layout.activity_about_us, so callers get the concrete object from the data-binding
 * library rather than from a constructor here. The plain overloads only add the default component
 * and forward to the component-taking ones.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    /**
     * The included title-bar layout appears as its own binding, not a View, so its views are
     * reached through this object.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvCheckUpgrade;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1, for titleBar.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvCheckUpgrade,
        android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvCheckUpgrade = tvCheckUpgrade;
        this.tvVersion = tvVersion;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true the inflated view is also
     * added to it.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view where
     * it belongs.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_about_us instead of inflating a new
     * one.
     */
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view really came from this layout; the base bind looks the binding
        // up by the layout id given here.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
