/*
 * Holds typed references to the views of the fragment_feeds layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_feeds, filling in DataBindingUtil's default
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
 * With no view fields, callers reach only the root through getRoot. The 3-argument inflate can
 * attach the view to a parent, and the 1-argument one makes a detached view. The bind overloads
 * wrap a view already inflated from this layout. The overloads that take a component are
 * deprecated.
 */
public abstract class FragmentFeedsBinding extends ViewDataBinding {

    protected FragmentFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the component, root and local field count straight up; the subclass shown passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters to the new view and, when attachToRoot is true, also
        // receives it as a child.
        return ViewDataBinding.<FragmentFeedsBinding>inflateInternal(inflater, R.layout.fragment_feeds, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout attributes on the top element are not turned into layout
        // parameters until the view is added somewhere.
        return ViewDataBinding.<FragmentFeedsBinding>inflateInternal(inflater, R.layout.fragment_feeds, null, false, component);
    }

    public static FragmentFeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id picks this binding type; the inherited bind returns
        // only the ViewDataBinding base.
        return (FragmentFeedsBinding)bind(component, view, R.layout.fragment_feeds);
    }
}
