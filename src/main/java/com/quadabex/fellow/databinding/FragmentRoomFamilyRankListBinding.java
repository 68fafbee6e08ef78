/*
 * Holds typed references to the views of the fragment_room_family_rank_list layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_room_family_rank_list, filling in DataBindingUtil's default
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
 * Abstract; FragmentRoomFamilyRankListBindingImpl passes in the three views it locates in the
 * inflated layout.
 */
public abstract class FragmentRoomFamilyRankListBinding extends ViewDataBinding {

    /**
     * The three view fields are final, set once in the constructor, and annotated as never null.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Views come in field order, which differs from the subclass's slot order: tvEmpty is slot 1
     * but the last argument. _localFieldCount is 0 from the subclass.
     */
    protected FragmentRoomFamilyRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentRoomFamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomFamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters,
        // as LayoutInflater does.
        return ViewDataBinding.<FragmentRoomFamilyRankListBinding>inflateInternal(inflater, R.layout.fragment_room_family_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRoomFamilyRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoomFamilyRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with false matches the parentless three-argument call.
        return ViewDataBinding.<FragmentRoomFamilyRankListBinding>inflateInternal(inflater, R.layout.fragment_room_family_rank_list, null, false, component);
    }

    public static FragmentRoomFamilyRankListBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_room_family_rank_list instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomFamilyRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so it is cast to this class.
        return (FragmentRoomFamilyRankListBinding)bind(component, view, R.layout.fragment_room_family_rank_list);
    }
}
