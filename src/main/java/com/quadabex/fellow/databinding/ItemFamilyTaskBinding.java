/*
 * Holds typed references to the views of the item_family_task layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_family_task, filling in DataBindingUtil's default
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
 * Abstract base that hands callers direct, typed access to four views of item_family_task;
 * ItemFamilyTaskBindingImpl supplies them from its mapped view slots.
 */
public abstract class ItemFamilyTaskBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvActive;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSuccess;

    /**
     * Argument order must match the subclass's slot order: ivIcon is slot 1, tvActive 2, tvName 3,
     * tvSuccess 4, so swapping two arguments would bind the fields to the wrong views.
     */
    protected ItemFamilyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivIcon,
        android.widget.TextView tvActive,
        android.widget.TextView tvName,
        android.widget.TextView tvSuccess) {
        // ViewDataBinding stores the component, root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvActive = tvActive;
        this.tvName = tvName;
        this.tvSuccess = tvSuccess;
    }

    @NonNull
    public static ItemFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_family_task and returns the binding built for it,
        // typed as this class.
        return ViewDataBinding.<ItemFamilyTaskBinding>inflateInternal(inflater, R.layout.item_family_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with attachToRoot false, so the returned root has no parent
        // and no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the root view detached, for the caller to add to a
        // hierarchy later.
        return ViewDataBinding.<ItemFamilyTaskBinding>inflateInternal(inflater, R.layout.item_family_task, null, false, component);
    }

    public static ItemFamilyTaskBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_family_task layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns a ViewDataBinding, which is cast to this type for the caller.
        return (ItemFamilyTaskBinding)bind(component, view, R.layout.item_family_task);
    }
}
