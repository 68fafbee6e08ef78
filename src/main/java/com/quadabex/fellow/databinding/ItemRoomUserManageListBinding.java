/*
 * Holds typed references to the views of the item_room_user_manage_list layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_room_user_manage_list, filling in DataBindingUtil's default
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
 * Holds three final views, btnUnMute, imgAvatar and txtName, which the subclass sets once through
 * the constructor.
 */
public abstract class ItemRoomUserManageListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnUnMute;

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.TextView txtName;

    /**
     * The view parameters follow the field order. _localFieldCount is passed on to
     * ViewDataBinding.
     */
    protected ItemRoomUserManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnUnMute,
        android.widget.ImageView imgAvatar,
        android.widget.TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnMute = btnUnMute;
        this.imgAvatar = imgAvatar;
        this.txtName = txtName;
    }

    @NonNull
    public static ItemRoomUserManageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomUserManageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_room_user_manage_list through inflateInternal and adds it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemRoomUserManageListBinding>inflateInternal(inflater, R.layout.item_room_user_manage_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomUserManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating without a parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomUserManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view is not attached and the layout params of its
        // root are not resolved against a parent.
        return ViewDataBinding.<ItemRoomUserManageListBinding>inflateInternal(inflater, R.layout.item_room_user_manage_list, null, false, component);
    }

    public static ItemRoomUserManageListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomUserManageListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind gives back a general binding for the layout id, and the cast
        // narrows it to this type.
        return (ItemRoomUserManageListBinding)bind(component, view, R.layout.item_room_user_manage_list);
    }
}
