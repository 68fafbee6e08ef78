/*
 * Holds typed references to the views of the activity_edit_profile layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_edit_profile, filling in DataBindingUtil's default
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
 * Field order follows the constructor parameters, so the subclass must pass them in exactly that
 * order.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    /**
     * Image view from the layout's ivAvatar id.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    /**
     * A nested binding for the included title bar, not a view; use its fields for the bar's views.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    /**
     * Text views for the tv_bio, tv_birthday, tv_gender and tv_nickname ids follow in that order.
     */
    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvBirthday;

    @NonNull
    public final android.widget.TextView tvGender;

    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Arguments after _localFieldCount are assigned one-to-one to the final fields below.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivAvatar,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvBio,
        android.widget.TextView tvBirthday,
        android.widget.TextView tvGender,
        android.widget.TextView tvNickname) {
        // Base set-up runs first, then the six references are fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.titleBar = titleBar;
        this.tvBio = tvBio;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_edit_profile into root, attaching only when
        // attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the root view's layout parameters from XML are not applied.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_edit_profile.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
