/*
 * Holds typed references to the views of the item_family_review layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_family_review, filling in DataBindingUtil's default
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
 * Abstract, so inflate and bind hand back an instance of a subclass chosen for
 * R.layout.item_family_review.
 */
public abstract class ItemFamilyReviewBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, in the same order as its
     * parameters.
     */
    @NonNull
    public final android.widget.ImageView imgFamilyReview;

    @NonNull
    public final android.widget.ImageView imgOwnerAvatar;

    @NonNull
    public final android.widget.TextView txtCommentNickname;

    @NonNull
    public final android.widget.TextView txtLikeCount;

    @NonNull
    public final android.widget.TextView txtOwnerNickname;

    /**
     * The subclass passes in views it has already found; _localFieldCount goes to ViewDataBinding,
     * which uses it to size its table of observed fields.
     */
    protected ItemFamilyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgFamilyReview,
        android.widget.ImageView imgOwnerAvatar,
        android.widget.TextView txtCommentNickname,
        android.widget.TextView txtLikeCount,
        android.widget.TextView txtOwnerNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFamilyReview = imgFamilyReview;
        this.imgOwnerAvatar = imgOwnerAvatar;
        this.txtCommentNickname = txtCommentNickname;
        this.txtLikeCount = txtLikeCount;
        this.txtOwnerNickname = txtOwnerNickname;
    }

    @NonNull
    public static ItemFamilyReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false only
        // lets root supply layout params.
        return ViewDataBinding.<ItemFamilyReviewBinding>inflateInternal(inflater, R.layout.item_family_review, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default-component lookup as the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, with no layout
        // params from a parent.
        return ViewDataBinding.<ItemFamilyReviewBinding>inflateInternal(inflater, R.layout.item_family_review, null, false, component);
    }

    public static ItemFamilyReviewBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for an already inflated
        // view; the result is cast to this type.
        return (ItemFamilyReviewBinding)bind(component, view, R.layout.item_family_review);
    }
}
