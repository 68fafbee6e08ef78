/*
 * Holds typed references to the views of the item_my_gift layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_my_gift, filling in DataBindingUtil's default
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
 * Abstract; a subclass fills the three final view fields through the protected constructor.
 */
public abstract class ItemMyGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView count;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.ImageView thumb;

    /**
     * Stores the views by position after the base constructor; count and name are both TextViews,
     * so swapping them would compile but cross the widgets.
     */
    protected ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView count,
        android.widget.TextView name,
        android.widget.ImageView thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.name = name;
        this.thumb = thumb;
    }

    /**
     * Forwards parent and attach flag, with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_my_gift under root, attaching only when
        // attachToRoot is true, and returns the typed binding.
        return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.item_my_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false leave the new view tree detached.
        return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.item_my_gift, null, false, component);
    }

    /**
     * For an already inflated view, using the default component.
     */
    public static ItemMyGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding from the inherited bind to this class.
        return (ItemMyGiftBinding)bind(component, view, R.layout.item_my_gift);
    }
}
