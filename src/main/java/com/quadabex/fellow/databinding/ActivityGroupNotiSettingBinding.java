/*
 * Holds typed references to the views of the activity_group_noti_setting layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_noti_setting, filling in DataBindingUtil's default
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
 * Exposes two ImageViews, imgClose and imgOpen, as public final fields set once in the
 * constructor.
 */
public abstract class ActivityGroupNotiSettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final android.widget.ImageView imgOpen;

    /**
     * imgClose comes before imgOpen alphabetically; both are ImageViews, so swapping them in the
     * subclass call would compile and run without error.
     */
    protected ActivityGroupNotiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgClose,
        android.widget.ImageView imgOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgOpen = imgOpen;
    }

    @NonNull
    public static ActivityGroupNotiSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupNotiSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_group_noti_setting through inflateInternal and adds it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivityGroupNotiSettingBinding>inflateInternal(inflater, R.layout.activity_group_noti_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupNotiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupNotiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the XML root's layout attributes have no parent to apply them.
        return ViewDataBinding.<ActivityGroupNotiSettingBinding>inflateInternal(inflater, R.layout.activity_group_noti_setting, null, false, component);
    }

    public static ActivityGroupNotiSettingBinding bind(@NonNull View view) {
        // For an already inflated activity_group_noti_setting tree; the view must be its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupNotiSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned by the lookup keyed on this layout's ID.
        return (ActivityGroupNotiSettingBinding)bind(component, view, R.layout.activity_group_noti_setting);
    }
}
