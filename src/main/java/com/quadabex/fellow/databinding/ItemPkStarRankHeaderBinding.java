/*
 * Holds typed references to the views of the item_pk_star_rank_header layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_pk_star_rank_header, filling in DataBindingUtil's default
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
 * Abstract base for the item_pk_star_rank_header binding: it holds seven typed view references,
 * and its static inflate and bind helpers return an instance of it. The concrete class that
 * supplies the views is not part of this file.
 */
public abstract class ItemPkStarRankHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconHeaderLive;

    @NonNull
    public final android.widget.ImageView imgHeaderAvatar;

    @NonNull
    public final android.widget.ImageView imgTopMVPAvatar;

    @NonNull
    public final android.widget.TextView txtTopExp;

    @NonNull
    public final android.widget.TextView txtTopNickname;

    @NonNull
    public final android.widget.TextView txtTopType;

    /**
     * A LinearLayout container, unlike the image and text fields beside it.
     */
    @NonNull
    public final android.widget.LinearLayout viewTopMVP;

    /**
     * Every field is final and is assigned once from the arguments, in declaration order.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemPkStarRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView iconHeaderLive,
        android.widget.ImageView imgHeaderAvatar,
        android.widget.ImageView imgTopMVPAvatar,
        android.widget.TextView txtTopExp,
        android.widget.TextView txtTopNickname,
        android.widget.TextView txtTopType,
        android.widget.LinearLayout viewTopMVP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeaderLive = iconHeaderLive;
        this.imgHeaderAvatar = imgHeaderAvatar;
        this.imgTopMVPAvatar = imgTopMVPAvatar;
        this.txtTopExp = txtTopExp;
        this.txtTopNickname = txtTopNickname;
        this.txtTopType = txtTopType;
        this.viewTopMVP = viewTopMVP;
    }

    /**
     * Supplies DataBindingUtil's default component, which is whatever was last set there, or null.
     */
    @NonNull
    public static ItemPkStarRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * provides layout params and the caller attaches the view.
     */
    @NonNull
    @Deprecated
    public static ItemPkStarRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id and the type argument must match, because the cast result is typed as this
        // class.
        return ViewDataBinding.<ItemPkStarRankHeaderBinding>inflateInternal(inflater, R.layout.item_pk_star_rank_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkStarRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkStarRankHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root element's layout_* attributes get no parent LayoutParams
        // at inflation, so the view takes its layout from where it is added later.
        return ViewDataBinding.<ItemPkStarRankHeaderBinding>inflateInternal(inflater, R.layout.item_pk_star_rank_header, null, false, component);
    }

    /**
     * Binds an existing view inflated from item_pk_star_rank_header and adds the default
     * component.
     */
    public static ItemPkStarRankHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkStarRankHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind takes the component first. The cast assumes the layout id
        // resolves to this class's implementation; if it does not, the cast fails.
        return (ItemPkStarRankHeaderBinding)bind(component, view, R.layout.item_pk_star_rank_header);
    }
}
