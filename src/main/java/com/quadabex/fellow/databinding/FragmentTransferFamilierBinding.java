/*
 * Typed access to three views of the fragment_transfer_familier layout: an ImageView ivBack, a
 * RecyclerView and a SwipeRefreshLayout. Static factories create the binding. inflate builds a
 * fresh tree from the layout resource, with or without a parent, and bind wraps a tree that is
 * already inflated. Every path ends in ViewDataBinding with this layout's id, and the
 * single-component-free forms supply DataBindingUtil's default component.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentTransferFamilierBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Protected so that only a subclass holding the located views can construct it; the views are
     * stored unchanged.
     */
    protected FragmentTransferFamilierBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentTransferFamilierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferFamilierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferFamilierBinding>inflateInternal(inflater, R.layout.fragment_transfer_familier, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransferFamilierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferFamilierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned tree is detached and its root has no parent-based
        // layout parameters.
        return ViewDataBinding.<FragmentTransferFamilierBinding>inflateInternal(inflater, R.layout.fragment_transfer_familier, null, false, component);
    }

    /**
     * Wraps an existing view; that view should be the root of a fragment_transfer_familier tree.
     */
    public static FragmentTransferFamilierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferFamilierBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferFamilierBinding)bind(component, view, R.layout.fragment_transfer_familier);
    }
}
