/*
 * Holds typed references to the views of the item_sky_wheel_gift layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_sky_wheel_gift, filling in DataBindingUtil's default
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
 * No view fields are declared, as the layout marks no child views with ids for the binding; its
 * views are reached through getRoot().
 */
public abstract class ItemSkyWheelGiftBinding extends ViewDataBinding {

    /**
     * Only the component, root and observable field count go to the base class;
     * ItemSkyWheelGiftBindingImpl passes 0.
     */
    protected ItemSkyWheelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSkyWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSkyWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_sky_wheel_gift and builds the binding; when
        // attachToRoot is false, root is used only for layout parameters.
        return ViewDataBinding.<ItemSkyWheelGiftBinding>inflateInternal(inflater, R.layout.item_sky_wheel_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSkyWheelGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSkyWheelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the new view without a parent; the caller adds it where
        // it belongs.
        return ViewDataBinding.<ItemSkyWheelGiftBinding>inflateInternal(inflater, R.layout.item_sky_wheel_gift, null, false, component);
    }

    public static ItemSkyWheelGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSkyWheelGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns to this type.
        return (ItemSkyWheelGiftBinding)bind(component, view, R.layout.item_sky_wheel_gift);
    }
}
