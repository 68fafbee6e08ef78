/*
 * Holds typed references to the views of the item_family_member layout, a member row with avatar,
 * nickname, weekly activity text, a FamilyTagsView and a manage button. Static inflate and bind
 * overloads reach ViewDataBinding's inflateInternal or bind with R.layout.item_family_member,
 * filling in DataBindingUtil's default component when the caller gives none. The returned binding
 * is cast to this type, and its public final fields are how callers reach the views.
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

public abstract class ItemFamilyMemberBinding extends ViewDataBinding {

    @NonNull
    public final com.quadabex.fellow.ui.family.FamilyTagsView badgeView;

    @NonNull
    public final android.widget.TextView btnManage;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvWeekActive;

    /**
     * Stores each view exactly as given; the argument order matches the slots the concrete binding
     * reads, so both must change together.
     */
    protected ItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.ui.family.FamilyTagsView badgeView, android.widget.TextView btnManage,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar, android.widget.TextView tvNickname,
        android.widget.TextView tvWeekActive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.btnManage = btnManage;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvWeekActive = tvWeekActive;
    }

    /**
     * attachToRoot true adds the root to root at once; adapters normally pass false and let the
     * RecyclerView attach the row.
     */
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view carries no parent-derived layout parameters.
     */
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMemberBinding>inflateInternal(inflater, R.layout.item_family_member, null, false, component);
    }

    /**
     * The view must be the root of an item_family_member layout, since that layout id is the one
     * passed to bind.
     */
    public static ItemFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFamilyMemberBinding)bind(component, view, R.layout.item_family_member);
    }
}
