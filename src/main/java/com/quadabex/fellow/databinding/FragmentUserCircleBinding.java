/*
 * Holds references to the RecyclerView, SwipeRefreshLayout and TextView tvEmpty of the
 * fragment_user_circle layout. Static factories produce the binding, either by inflating the
 * layout or by binding an existing view. The overloads without a component forward
 * DataBindingUtil's default component to the variants that take one. Those variants call
 * ViewDataBinding with R.layout.fragment_user_circle, which returns the concrete subclass that
 * sets the three final fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.fellow.R;

public abstract class FragmentUserCircleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Called by the subclass with views it has already found; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected FragmentUserCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCircleBinding>inflateInternal(inflater, R.layout.fragment_user_circle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<FragmentUserCircleBinding>inflateInternal(inflater, R.layout.fragment_user_circle, null, false, component);
    }

    /**
     * Expects the root of a tree already inflated from fragment_user_circle.
     */
    public static FragmentUserCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCircleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserCircleBinding)bind(component, view, R.layout.fragment_user_circle);
    }
}
