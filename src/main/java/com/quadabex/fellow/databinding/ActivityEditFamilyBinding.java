/*
 * Declares typed, final references to the twenty views of the activity_edit_family layout. These
 * include a back control, three action labels, two switch rows each wrapped in a FrameLayout with
 * a tip label, a rounded cover image with an arrow, and several text fields. Unlike the other
 * bindings in this package, it has no included title bar binding, so every field is a plain view.
 * Instances come only from the static inflate and bind methods, which pass the
 * activity_edit_family resource id to ViewDataBinding. A subclass fills the fields through the
 * protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;

public abstract class ActivityEditFamilyBinding extends ViewDataBinding {
    /**
     * The back control here is an ImageView inside this layout, not part of an included title bar.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnExitTransfer;

    @NonNull
    public final TextView btnRelease;

    /**
     * Each FrameLayout pairs with a SwitchCompat and a tip label of the same stem, such as
     * flAllowBadge, switchAllowBadge and tvAllowBadgeTip.
     */
    @NonNull
    public final FrameLayout flAllowBadge;

    @NonNull
    public final FrameLayout flChatBadge;

    /**
     * Comes from the makeramen RoundedImageView library rather than the platform ImageView, so
     * code that loads the cover must target that type.
     */
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivCoverArrow;

    @NonNull
    public final SwitchCompat switchAllowBadge;

    @NonNull
    public final SwitchCompat switchChatBadge;

    @NonNull
    public final TextView tvAllowBadgeTip;

    @NonNull
    public final TextView tvCallCoin;

    @NonNull
    public final TextView tvCallCount;

    @NonNull
    public final TextView tvChatBadgeTip;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvJoinWealth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoNotice;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Thirteen of the twenty parameters are TextView, so a subclass that passes them in the wrong
     * order still compiles but binds the wrong views. The order must match this declaration
     * exactly.
     */
    protected ActivityEditFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, TextView btnExit, TextView btnExitTransfer, TextView btnRelease,
            FrameLayout flAllowBadge, FrameLayout flChatBadge, RoundedImageView ivCover,
            ImageView ivCoverArrow, SwitchCompat switchAllowBadge, SwitchCompat switchChatBadge,
            TextView tvAllowBadgeTip, TextView tvCallCoin, TextView tvCallCount,
            TextView tvChatBadgeTip, TextView tvInfo, TextView tvJoinWealth, TextView tvName,
            TextView tvNoNotice, TextView tvNotice, TextView tvTitle) {
        // The base constructor gets the observable field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnExit = btnExit;
        this.btnExitTransfer = btnExitTransfer;
        this.btnRelease = btnRelease;
        this.flAllowBadge = flAllowBadge;
        this.flChatBadge = flChatBadge;
        this.ivCover = ivCover;
        this.ivCoverArrow = ivCoverArrow;
        this.switchAllowBadge = switchAllowBadge;
        this.switchChatBadge = switchChatBadge;
        this.tvAllowBadgeTip = tvAllowBadgeTip;
        this.tvCallCoin = tvCallCoin;
        this.tvCallCount = tvCallCount;
        this.tvChatBadgeTip = tvChatBadgeTip;
        this.tvInfo = tvInfo;
        this.tvJoinWealth = tvJoinWealth;
        this.tvName = tvName;
        this.tvNoNotice = tvNoNotice;
        this.tvNotice = tvNotice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and is passed on unchanged with the layout id.
        return ViewDataBinding.<ActivityEditFamilyBinding>inflateInternal(inflater, R.layout.activity_edit_family, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must add to a window or
        // container itself.
        return ViewDataBinding.<ActivityEditFamilyBinding>inflateInternal(inflater, R.layout.activity_edit_family, null, false, component);
    }

    public static ActivityEditFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for the root of an inflated activity_edit_family layout, because the
        // result is cast to this type.
        return (ActivityEditFamilyBinding)bind(component, view, R.layout.activity_edit_family);
    }
}
