/*
 * Holds typed references to the views of the item_group_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_group_rank, filling in DataBindingUtil's default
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
 * Abstract type for item_group_rank, exposing eight views, two of them RoundedImageViews for the
 * avatar images.
 */
public abstract class ItemGroupRankBinding extends ViewDataBinding {

    /**
     * All eight fields are final and assigned once, in the constructor, from views the subclass
     * maps out of the inflated tree.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivRank;

    /**
     * A second avatar image, separate from ivAvatar, with its own id and field.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivSelfAvatar;

    @NonNull
    public final android.widget.LinearLayout roleLayout;

    @NonNull
    public final android.widget.TextView tvCoins;

    @NonNull
    public final android.widget.TextView tvGroupName;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvRole;

    /**
     * Takes the eight views in field order and stores them after ViewDataBinding is set up with
     * the root and local field count.
     */
    protected ItemGroupRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.ImageView ivRank,
        com.makeramen.roundedimageview.RoundedImageView ivSelfAvatar,
        android.widget.LinearLayout roleLayout,
        android.widget.TextView tvCoins,
        android.widget.TextView tvGroupName,
        android.widget.TextView tvRank,
        android.widget.TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.ivSelfAvatar = ivSelfAvatar;
        this.roleLayout = roleLayout;
        this.tvCoins = tvCoins;
        this.tvGroupName = tvGroupName;
        this.tvRank = tvRank;
        this.tvRole = tvRole;
    }

    @NonNull
    public static ItemGroupRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_group_rank under root, attaching it only when attachToRoot is true, and
        // returns the binding built for the new views.
        return ViewDataBinding.<ItemGroupRankBinding>inflateInternal(inflater, R.layout.item_group_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent entry point: adds the default component and uses the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view tree comes back detached and unattached to any
        // parent.
        return ViewDataBinding.<ItemGroupRankBinding>inflateInternal(inflater, R.layout.item_group_rank, null, false, component);
    }

    public static ItemGroupRankBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_group_rank, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for view under this layout id; the cast relies on it
        // being of this type.
        return (ItemGroupRankBinding)bind(component, view, R.layout.item_group_rank);
    }
}
