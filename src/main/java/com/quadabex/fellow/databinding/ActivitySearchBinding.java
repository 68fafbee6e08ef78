/*
 * Holds typed references to the views of the activity_search layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_search, filling in DataBindingUtil's default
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
 * Holds typed references to the sixteen views of activity_search: the search input and its
 * controls, the history and result lists, the filter spinners, the tabs and the share and invite
 * sections.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBack;

    @NonNull
    public final android.widget.Button btnClear;

    /**
     * Typed as a TextView, as is btnShare2, so only TextView methods apply to them without a cast.
     */
    @NonNull
    public final android.widget.TextView btnShare1;

    @NonNull
    public final android.widget.TextView btnShare2;

    @NonNull
    public final android.widget.EditText inputSearch;

    /**
     * recyclerHistory and recyclerView are separate RecyclerView instances, each with its own
     * adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * An androidx SwipeRefreshLayout from the layout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * A SpinnerTextView from the app's own widget package; spinnerSort has the same type.
     */
    @NonNull
    public final com.quadabex.fellow.widget.SpinnerTextView spinnerGender;

    @NonNull
    public final com.quadabex.fellow.widget.SpinnerTextView spinnerSort;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvShareTitle;

    /**
     * Typed as a RelativeLayout, while the three other view fields in this group are
     * LinearLayouts.
     */
    @NonNull
    public final android.widget.RelativeLayout viewBottom;

    @NonNull
    public final android.widget.LinearLayout viewHistory;

    @NonNull
    public final android.widget.LinearLayout viewInviteService;

    @NonNull
    public final android.widget.LinearLayout viewInviteUser;

    /**
     * _localFieldCount is how many observed slots the subclass tracks. The sixteen views must
     * arrive in this parameter order, which is alphabetical by field name, and are stored as given
     * without null checks.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnBack,
        android.widget.Button btnClear,
        android.widget.TextView btnShare1,
        android.widget.TextView btnShare2,
        android.widget.EditText inputSearch,
        androidx.recyclerview.widget.RecyclerView recyclerHistory,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        com.quadabex.fellow.widget.SpinnerTextView spinnerGender,
        com.quadabex.fellow.widget.SpinnerTextView spinnerSort,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView tvShareTitle,
        android.widget.RelativeLayout viewBottom,
        android.widget.LinearLayout viewHistory,
        android.widget.LinearLayout viewInviteService,
        android.widget.LinearLayout viewInviteUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnShare1 = btnShare1;
        this.btnShare2 = btnShare2;
        this.inputSearch = inputSearch;
        this.recyclerHistory = recyclerHistory;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinnerGender = spinnerGender;
        this.spinnerSort = spinnerSort;
        this.tabLayout = tabLayout;
        this.tvShareTitle = tvShareTitle;
        this.viewBottom = viewBottom;
        this.viewHistory = viewHistory;
        this.viewInviteService = viewInviteService;
        this.viewInviteUser = viewInviteUser;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and leaves the choice of parent and
        // attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_search under root, adding it to root only
        // when attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the new tree is never attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Wraps a view that already holds the inflated activity_search layout instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to create, and the cast assumes the view came from
        // activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
