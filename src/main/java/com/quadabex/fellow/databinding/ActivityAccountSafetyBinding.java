/*
 * Holds typed references to the views of the activity_account_safety layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_account_safety, filling in DataBindingUtil's default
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
 * Subclasses supply the concrete binding. The three public fields are final and are set once by
 * the constructor, so they keep pointing at the same views for the life of the binding.
 */
public abstract class ActivityAccountSafetyBinding extends ViewDataBinding {

    /**
     * This is the progress indicator from the layout. It is marked non-null, so callers need no
     * null check before using it.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This field holds a nested binding for the included title layout rather than a plain view, so
     * callers reach the included views through that binding's own members.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The concrete
     * subclass passes 1, for the included title binding.
     */
    protected ActivityAccountSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.progressindicator.CircularProgressIndicator progress,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * LayoutInflater rules apply: with root non-null and attachToRoot true, the inflated tree is
     * added to root; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both five-argument paths end here. inflateInternal needs this layout id to build the
        // matching binding type.
        return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until someone adds it to
     * a container.
     */
    @NonNull
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Does the same work as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, null, false, component);
    }

    public static ActivityAccountSafetyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.activity_account_safety so the base class maps the given view against this
     * layout, then narrows the result to this type.
     */
    @Deprecated
    public static ActivityAccountSafetyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountSafetyBinding)bind(component, view, R.layout.activity_account_safety);
    }
}
