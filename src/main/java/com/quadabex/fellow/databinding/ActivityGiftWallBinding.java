/*
 * Holds typed references to the views of the activity_gift_wall layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_gift_wall, filling in DataBindingUtil's default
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
 * Gives typed access to thirteen views, and the caller drives them directly because this binding
 * sets no data.
 */
public abstract class ActivityGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnActiveRank;

    @NonNull
    public final android.widget.FrameLayout frame;

    /**
     * RoundedImageView comes from the makeramen library. The layout must use that class at
     * ivAvatar or the cast in the subclass fails.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivRank;

    @NonNull
    public final android.widget.ImageView ivRule;

    /**
     * SVGAImageView is from the svgaplayer library that the layout uses here.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvGiftCount;

    @NonNull
    public final android.widget.TextView tvMonthRank;

    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * vapView and viewGiftHUD are typed to the app's own live views, so the layout has to declare
     * exactly these classes.
     */
    @NonNull
    public final com.quadabex.fellow.ui.live.views.VAPEffectView vapView;

    @NonNull
    public final com.quadabex.fellow.ui.live.views.GiftHUDView viewGiftHUD;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Parameters come in the order of the fields, and every subclass must pass its views in this
     * order.
     */
    protected ActivityGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnActiveRank,
        android.widget.FrameLayout frame,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.ImageView ivRank,
        android.widget.ImageView ivRule,
        com.opensource.svgaplayer.SVGAImageView svgaView,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView tvGiftCount,
        android.widget.TextView tvMonthRank,
        android.widget.TextView tvNickname,
        com.quadabex.fellow.ui.live.views.VAPEffectView vapView,
        com.quadabex.fellow.ui.live.views.GiftHUDView viewGiftHUD,
        androidx.viewpager2.widget.ViewPager2 viewPager2) {
        // Only the component, root and field count go to ViewDataBinding; the views stay in this
        // class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActiveRank = btnActiveRank;
        this.frame = frame;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.ivRule = ivRule;
        this.svgaView = svgaView;
        this.tabLayout = tabLayout;
        this.tvGiftCount = tvGiftCount;
        this.tvMonthRank = tvMonthRank;
        this.tvNickname = tvNickname;
        this.vapView = vapView;
        this.viewGiftHUD = viewGiftHUD;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_gift_wall under root, attaches only when
        // attachToRoot is true, and returns the binding built for that layout.
        return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, null, false, component);
    }

    public static ActivityGiftWallBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding that matches the layout id over view. The cast
        // assumes view was inflated from activity_gift_wall.
        return (ActivityGiftWallBinding)bind(component, view, R.layout.activity_gift_wall);
    }
}
