/*
 * Holds typed references to the views of the activity_setting layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_setting, filling in DataBindingUtil's default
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
 * Holds the title bar binding and three TextViews of activity_setting; subclasses pass them to the
 * constructor in field order.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * A binding of the included layout_title_binding layout rather than a view, so the title bar's
     * own views are reached through it.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvLiveSetting;

    @NonNull
    public final android.widget.TextView tvTeenagerMode;

    @NonNull
    public final android.widget.TextView tvTeenagerModeLine;

    /**
     * _localFieldCount is how many observed slots the subclass tracks; the four references are
     * stored exactly as passed.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvLiveSetting,
        android.widget.TextView tvTeenagerMode,
        android.widget.TextView tvTeenagerModeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvLiveSetting = tvLiveSetting;
        this.tvTeenagerMode = tvTeenagerMode;
        this.tvTeenagerModeLine = tvTeenagerModeLine;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and leaves the choice of parent and
        // attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_setting under root, adding it to root only
        // when attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the new tree is never attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps a view that already holds the inflated activity_setting layout instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to create, and the cast assumes the view came from
        // activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
