/*
 * Holds typed references to the views of the item_family_list layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component, and every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_family_list. The fields are final
 * and set once in the constructor, so callers can read the views but never swap them.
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

public abstract class ItemFamilyListBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;

    @NonNull
    public final android.view.View rankLayout1;

    @NonNull
    public final android.view.View rankLayout2;

    @NonNull
    public final android.view.View rankLayout3;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvLevel;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The three rank layouts arrive as plain View references, so code that needs methods of their
     * real class must cast them first. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.makeramen.roundedimageview.RoundedImageView ivCover, android.view.View rankLayout1,
        android.view.View rankLayout2, android.view.View rankLayout3, android.widget.TextView tvCount,
        android.widget.TextView tvInfo, android.widget.TextView tvLevel, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rankLayout1 = rankLayout1;
        this.rankLayout2 = rankLayout2;
        this.rankLayout3 = rankLayout3;
        this.tvCount = tvCount;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false, LayoutInflater uses root only for layout parameters, and the caller
     * must add the returned root view itself, as an adapter row usually does.
     */
    public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through unchanged; the non-deprecated overloads differ only in
     * supplying the default component.
     */
    @Deprecated
    public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyListBinding>inflateInternal(inflater, R.layout.item_family_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no parent-derived layout
     * parameters until it is added somewhere.
     */
    public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyListBinding>inflateInternal(inflater, R.layout.item_family_list, null, false, component);
    }

    /**
     * The layout id handed on is item_family_list, so the view must come from that layout, for
     * example a recycled row's root.
     */
    public static ItemFamilyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFamilyListBinding)bind(component, view, R.layout.item_family_list);
    }
}
