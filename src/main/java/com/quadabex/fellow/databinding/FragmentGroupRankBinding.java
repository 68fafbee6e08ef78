/*
 * Holds typed references to the views of the fragment_group_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_group_rank, filling in DataBindingUtil's default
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
 * Eight public final view references are set once in the constructor from values a subclass takes
 * out of mapBindings slots, and callers read them directly. Two of them are LinearLayouts and
 * three are TextViews, so the same-typed fields depend only on argument position to receive the
 * right view. The 3-argument inflate can attach the view to a parent, the 1-argument one builds a
 * detached view, and bind wraps a view already inflated from this layout.
 */
public abstract class FragmentGroupRankBinding extends ViewDataBinding {

    /**
     * The fields are public final, so they are fixed at construction and read without getters.
     */
    @NonNull
    public final android.widget.LinearLayout footer;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.LinearLayout rankGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvGroupName;

    @NonNull
    public final android.widget.TextView tvGroupRank;

    @NonNull
    public final android.widget.TextView tvNoRank;

    /**
     * Parameters run in field order, not slot order; the subclass shown passes slots 1, 2, 3, 7,
     * 8, 4, 5 and 6.
     */
    protected FragmentGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout footer,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.LinearLayout rankGroup,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        android.widget.TextView tvGroupName,
        android.widget.TextView tvGroupRank,
        android.widget.TextView tvNoRank) {
        // Fields are assigned only after the superclass constructor returns, so they are still
        // null while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.ivAvatar = ivAvatar;
        this.rankGroup = rankGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvGroupName = tvGroupName;
        this.tvGroupRank = tvGroupRank;
        this.tvNoRank = tvNoRank;
    }

    @NonNull
    public static FragmentGroupRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the new view layout parameters and, when attachToRoot is true, takes it as a
        // child.
        return ViewDataBinding.<FragmentGroupRankBinding>inflateInternal(inflater, R.layout.fragment_group_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields an unattached view whose top-level layout attributes are
        // not yet applied.
        return ViewDataBinding.<FragmentGroupRankBinding>inflateInternal(inflater, R.layout.fragment_group_rank, null, false, component);
    }

    public static FragmentGroupRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, which is why the base-type result
        // can be cast to this class.
        return (FragmentGroupRankBinding)bind(component, view, R.layout.fragment_group_rank);
    }
}
