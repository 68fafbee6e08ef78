/*
 * Binds the fragment_wallet_record layout's RecyclerView, SwipeRefreshLayout and TextView tvEmpty
 * to final fields. Static factories create the binding. The inflate methods create a new tree from
 * the layout, and the bind methods wrap one that already exists. Each short overload supplies
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * calls ViewDataBinding with this layout id and casts or returns the concrete subclass it builds.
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

public abstract class FragmentWalletRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Only a subclass calls this, with the views already located; _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected FragmentWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletRecordBinding>inflateInternal(inflater, R.layout.fragment_wallet_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the root gets no layout parameters from any
        // container.
        return ViewDataBinding.<FragmentWalletRecordBinding>inflateInternal(inflater, R.layout.fragment_wallet_record, null, false, component);
    }

    public static FragmentWalletRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a fragment_wallet_record tree.
        return (FragmentWalletRecordBinding)bind(component, view, R.layout.fragment_wallet_record);
    }
}
