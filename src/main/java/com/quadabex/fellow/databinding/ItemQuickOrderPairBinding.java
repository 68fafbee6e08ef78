/*
 * Holds typed references to the views of the item_quick_order_pair layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_quick_order_pair, filling in DataBindingUtil's default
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
 * Exposes eleven view references for the item_quick_order_pair layout as public final fields.
 * Callers read these fields directly instead of searching the tree. Only the protected constructor
 * sets them; a generated subclass calls it after locating the views. Each public factory is a
 * one-line wrapper that ends in either inflateInternal, which builds a new tree, or bind, which
 * wraps a tree that already exists.
 */
public abstract class ItemQuickOrderPairBinding extends ViewDataBinding {

    /**
     * This is a custom view type, so the layout must hold a ServiceAudioView under audio_view, or
     * the cast in ItemQuickOrderPairBindingImpl throws ClassCastException during construction.
     */
    @NonNull
    public final com.quadabex.fellow.ui.service.ServiceAudioView audioView;

    @NonNull
    public final android.widget.TextView btnChoose;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivReport;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvOrderNum;

    @NonNull
    public final android.widget.TextView tvServiceDesc;

    @NonNull
    public final android.widget.TextView tvServicePrice;

    @NonNull
    public final android.widget.TextView tvServiceScore;

    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView userTags;

    /**
     * The views arrive in the same order as the fields are declared. _localFieldCount tells
     * ViewDataBinding how many observed-object slots to allocate; ItemQuickOrderPairBindingImpl
     * passes 0.
     */
    protected ItemQuickOrderPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.ui.service.ServiceAudioView audioView,
        android.widget.TextView btnChoose,
        android.widget.ImageView ivAvatar,
        android.widget.ImageView ivReport,
        android.widget.TextView tvContent,
        android.widget.TextView tvNickname,
        android.widget.TextView tvOrderNum,
        android.widget.TextView tvServiceDesc,
        android.widget.TextView tvServicePrice,
        android.widget.TextView tvServiceScore,
        com.quadabex.fellow.widget.UserTagsView userTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.btnChoose = btnChoose;
        this.ivAvatar = ivAvatar;
        this.ivReport = ivReport;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
        this.tvOrderNum = tvOrderNum;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceScore = tvServiceScore;
        this.userTags = userTags;
    }

    @NonNull
    public static ItemQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates to the four-argument form with the app-wide default component,
        // which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. With it false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<ItemQuickOrderPairBinding>inflateInternal(inflater, R.layout.item_quick_order_pair, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuickOrderPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no container layout parameters and is left
        // detached; the caller must add it to a hierarchy.
        return ViewDataBinding.<ItemQuickOrderPairBinding>inflateInternal(inflater, R.layout.item_quick_order_pair, null, false, component);
    }

    public static ItemQuickOrderPairBinding bind(@NonNull View view) {
        // The view passed in must be the root of an already inflated item_quick_order_pair layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuickOrderPairBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup by layout id yields the binding class generated for
        // this layout.
        return (ItemQuickOrderPairBinding)bind(component, view, R.layout.item_quick_order_pair);
    }
}
