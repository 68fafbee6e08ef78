/*
 * Holds typed references to the views of the item_gift layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_gift, filling in DataBindingUtil's default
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
 * Abstract base for item_gift, holding eight typed views, among them an HtmlTextView from the
 * app's widget package and two LinearLayout containers.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {

    /**
     * Typed as the app's HtmlTextView rather than a plain TextView, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView coinCount;

    @NonNull
    public final android.widget.ImageView iconBottom;

    @NonNull
    public final android.widget.ImageView logo;

    @NonNull
    public final android.widget.TextView name;

    /**
     * topIcons and viewSelect are typed as LinearLayouts, so callers treat them as containers, not
     * as text or image views.
     */
    @NonNull
    public final android.widget.LinearLayout topIcons;

    @NonNull
    public final android.widget.TextView tvCharm;

    @NonNull
    public final android.widget.TextView tvRemainCount;

    @NonNull
    public final android.widget.LinearLayout viewSelect;

    /**
     * The eight view arguments follow the subclass's slot order 1 to 8; two of them are
     * LinearLayouts, so swapping those would still compile but bind the wrong views.
     */
    protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.widget.htmltextview.HtmlTextView coinCount,
        android.widget.ImageView iconBottom,
        android.widget.ImageView logo,
        android.widget.TextView name,
        android.widget.LinearLayout topIcons,
        android.widget.TextView tvCharm,
        android.widget.TextView tvRemainCount,
        android.widget.LinearLayout viewSelect) {
        // Sets up ViewDataBinding with the component, root and local field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinCount = coinCount;
        this.iconBottom = iconBottom;
        this.logo = logo;
        this.name = name;
        this.topIcons = topIcons;
        this.tvCharm = tvCharm;
        this.tvRemainCount = tvRemainCount;
        this.viewSelect = viewSelect;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses between adding the layout to root or only using root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_gift and returns the binding built for it.
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root for the caller to place.
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
    }

    public static ItemGiftBinding bind(@NonNull View view) {
        // The view passed in must be the root of an inflated item_gift layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind's result is cast to this class.
        return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
    }
}
