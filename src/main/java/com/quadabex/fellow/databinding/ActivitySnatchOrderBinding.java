/*
 * Holds typed references to the views of the activity_snatch_order layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_snatch_order, filling in DataBindingUtil's default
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
 * Exposes the order screen's views as final fields, set once by the constructor: a button, a
 * ConstraintLayout Group, a list with its pull-to-refresh container, the included title bar and
 * three TextViews.
 */
public abstract class ActivitySnatchOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreateService;

    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility is applied to the views it
     * references, so one call can show or hide a whole empty state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The SwipeRefreshLayout that holds the pull-to-refresh gesture; it is a separate view from
     * the RecyclerView above.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Binding of the included title layout rather than a View; the title's views are reached
     * through it.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.TextView tvNewOrder;

    @NonNull
    public final android.widget.TextView tvOrderEmpty;

    /**
     * The eight references arrive already cast from the binding's slot array. _localFieldCount is
     * passed straight to the base class.
     */
    protected ActivitySnatchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnCreateService,
        androidx.constraintlayout.widget.Group emptyGroup,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvEmpty,
        android.widget.TextView tvNewOrder,
        android.widget.TextView tvOrderEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateService = btnCreateService;
        this.emptyGroup = emptyGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvEmpty = tvEmpty;
        this.tvNewOrder = tvNewOrder;
        this.tvOrderEmpty = tvOrderEmpty;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated view joins root or
     * only takes layout parameters from it.
     */
    @NonNull
    public static ActivitySnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_snatch_order through ViewDataBinding and casts the result, so the
     * layout must produce this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivitySnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySnatchOrderBinding>inflateInternal(inflater, R.layout.activity_snatch_order, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no layout parameters are applied until the view is added.
     */
    @NonNull
    public static ActivitySnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with a caller-chosen component, no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivitySnatchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySnatchOrderBinding>inflateInternal(inflater, R.layout.activity_snatch_order, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_snatch_order, using the default component.
     */
    public static ActivitySnatchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to the base bind. A view that is already bound returns its existing
     * binding instead of a new one.
     */
    @Deprecated
    public static ActivitySnatchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySnatchOrderBinding)bind(component, view, R.layout.activity_snatch_order);
    }
}
