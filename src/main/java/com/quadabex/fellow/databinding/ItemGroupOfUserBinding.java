/*
 * Holds typed references to the views of the item_group_of_user layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_group_of_user, filling in DataBindingUtil's default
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
 * Abstract type for item_group_of_user; besides one TextView it holds the whole nested item_group
 * binding, so callers reach those nine views through groupLayout.
 */
public abstract class ItemGroupOfUserBinding extends ViewDataBinding {

    /**
     * A binding rather than a view: the included item_group layout, whose own fields are reached
     * as groupLayout's members.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.ItemGroupBinding groupLayout;

    @NonNull
    public final android.widget.TextView txtSectionTitle;

    /**
     * Receives the included binding and the section title in field order and stores them after
     * ViewDataBinding is set up.
     */
    protected ItemGroupOfUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.databinding.ItemGroupBinding groupLayout,
        android.widget.TextView txtSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLayout = groupLayout;
        this.txtSectionTitle = txtSectionTitle;
    }

    @NonNull
    public static ItemGroupOfUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupOfUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_group_of_user under root, attaching only when attachToRoot is true; the
        // nested item_group is inflated as part of it.
        return ViewDataBinding.<ItemGroupOfUserBinding>inflateInternal(inflater, R.layout.item_group_of_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupOfUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: fills in the default component and uses the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupOfUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return the tree detached, for the caller to add to a
        // parent.
        return ViewDataBinding.<ItemGroupOfUserBinding>inflateInternal(inflater, R.layout.item_group_of_user, null, false, component);
    }

    public static ItemGroupOfUserBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_group_of_user, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupOfUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding the library associates with view and this layout id; the cast assumes
        // it is of this type.
        return (ItemGroupOfUserBinding)bind(component, view, R.layout.item_group_of_user);
    }
}
