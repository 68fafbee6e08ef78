/*
 * Gives typed access to the views of the activity_create_post_circles layout: a list, the
 * pull-to-refresh container around it, an empty-state label and the included title bar. Callers
 * get an instance only through the static inflate or bind methods. Each of these ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The subclass below
 * then passes the mapped views to the protected constructor, and the final fields are never
 * reassigned after that.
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

public abstract class ActivityCreatePostCirclesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LayoutTitleBindingBinding titleBar;

    @NonNull
    public final TextView tvEmpty;

    /**
     * A subclass must pass the views in exactly this parameter order, and _localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    protected ActivityCreatePostCirclesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            LayoutTitleBindingBinding titleBar, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ActivityCreatePostCirclesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which stays null unless
        // one was registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePostCirclesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreatePostCirclesBinding>inflateInternal(inflater, R.layout.activity_create_post_circles, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreatePostCirclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePostCirclesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no layout
        // params from a parent until the caller attaches it.
        return ViewDataBinding.<ActivityCreatePostCirclesBinding>inflateInternal(inflater, R.layout.activity_create_post_circles, null, false, component);
    }

    public static ActivityCreatePostCirclesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatePostCirclesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated activity_create_post_circles layout, or the
        // cast to this type cannot hold.
        return (ActivityCreatePostCirclesBinding)bind(component, view, R.layout.activity_create_post_circles);
    }
}
