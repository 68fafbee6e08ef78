/*
 * Holds typed references to the views of the fragment_room_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_room_rank, filling in DataBindingUtil's default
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
 * Abstract holder. The concrete subclass passes the views in through the protected constructor,
 * and the static factories return what ViewDataBinding builds for R.layout.fragment_room_rank,
 * typed as this class.
 */
public abstract class FragmentRoomRankBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivMetal;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount goes to ViewDataBinding untouched. The view parameters follow alphabetical
     * field order, ivAvatar through viewPager. The subclass casts its slots to exactly these
     * types, so a view whose class changes in the layout needs a matching change here and in that
     * cast.
     */
    protected FragmentRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.ImageView ivMetal,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView tvBio,
        android.widget.TextView tvNickname,
        android.widget.TextView tvRank,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivMetal = ivMetal;
        this.tabLayout = tabLayout;
        this.tvBio = tvBio;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
        this.viewPager = viewPager;
    }

    /**
     * Only adds DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
     * With attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @NonNull
    public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands R.layout.fragment_room_rank to inflateInternal, which inflates it and returns its
     * binding. With a null root nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    @Deprecated
    public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomRankBinding>inflateInternal(inflater, R.layout.fragment_room_rank, root, attachToRoot, component);
    }

    /**
     * Default-component form of the two-argument overload below.
     */
    @NonNull
    public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachToRoot, so the binding's root comes back detached
     * and the caller must add it to a container.
     */
    @NonNull
    @Deprecated
    public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomRankBinding>inflateInternal(inflater, R.layout.fragment_room_rank, null, false, component);
    }

    /**
     * For an already inflated fragment_room_rank view. The default component is filled in here.
     */
    public static FragmentRoomRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding's bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static FragmentRoomRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRoomRankBinding)bind(component, view, R.layout.fragment_room_rank);
    }
}
