/*
 * Holds typed references to the views of the fragment_live layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_live, filling in DataBindingUtil's default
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
 * Abstract, so instances come from a concrete subclass such as FragmentLiveBindingImpl, which
 * hands over the views it found in the inflated layout.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once, in the constructor, from what the subclass collected;
     * the annotation states it is never null.
     */
    @NonNull
    public final android.widget.TextView btnRank;

    @NonNull
    public final android.widget.ImageView btnSettings;

    @NonNull
    public final android.widget.Button btnStart;

    @NonNull
    public final com.youth.banner.Banner quickBanners;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.EditText searchBar;

    @NonNull
    public final android.widget.LinearLayout viewEmpty;

    /**
     * Views arrive in field order, which is not the slot order the subclass reads them in;
     * _localFieldCount is how many observed fields the base class tracks.
     */
    protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnRank,
        android.widget.ImageView btnSettings,
        android.widget.Button btnStart,
        com.youth.banner.Banner quickBanners,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.EditText searchBar,
        android.widget.LinearLayout viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRank = btnRank;
        this.btnSettings = btnSettings;
        this.btnStart = btnStart;
        this.quickBanners = quickBanners;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here matches the three-argument form with no parent.
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
    }

    public static FragmentLiveBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_live instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the layout id, so the result is cast to this
        // type.
        return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
    }
}
