/*
 * Holds typed references to the views of the item_pandora_box_gift layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_pandora_box_gift, filling in DataBindingUtil's default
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
 * Abstract base for the item_pandora_box_gift binding, holding typed references to the gift image
 * and three TextViews. ItemPandoraBoxGiftBindingImpl builds it.
 */
public abstract class ItemPandoraBoxGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgGift;

    @NonNull
    public final android.widget.TextView tvShine;

    @NonNull
    public final android.widget.TextView txtGiftName;

    @NonNull
    public final android.widget.TextView txtPrice;

    /**
     * Assigns the four final view fields once from the subclass's arguments. _localFieldCount is
     * passed on unchanged, and ItemPandoraBoxGiftBindingImpl gives 0.
     */
    protected ItemPandoraBoxGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgGift,
        android.widget.TextView tvShine,
        android.widget.TextView txtGiftName,
        android.widget.TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGift = imgGift;
        this.tvShine = tvShine;
        this.txtGiftName = txtGiftName;
        this.txtPrice = txtPrice;
    }

    /**
     * Public overload that adds DataBindingUtil's default component, which is null unless one has
     * been set.
     */
    @NonNull
    public static ItemPandoraBoxGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only for layout params and
     * leaves the caller to attach the view.
     */
    @NonNull
    @Deprecated
    public static ItemPandoraBoxGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument tells inflateInternal what to return; R.layout.item_pandora_box_gift
        // must stay paired with this class.
        return ViewDataBinding.<ItemPandoraBoxGiftBinding>inflateInternal(inflater, R.layout.item_pandora_box_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPandoraBoxGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPandoraBoxGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root element's layout_* attributes have no parent to
        // produce LayoutParams until the view is added somewhere.
        return ViewDataBinding.<ItemPandoraBoxGiftBinding>inflateInternal(inflater, R.layout.item_pandora_box_gift, null, false, component);
    }

    /**
     * Binds a view already inflated from item_pandora_box_gift, for example one that a list
     * recycles.
     */
    public static ItemPandoraBoxGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPandoraBoxGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind takes the component first. The cast expects the layout id
        // to resolve to this class's implementation.
        return (ItemPandoraBoxGiftBinding)bind(component, view, R.layout.item_pandora_box_gift);
    }
}
