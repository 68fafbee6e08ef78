/*
 * Holds typed references to the views of the item_group_user layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_group_user, filling in DataBindingUtil's default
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
 * Abstract, so a concrete subclass must build it through the protected constructor. Outside code
 * reads the public final view fields, which are assigned once there and never reassigned.
 */
public abstract class ItemGroupUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnManage;

    @NonNull
    public final android.widget.ImageView imgVip;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView tagsView;

    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSectionTitle;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the
     * eight views in parameter order. Callers must keep that order, because two swapped TextView
     * arguments still compile but leave, for example, tvName pointing at the bio widget.
     */
    protected ItemGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnManage,
        android.widget.ImageView imgVip,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        com.quadabex.fellow.widget.UserTagsView tagsView,
        android.widget.TextView tvBio,
        android.widget.TextView tvName,
        android.widget.TextView tvSectionTitle,
        android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManage = btnManage;
        this.imgVip = imgVip;
        this.ivAvatar = ivAvatar;
        this.tagsView = tagsView;
        this.tvBio = tvBio;
        this.tvName = tvName;
        this.tvSectionTitle = tvSectionTitle;
        this.tvTime = tvTime;
    }

    /**
     * Keeps the caller's parent and attach flag and fills the component slot with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_group_user under root, attaching it only when
        // attachToRoot is true, and returns the binding made for that layout. The explicit type
        // argument gives a typed result without a cast.
        return ViewDataBinding.<ItemGroupUserBinding>inflateInternal(inflater, R.layout.item_group_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component step as the three-argument inflate, but for inflating with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attachToRoot false leaves the new hierarchy detached, so the layout
        // root's layout_ attributes have no parent to apply to until the caller adds the view
        // somewhere.
        return ViewDataBinding.<ItemGroupUserBinding>inflateInternal(inflater, R.layout.item_group_user, null, false, component);
    }

    /**
     * For a view that is already inflated, such as a recycled item view; the default component is
     * supplied as in inflate.
     */
    public static ItemGroupUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind works from R.layout.item_group_user and returns a general
        // ViewDataBinding; the cast narrows it to this class.
        return (ItemGroupUserBinding)bind(component, view, R.layout.item_group_user);
    }
}
