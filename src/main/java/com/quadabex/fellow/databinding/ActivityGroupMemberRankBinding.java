/*
 * Holds typed references to the views of the activity_group_member_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_member_rank, filling in DataBindingUtil's default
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
 * Every view field is public, final and set once by the constructor, so a caller reads the views
 * straight off the binding after inflate or bind.
 */
public abstract class ActivityGroupMemberRankBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnGroupRank;

    @NonNull
    public final android.widget.TextView btnSendGift;

    @NonNull
    public final android.widget.LinearLayout footer;

    @NonNull
    public final android.widget.LinearLayout groupInfoLayout;

    /**
     * Both avatar views are RoundedImageView rather than a plain ImageView, so this type must stay
     * in step with the casts the subclass makes from its slots.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGroupAvatar;

    @NonNull
    public final android.widget.ImageView ivRank;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvCoin;

    @NonNull
    public final android.widget.TextView tvConsume;

    @NonNull
    public final android.widget.TextView tvGroupName;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvRankTip;

    @NonNull
    public final android.widget.TextView tvSelfRank;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive in alphabetical order of field name, from btnGroupRank to viewPager; the
     * subclass must pass them in exactly this order, and the compiler cannot catch two swapped
     * views of the same type, such as tvCoin and tvConsume.
     */
    protected ActivityGroupMemberRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView btnGroupRank,
        android.widget.TextView btnSendGift,
        android.widget.LinearLayout footer,
        android.widget.LinearLayout groupInfoLayout,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        com.makeramen.roundedimageview.RoundedImageView ivGroupAvatar,
        android.widget.ImageView ivRank,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView tvCoin,
        android.widget.TextView tvConsume,
        android.widget.TextView tvGroupName,
        android.widget.TextView tvRank,
        android.widget.TextView tvRankTip,
        android.widget.TextView tvSelfRank,
        android.widget.TextView tvTitle,
        androidx.viewpager.widget.ViewPager viewPager) {
        // Hands the component, root and observed-field count to ViewDataBinding before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroupRank = btnGroupRank;
        this.btnSendGift = btnSendGift;
        this.footer = footer;
        this.groupInfoLayout = groupInfoLayout;
        this.ivAvatar = ivAvatar;
        this.ivGroupAvatar = ivGroupAvatar;
        this.ivRank = ivRank;
        this.tabLayout = tabLayout;
        this.tvCoin = tvCoin;
        this.tvConsume = tvConsume;
        this.tvGroupName = tvGroupName;
        this.tvRank = tvRank;
        this.tvRankTip = tvRankTip;
        this.tvSelfRank = tvSelfRank;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument overload,
     * which does the inflation.
     */
    @NonNull
    public static ActivityGroupMemberRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMemberRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, and a null root leaves the XML root's layout attributes with
        // no parent to apply them.
        return ViewDataBinding.<ActivityGroupMemberRankBinding>inflateInternal(inflater, R.layout.activity_group_member_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the result is not attached, so the
        // caller adds binding.getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupMemberRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGroupMemberRankBinding>inflateInternal(inflater, R.layout.activity_group_member_rank, null, false, component);
    }

    /**
     * For a view tree that is already inflated, such as one set with setContentView; the view must
     * be the root of activity_group_member_rank.
     */
    public static ActivityGroupMemberRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupMemberRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the general ViewDataBinding type, so the result is cast; the
        // cast holds because the lookup is keyed on this layout's ID.
        return (ActivityGroupMemberRankBinding)bind(component, view, R.layout.activity_group_member_rank);
    }
}
