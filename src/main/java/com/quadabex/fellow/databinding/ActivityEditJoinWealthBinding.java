/*
 * Holds typed references to the views of the activity_edit_join_wealth layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_edit_join_wealth, filling in DataBindingUtil's default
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
 * Declares no view fields, so callers reach the inflated tree only through getRoot.
 */
public abstract class ActivityEditJoinWealthBinding extends ViewDataBinding {

    /**
     * The subclass supplies the local field count; there are no views to pass along.
     */
    protected ActivityEditJoinWealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityEditJoinWealthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditJoinWealthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_edit_join_wealth into root, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityEditJoinWealthBinding>inflateInternal(inflater, R.layout.activity_edit_join_wealth, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditJoinWealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditJoinWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the root view's layout parameters from XML are not applied.
        return ViewDataBinding.<ActivityEditJoinWealthBinding>inflateInternal(inflater, R.layout.activity_edit_join_wealth, null, false, component);
    }

    public static ActivityEditJoinWealthBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditJoinWealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_edit_join_wealth.
        return (ActivityEditJoinWealthBinding)bind(component, view, R.layout.activity_edit_join_wealth);
    }
}
