/*
 * Holds typed references to the views of the item_pandora_box layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_pandora_box, filling in DataBindingUtil's default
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
 * Abstract base for the item_pandora_box binding. ItemPandoraBoxBindingImpl finds the six views
 * and hands them to the constructor below.
 */
public abstract class ItemPandoraBoxBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBox;

    @NonNull
    public final android.widget.TextView txtBoxPrice;

    @NonNull
    public final android.widget.TextView txtBoxTitle;

    @NonNull
    public final android.widget.TextView txtTips;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * A SimpleGridView from this program's widget package, not a framework view.
     */
    @NonNull
    public final com.quadabex.fellow.widget.SimpleGridView viewGifts;

    /**
     * Every field is final and is set only here, from what the subclass passes. _localFieldCount
     * goes on to ViewDataBinding, and ItemPandoraBoxBindingImpl passes 0.
     */
    protected ItemPandoraBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgBox,
        android.widget.TextView txtBoxPrice,
        android.widget.TextView txtBoxTitle,
        android.widget.TextView txtTips,
        android.widget.TextView txtTitle,
        com.quadabex.fellow.widget.SimpleGridView viewGifts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBox = imgBox;
        this.txtBoxPrice = txtBoxPrice;
        this.txtBoxTitle = txtBoxTitle;
        this.txtTips = txtTips;
        this.txtTitle = txtTitle;
        this.viewGifts = viewGifts;
    }

    /**
     * Entry point with no component: the default one comes from DataBindingUtil, which holds
     * whatever component was last set there, or null.
     */
    @NonNull
    public static ItemPandoraBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout params for the new view.
     */
    @NonNull
    @Deprecated
    public static ItemPandoraBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument sets what inflateInternal returns, so the layout id here must belong
        // to this binding.
        return ViewDataBinding.<ItemPandoraBoxBinding>inflateInternal(inflater, R.layout.item_pandora_box, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPandoraBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPandoraBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root element's layout_* attributes are
        // not turned into LayoutParams at inflation time.
        return ViewDataBinding.<ItemPandoraBoxBinding>inflateInternal(inflater, R.layout.item_pandora_box, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_pandora_box, adding the default component.
     */
    public static ItemPandoraBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPandoraBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind, which takes the component first. The cast assumes
        // the layout id resolves to this class's implementation.
        return (ItemPandoraBoxBinding)bind(component, view, R.layout.item_pandora_box);
    }
}
