/*
 * Holds typed references to the views of the dialog_live_gift_wall_gift_detail layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_gift_wall_gift_detail, filling in DataBindingUtil's default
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
 * Exposes the seven final view fields of dialog_live_gift_wall_gift_detail and the static ways to
 * obtain them. The protected constructor passes the component, root and local field count to
 * ViewDataBinding and then stores the views a subclass gives it.
 * DialogLiveGiftWallGiftDetailBindingImpl supplies those views from its slot array. Callers either
 * inflate the layout, with or without a parent, or bind a view already inflated from it. Each
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class DialogLiveGiftWallGiftDetailBinding extends ViewDataBinding {

    /**
     * Field order matches the constructor's parameter order, and the subclass's super call must
     * match that order argument by argument.
     */
    @NonNull
    public final android.widget.TextView btnDismissGiftInfo;

    @NonNull
    public final android.widget.ImageView iconBottom;

    @NonNull
    public final android.widget.ImageView imgGiftEffect;

    @NonNull
    public final android.widget.ImageView imgGiftInactive;

    @NonNull
    public final android.widget.LinearLayout topIcons;

    @NonNull
    public final android.widget.TextView txtGiftInfo;

    @NonNull
    public final android.widget.RelativeLayout viewBg;

    protected DialogLiveGiftWallGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnDismissGiftInfo,
        android.widget.ImageView iconBottom,
        android.widget.ImageView imgGiftEffect,
        android.widget.ImageView imgGiftInactive,
        android.widget.LinearLayout topIcons,
        android.widget.TextView txtGiftInfo,
        android.widget.RelativeLayout viewBg) {
        // Must come first, as Java requires. The subclass passes 0 local fields, because this
        // layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismissGiftInfo = btnDismissGiftInfo;
        this.iconBottom = iconBottom;
        this.imgGiftEffect = imgGiftEffect;
        this.imgGiftInactive = imgGiftInactive;
        this.topIcons = topIcons;
        this.txtGiftInfo = txtGiftInfo;
        this.viewBg = viewBg;
    }

    /**
     * root supplies layout parameters for the top view. With attachToRoot true, the new tree is
     * also added to root.
     */
    @NonNull
    public static DialogLiveGiftWallGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveGiftWallGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id through the data binding machinery and returns the
        // binding made for that layout. The explicit type argument gives the return type without a
        // cast.
        return ViewDataBinding.<DialogLiveGiftWallGiftDetailBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_gift_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveGiftWallGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the parent is null. The inflater then has
        // nothing to resolve the top view's layout_ attributes against, and the caller must supply
        // layout params when it adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveGiftWallGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false match what the one-argument overload needs: no parent and no attaching.
        return ViewDataBinding.<DialogLiveGiftWallGiftDetailBinding>inflateInternal(inflater, R.layout.dialog_live_gift_wall_gift_detail, null, false, component);
    }

    /**
     * For a view already inflated from this layout. It returns that view's binding instead of
     * inflating a new tree.
     */
    public static DialogLiveGiftWallGiftDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveGiftWallGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so this cast narrows it. It only
        // fits a view that came from dialog_live_gift_wall_gift_detail.
        return (DialogLiveGiftWallGiftDetailBinding)bind(component, view, R.layout.dialog_live_gift_wall_gift_detail);
    }
}
