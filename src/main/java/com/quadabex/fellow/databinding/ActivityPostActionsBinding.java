/*
 * Holds typed references to the views of the activity_post_actions layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_post_actions, filling in DataBindingUtil's default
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
 * Typed access to activity_post_actions: three views and titleBar, which is the binding of an
 * included layout rather than a view.
 */
public abstract class ActivityPostActionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTop;

    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.RelativeLayout viewTop;

    /**
     * Stores each reference as given. The parameter order is the order a subclass must pass the
     * views in.
     */
    protected ActivityPostActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout container,
        androidx.appcompat.widget.SwitchCompat switchTop,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.RelativeLayout viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.switchTop = switchTop;
        this.titleBar = titleBar;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityPostActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPostActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_post_actions under root, attaching it when attachToRoot is
        // true, and returns its binding cast to this type through the type argument.
        return ViewDataBinding.<ActivityPostActionsBinding>inflateInternal(inflater, R.layout.activity_post_actions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPostActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPostActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so placing the returned root in a hierarchy
        // is up to the caller.
        return ViewDataBinding.<ActivityPostActionsBinding>inflateInternal(inflater, R.layout.activity_post_actions, null, false, component);
    }

    public static ActivityPostActionsBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_post_actions layout for the cast to hold.
        return (ActivityPostActionsBinding)bind(component, view, R.layout.activity_post_actions);
    }
}
