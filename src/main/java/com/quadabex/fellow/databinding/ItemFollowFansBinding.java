/*
 * Holds typed references to the views of the item_follow_fans layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_follow_fans, filling in DataBindingUtil's default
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
 * Abstract base for item_follow_fans, giving callers typed access to seven views, including an
 * avatar from the makeramen rounded image library and the app's own UserTagsView.
 */
public abstract class ItemFollowFansBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnFollow;

    @NonNull
    public final android.widget.ImageView iconLive;

    @NonNull
    public final android.widget.ImageView imgVip;

    /**
     * Typed as RoundedImageView, so the layout must use that class under this id.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    /**
     * Typed as the app's UserTagsView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView tags;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The seven view arguments must stay in the subclass's slot order 1 through 7; reordering two
     * of the same type would silently swap which view a field refers to.
     */
    protected ItemFollowFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnFollow,
        android.widget.ImageView iconLive,
        android.widget.ImageView imgVip,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        com.quadabex.fellow.widget.UserTagsView tags,
        android.widget.TextView tvName,
        android.widget.TextView tvTime) {
        // ViewDataBinding receives the component, root view and local field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.iconLive = iconLive;
        this.imgVip = imgVip;
        this.ivAvatar = ivAvatar;
        this.tags = tags;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout joins root; when false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_follow_fans and returns the binding matched to
        // that layout.
        return ViewDataBinding.<ItemFollowFansBinding>inflateInternal(inflater, R.layout.item_follow_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent view, so the root returned is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the caller to attach the returned root.
        return ViewDataBinding.<ItemFollowFansBinding>inflateInternal(inflater, R.layout.item_follow_fans, null, false, component);
    }

    public static ItemFollowFansBinding bind(@NonNull View view) {
        // Takes the root of an already inflated item_follow_fans layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowFansBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the shared bind result to this class.
        return (ItemFollowFansBinding)bind(component, view, R.layout.item_follow_fans);
    }
}
