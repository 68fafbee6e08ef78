/*
 * Holds typed references to the views of the item_family_mention_member layout: two ImageViews, a
 * rounded avatar, a name TextView and a UserTagsView. Static factories inflate
 * R.layout.item_family_mention_member through ViewDataBinding's inflateInternal, or wrap an
 * inflated view through bind, and cast the result to this type. Overloads without a component
 * supply DataBindingUtil's default one and defer to the deprecated overloads that take it
 * explicitly.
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

public abstract class ItemFamilyMentionMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgFamilyLevel;

    @NonNull
    public final android.widget.ImageView imgFamilyRole;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView viewUserTags;

    /**
     * Assigns each view once; the parameters are ordered by field name, not by position in the
     * layout, so the concrete binding must pass them in this same order.
     */
    protected ItemFamilyMentionMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgFamilyLevel, android.widget.ImageView imgFamilyRole,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar, android.widget.TextView tvName,
        com.quadabex.fellow.widget.UserTagsView viewUserTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFamilyLevel = imgFamilyLevel;
        this.imgFamilyRole = imgFamilyRole;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.viewUserTags = viewUserTags;
    }

    /**
     * When attachToRoot is false the parent only supplies layout parameters, and the caller adds
     * the root view itself.
     */
    public static ItemFamilyMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate routes end here or in the two-argument deprecated overload, which differ only
     * in parent and attachToRoot.
     */
    @Deprecated
    public static ItemFamilyMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMentionMemberBinding>inflateInternal(inflater, R.layout.item_family_mention_member, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view has no parent-derived layout
     * parameters until added.
     */
    public static ItemFamilyMentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMentionMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMentionMemberBinding>inflateInternal(inflater, R.layout.item_family_mention_member, null, false, component);
    }

    /**
     * The view must already be the root of item_family_mention_member, because that layout id is
     * what bind receives.
     */
    public static ItemFamilyMentionMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMentionMemberBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemFamilyMentionMemberBinding)bind(component, view, R.layout.item_family_mention_member);
    }
}
