/*
 * Holds typed references to the views of the fragment_lottery_history layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_lottery_history, filling in DataBindingUtil's default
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
 * Abstract; FragmentLotteryHistoryBindingImpl supplies the two views after locating them in the
 * inflated layout.
 */
public abstract class FragmentLotteryHistoryBinding extends ViewDataBinding {

    /**
     * Both view fields are final and assigned once in the constructor; the annotation states they
     * are never null.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recorderView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected FragmentLotteryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recorderView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recorderView = recorderView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; with false, root only provides
        // layout parameters, as LayoutInflater does.
        return ViewDataBinding.<FragmentLotteryHistoryBinding>inflateInternal(inflater, R.layout.fragment_lottery_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLotteryHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false match the parentless three-argument call.
        return ViewDataBinding.<FragmentLotteryHistoryBinding>inflateInternal(inflater, R.layout.fragment_lottery_history, null, false, component);
    }

    public static FragmentLotteryHistoryBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_lottery_history rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLotteryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed ViewDataBinding, hence the cast to this class.
        return (FragmentLotteryHistoryBinding)bind(component, view, R.layout.fragment_lottery_history);
    }
}
