/*
 * Holds typed references to the views of the item_group_notification layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_group_notification, filling in DataBindingUtil's default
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
 * The abstract type for item_group_notification; it exposes ten views, among them a plain View in
 * divider and a UserTagsView in viewTags.
 */
public abstract class ItemGroupNotificationBinding extends ViewDataBinding {

    /**
     * The ten view fields are final and set once, in the constructor, from slots the subclass
     * mapped; avatar and imgAvatar are separate views.
     */
    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.TextView btn1;

    @NonNull
    public final android.widget.TextView btn2;

    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.ImageView imgVip;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvRequestMessage;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Held as the app's own UserTagsView type, so the subclass cast fails at construction if the
     * layout puts another view type at this id.
     */
    @NonNull
    public final com.quadabex.fellow.widget.UserTagsView viewTags;

    /**
     * Ten views arrive in field order; ViewDataBinding is set up with the root and local field
     * count before any field is stored.
     */
    protected ItemGroupNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatar,
        android.widget.TextView btn1,
        android.widget.TextView btn2,
        android.view.View divider,
        android.widget.ImageView imgAvatar,
        android.widget.ImageView imgVip,
        android.widget.TextView tvName,
        android.widget.TextView tvRequestMessage,
        android.widget.TextView tvTime,
        com.quadabex.fellow.widget.UserTagsView viewTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.divider = divider;
        this.imgAvatar = imgAvatar;
        this.imgVip = imgVip;
        this.tvName = tvName;
        this.tvRequestMessage = tvRequestMessage;
        this.tvTime = tvTime;
        this.viewTags = viewTags;
    }

    @NonNull
    public static ItemGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_group_notification under root, attaching it only when attachToRoot is
        // true, and returns the binding created for the result.
        return ViewDataBinding.<ItemGroupNotificationBinding>inflateInternal(inflater, R.layout.item_group_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: fills in the default component and uses the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false the view is returned detached, for the caller to
        // add to a parent later.
        return ViewDataBinding.<ItemGroupNotificationBinding>inflateInternal(inflater, R.layout.item_group_notification, null, false, component);
    }

    public static ItemGroupNotificationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for view under this layout id; the cast assumes it is of
        // this type.
        return (ItemGroupNotificationBinding)bind(component, view, R.layout.item_group_notification);
    }
}
