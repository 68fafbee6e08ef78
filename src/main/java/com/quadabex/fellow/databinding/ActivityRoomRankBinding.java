/*
 * Holds typed references to the views of the activity_room_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_room_rank, filling in DataBindingUtil's default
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
 * Holds typed references to the header, rank rows and paging views of activity_room_rank.
 * Subclasses must pass each view in the constructor's parameter order, which is alphabetical by
 * field name.
 */
public abstract class ActivityRoomRankBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnReward;

    /**
     * A RoundedImageView from the makeramen library rather than a plain ImageView, as is
     * ivSelfAvatar.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivMetal;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivSelfAvatar;

    /**
     * A Material Components TabLayout; it sits in the same layout as viewPager2.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * A binding of the included layout_title_binding layout rather than a view, so the title bar's
     * own views are reached through it.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvContributeTip;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvScoreTip;

    @NonNull
    public final android.widget.TextView tvSelfRank;

    /**
     * Typed as the androidx ViewPager, so callers use that class's API on it.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager2;

    /**
     * _localFieldCount is how many observed slots the subclass tracks; the thirteen references are
     * stored exactly as passed, and none is checked for null here.
     */
    protected ActivityRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnReward,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.ImageView ivMetal,
        com.makeramen.roundedimageview.RoundedImageView ivSelfAvatar,
        com.google.android.material.tabs.TabLayout tabLayout,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvBio,
        android.widget.TextView tvContributeTip,
        android.widget.TextView tvNickname,
        android.widget.TextView tvRank,
        android.widget.TextView tvScoreTip,
        android.widget.TextView tvSelfRank,
        androidx.viewpager.widget.ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReward = btnReward;
        this.ivAvatar = ivAvatar;
        this.ivMetal = ivMetal;
        this.ivSelfAvatar = ivSelfAvatar;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvBio = tvBio;
        this.tvContributeTip = tvContributeTip;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.tvScoreTip = tvScoreTip;
        this.tvSelfRank = tvSelfRank;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and leaves the choice of parent and
        // attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_room_rank under root, adding it to root only
        // when attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<ActivityRoomRankBinding>inflateInternal(inflater, R.layout.activity_room_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the new tree is never attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomRankBinding>inflateInternal(inflater, R.layout.activity_room_rank, null, false, component);
    }

    public static ActivityRoomRankBinding bind(@NonNull View view) {
        // Wraps a view that already holds the inflated activity_room_rank layout instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to create, and the cast assumes the view came from
        // activity_room_rank.
        return (ActivityRoomRankBinding)bind(component, view, R.layout.activity_room_rank);
    }
}
