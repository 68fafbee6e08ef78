/*
 * Holds typed references to the views of the activity_user_services layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_user_services, filling in DataBindingUtil's default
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
 * Subclasses supply the views through the protected constructor. Callers get instances only from
 * the static inflate and bind methods, which return whatever ViewDataBinding builds for
 * R.layout.activity_user_services.
 */
public abstract class ActivityUserServicesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * titleBar is the binding object of an included layout, not a View. The Impl therefore
     * forwards the lifecycle owner, invalidation and rebinding to it.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 1
     * because it watches titleBar as local field 0.
     */
    protected ActivityUserServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so DataBindingUtil.setDefaultComponent only
        // affects bindings inflated after it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityUserServicesBinding>inflateInternal(inflater, R.layout.activity_user_services, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated view stays detached until
        // the caller adds binding.getRoot() somewhere.
        return ViewDataBinding.<ActivityUserServicesBinding>inflateInternal(inflater, R.layout.activity_user_services, null, false, component);
    }

    public static ActivityUserServicesBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from activity_user_services by other
        // means, such as setContentView with the layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class from R.layout.activity_user_services, so
        // the cast holds only for a view of that layout.
        return (ActivityUserServicesBinding)bind(component, view, R.layout.activity_user_services);
    }
}
