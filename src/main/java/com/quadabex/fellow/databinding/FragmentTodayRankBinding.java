/*
 * Exposes eleven typed view references from the fragment_today_rank layout: an app bar, two
 * FrameLayouts, a RadioGroup with two RadioButtons, three RecyclerViews, a count TextView and the
 * root VerticalLockRefreshLayout. Objects are obtained through the static inflate and bind
 * factories. These pass the layout id to ViewDataBinding and get back the concrete subclass that
 * filled the fields, which is why the constructor is protected. The overloads that take a
 * component let the caller choose a DataBindingComponent; the shorter ones fall back to
 * DataBindingUtil's default.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.circle.VerticalLockRefreshLayout;

public abstract class FragmentTodayRankBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout flRcmContainer;

    @NonNull
    public final RadioGroup radio;

    @NonNull
    public final RadioButton rbChat;

    @NonNull
    public final RadioButton rbConsume;

    @NonNull
    public final RecyclerView rcmRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root view of the layout; the subclass takes it from slot 0 of its mapped array.
     */
    @NonNull
    public final VerticalLockRefreshLayout refreshLayout;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final RecyclerView topRecyclerView;

    @NonNull
    public final TextView tvRcmCount;

    /**
     * The subclass passes the arguments in this order from its mapped array by index, so adding or
     * reordering a parameter here needs a matching change there.
     */
    protected FragmentTodayRankBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout flRcmContainer, RadioGroup radio, RadioButton rbChat, RadioButton rbConsume, RecyclerView rcmRecyclerView, RecyclerView recyclerView, VerticalLockRefreshLayout refreshLayout, FrameLayout topContainer, RecyclerView topRecyclerView, TextView tvRcmCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.flRcmContainer = flRcmContainer;
        this.radio = radio;
        this.rbChat = rbChat;
        this.rbConsume = rbConsume;
        this.rcmRecyclerView = rcmRecyclerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topContainer = topContainer;
        this.topRecyclerView = topRecyclerView;
        this.tvRcmCount = tvRcmCount;
    }

    @NonNull
    public static FragmentTodayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayRankBinding>inflateInternal(inflater, R.layout.fragment_today_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<FragmentTodayRankBinding>inflateInternal(inflater, R.layout.fragment_today_rank, null, false, component);
    }

    /**
     * The view is expected to be the root of an already inflated fragment_today_rank tree.
     */
    public static FragmentTodayRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTodayRankBinding)bind(component, view, R.layout.fragment_today_rank);
    }
}
