/*
 * Holds typed references to the views of the item_service_cmt layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_service_cmt, filling in DataBindingUtil's default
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
 * Holds five final views, including a RoundedImageView for ivAvatar, which the subclass sets once
 * in the constructor.
 */
public abstract class ItemServiceCmtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgStar;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvCommentContent;

    @NonNull
    public final android.widget.TextView tvLastActive;

    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * The view parameters must come in the same order as the fields. _localFieldCount goes
     * directly to ViewDataBinding.
     */
    protected ItemServiceCmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgStar,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.TextView tvCommentContent,
        android.widget.TextView tvLastActive,
        android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStar = imgStar;
        this.ivAvatar = ivAvatar;
        this.tvCommentContent = tvCommentContent;
        this.tvLastActive = tvLastActive;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static ItemServiceCmtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceCmtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_service_cmt, attaches it to root only when
        // attachToRoot is true, and returns the binding typed through the type argument.
        return ViewDataBinding.<ItemServiceCmtBinding>inflateInternal(inflater, R.layout.item_service_cmt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemServiceCmtBinding inflate(@NonNull LayoutInflater inflater) {
        // The variant with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceCmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout params of the root are not
        // resolved and nothing is attached.
        return ViewDataBinding.<ItemServiceCmtBinding>inflateInternal(inflater, R.layout.item_service_cmt, null, false, component);
    }

    public static ItemServiceCmtBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_service_cmt.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceCmtBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind returns a general ViewDataBinding for the layout id, and the cast
        // narrows it.
        return (ItemServiceCmtBinding)bind(component, view, R.layout.item_service_cmt);
    }
}
