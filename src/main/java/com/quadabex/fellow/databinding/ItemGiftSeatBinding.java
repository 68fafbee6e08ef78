/*
 * Holds typed references to the views of the item_gift_seat layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_gift_seat, filling in DataBindingUtil's default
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
 * Abstract base for item_gift_seat, exposing three of its views: an avatar image, a text tag and a
 * LinearLayout marking the selected state.
 */
public abstract class ItemGiftSeatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.TextView txtTag;

    /**
     * Typed as a LinearLayout container, so code can change its visibility or background through
     * this field.
     */
    @NonNull
    public final android.widget.LinearLayout viewSelected;

    /**
     * The three view arguments must come in the order imgAvatar, txtTag, viewSelected to match the
     * view slots that fill them.
     */
    protected ItemGiftSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgAvatar,
        android.widget.TextView txtTag,
        android.widget.LinearLayout viewSelected) {
        // ViewDataBinding receives the component, root and local field count before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.txtTag = txtTag;
        this.viewSelected = viewSelected;
    }

    @NonNull
    public static ItemGiftSeatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftSeatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_gift_seat and returns the binding built for it.
        return ViewDataBinding.<ItemGiftSeatBinding>inflateInternal(inflater, R.layout.item_gift_seat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the caller to attach the returned root.
        return ViewDataBinding.<ItemGiftSeatBinding>inflateInternal(inflater, R.layout.item_gift_seat, null, false, component);
    }

    public static ItemGiftSeatBinding bind(@NonNull View view) {
        // Expects the root of an already inflated item_gift_seat layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the shared bind result to this class.
        return (ItemGiftSeatBinding)bind(component, view, R.layout.item_gift_seat);
    }
}
