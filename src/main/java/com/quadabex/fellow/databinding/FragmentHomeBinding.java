/*
 * Holds typed references to the views of the fragment_home layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_home, filling in DataBindingUtil's default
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
 * Eleven public final view references are assigned once in the constructor from values a subclass
 * pulls out of mapBindings slots, and callers read them directly. The 3-argument inflate can
 * attach the view to a parent, and the 1-argument one builds a detached view. The bind overloads
 * wrap a view already inflated from this layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Public final, so each reference is fixed at construction and read without a getter.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final android.widget.TextView btnCreate;

    @NonNull
    public final androidx.viewpager.widget.ViewPager channelBanner;

    @NonNull
    public final com.rd.PageIndicatorView indicatorLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.EditText searchBar;

    /**
     * spinnerSort and spinnerType share a type, so only their position among the constructor
     * arguments tells them apart.
     */
    @NonNull
    public final com.quadabex.fellow.widget.SpinnerTextView spinnerSort;

    @NonNull
    public final com.quadabex.fellow.widget.SpinnerTextView spinnerType;

    @NonNull
    public final android.widget.LinearLayout viewQuickOrder;

    /**
     * Parameters run in field order; the subclass shown passes slots 1, 2, 3, 9, 4, 10, 11, 5, 6,
     * 7 and 8.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarLayout,
        com.youth.banner.Banner banner,
        android.widget.TextView btnCreate,
        androidx.viewpager.widget.ViewPager channelBanner,
        com.rd.PageIndicatorView indicatorLayout,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.EditText searchBar,
        com.quadabex.fellow.widget.SpinnerTextView spinnerSort,
        com.quadabex.fellow.widget.SpinnerTextView spinnerType,
        android.widget.LinearLayout viewQuickOrder) {
        // Fields are set only after the superclass constructor returns, so they are null while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.btnCreate = btnCreate;
        this.channelBanner = channelBanner;
        this.indicatorLayout = indicatorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.spinnerSort = spinnerSort;
        this.spinnerType = spinnerType;
        this.viewQuickOrder = viewQuickOrder;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the new view layout parameters and, when attachToRoot is true, takes it as a
        // child.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce an unattached view whose top-level layout attributes
        // wait until it is added somewhere.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because R.layout.fragment_home selects this binding type; the
        // inherited bind is typed as the base class.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
