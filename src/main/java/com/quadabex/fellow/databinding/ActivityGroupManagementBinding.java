/*
 * Holds typed references to the views of the activity_group_management layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_management, filling in DataBindingUtil's default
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
 * Holds two TextView references, set once by the protected constructor and obtained only through
 * the static inflate and bind methods.
 */
public abstract class ActivityGroupManagementBinding extends ViewDataBinding {

    /**
     * Both fields are TextView, so swapping the two constructor arguments would compile without
     * error and assign the views to the wrong fields.
     */
    @NonNull
    public final android.widget.TextView btnJoinRule;

    @NonNull
    public final android.widget.TextView tvJoinRule;

    /**
     * _localFieldCount gives the number of observed local fields for the parent class; the two
     * views must arrive in field order.
     */
    protected ActivityGroupManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnJoinRule,
        android.widget.TextView tvJoinRule) {
        // The parent constructor must run first, and each final field is then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinRule = btnJoinRule;
        this.tvJoinRule = tvJoinRule;
    }

    @NonNull
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_group_management into root, attaching only when
        // attachToRoot is true, and returns the typed binding.
        return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root null and attachToRoot false give a detached root view without parent layout params,
        // which the caller must add to a hierarchy.
        return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, null, false, component);
    }

    public static ActivityGroupManagementBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_group_management layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding returned by bind to this class for the
        // layout ID.
        return (ActivityGroupManagementBinding)bind(component, view, R.layout.activity_group_management);
    }
}
