/*
 * Holds typed references to the views of the activity_family_task layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_family_task, filling in DataBindingUtil's default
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
 * Exposes five views from the layout as public final fields that callers use directly, since this
 * binding sets no data on them.
 */
public abstract class ActivityFamilyTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.FrameLayout titleLayout;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvWeekActive;

    /**
     * The order of these parameters fixes how a subclass must pass its views. ViewDataBinding
     * receives only the component, the root and the field count.
     */
    protected ActivityFamilyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivMore,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.FrameLayout titleLayout,
        android.widget.TextView tvName,
        android.widget.TextView tvWeekActive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.tvName = tvName;
        this.tvWeekActive = tvWeekActive;
    }

    @NonNull
    public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_family_task under root, attaches it only when
        // attachToRoot is true, and returns the matching binding.
        return ViewDataBinding.<ActivityFamilyTaskBinding>inflateInternal(inflater, R.layout.activity_family_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root has no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the view is never attached here; the caller adds it where
        // needed.
        return ViewDataBinding.<ActivityFamilyTaskBinding>inflateInternal(inflater, R.layout.activity_family_task, null, false, component);
    }

    public static ActivityFamilyTaskBinding bind(@NonNull View view) {
        // Binds a view that already exists and was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the layout id over view. The cast assumes
        // view came from activity_family_task.
        return (ActivityFamilyTaskBinding)bind(component, view, R.layout.activity_family_task);
    }
}
