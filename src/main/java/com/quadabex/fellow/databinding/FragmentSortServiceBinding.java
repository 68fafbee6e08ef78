/*
 * Gives typed handles to the views of the fragment_sort_service layout: a RecyclerView, and the
 * binding of an included title layout. Static factories create these handles. The inflate
 * overloads build the view tree from the layout resource, optionally under a parent, while bind
 * wraps a tree that already exists. The shorter forms pass DataBindingUtil's default component to
 * the longer ones, which give the layout id to ViewDataBinding to obtain the concrete subclass
 * that fills the fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.fellow.R;

public abstract class FragmentSortServiceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding for the included title layout rather than a plain view; the subclass
     * invalidates and rebinds it together with this one.
     */
    @NonNull
    public final LayoutTitleBindingBinding titleBar;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * slots the base class reserves for change tracking.
     */
    protected FragmentSortServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LayoutTitleBindingBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentSortServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSortServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root; when root is null, LayoutInflater
        // does not attach the tree.
        return ViewDataBinding.<FragmentSortServiceBinding>inflateInternal(inflater, R.layout.fragment_sort_service, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSortServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSortServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSortServiceBinding>inflateInternal(inflater, R.layout.fragment_sort_service, null, false, component);
    }

    public static FragmentSortServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSortServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSortServiceBinding)bind(component, view, R.layout.fragment_sort_service);
    }
}
