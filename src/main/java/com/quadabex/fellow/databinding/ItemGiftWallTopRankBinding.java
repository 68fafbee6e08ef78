/*
 * Holds typed references to the views of the item_gift_wall_top_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_gift_wall_top_rank, filling in DataBindingUtil's default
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
 * The abstract type callers hold; a concrete subclass supplies the seven views, and the static
 * factories below fix the layout id so callers never pass it themselves.
 */
public abstract class ItemGiftWallTopRankBinding extends ViewDataBinding {

    /**
     * Each of the seven view fields is final and assigned once, in the constructor, from the slot
     * the subclass mapped for it.
     */
    @NonNull
    public final android.widget.ImageView imgArrow;

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.TextView txtGiftCount;

    @NonNull
    public final android.widget.TextView txtNickname;

    @NonNull
    public final android.widget.TextView txtRank;

    @NonNull
    public final android.widget.LinearLayout viewCustom;

    @NonNull
    public final android.widget.LinearLayout viewGiftIcons;

    /**
     * Takes the views in field order, not slot order; the subclass casts them out of the mapped
     * array, and this constructor only stores them after ViewDataBinding is set up with the root
     * and local field count.
     */
    protected ItemGiftWallTopRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgArrow,
        android.widget.ImageView imgAvatar,
        android.widget.TextView txtGiftCount,
        android.widget.TextView txtNickname,
        android.widget.TextView txtRank,
        android.widget.LinearLayout viewCustom,
        android.widget.LinearLayout viewGiftIcons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgAvatar = imgAvatar;
        this.txtGiftCount = txtGiftCount;
        this.txtNickname = txtNickname;
        this.txtRank = txtRank;
        this.viewCustom = viewCustom;
        this.viewGiftIcons = viewGiftIcons;
    }

    @NonNull
    public static ItemGiftWallTopRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // For callers with a parent: fetches the default component and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallTopRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_gift_wall_top_rank under root, attaching it only when attachToRoot is
        // true, and returns the binding the library built for the new view tree.
        return ViewDataBinding.<ItemGiftWallTopRankBinding>inflateInternal(inflater, R.layout.item_gift_wall_top_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftWallTopRankBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent: fills in the default component and goes through the detached
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftWallTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the view comes back detached and,
        // as LayoutInflater does without a root, its root layout parameters are not resolved
        // against a parent.
        return ViewDataBinding.<ItemGiftWallTopRankBinding>inflateInternal(inflater, R.layout.item_gift_wall_top_rank, null, false, component);
    }

    public static ItemGiftWallTopRankBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftWallTopRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds or creates the binding for the view under this layout id; the cast
        // relies on that binding being of this type.
        return (ItemGiftWallTopRankBinding)bind(component, view, R.layout.item_gift_wall_top_rank);
    }
}
