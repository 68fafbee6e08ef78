/*
 * Holds typed references to the views of the activity_group_edit_nickname layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_edit_nickname, filling in DataBindingUtil's default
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
 * Holds an EditText and the binding of an included title layout, both set once by the protected
 * constructor and obtained only through the static factories.
 */
public abstract class ActivityGroupEditNicknameBinding extends ViewDataBinding {

    /**
     * The only plain view reference in this class; the other field is a binding, not a view.
     */
    @NonNull
    public final android.widget.EditText etNickname;

    /**
     * A nested binding object rather than a view; the concrete subclass observes it as a local
     * field and forwards invalidation, lifecycle and execution to it.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    /**
     * The subclass passes _localFieldCount 1, because the included titleBar binding is the one
     * observed field.
     */
    protected ActivityGroupEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etNickname,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar) {
        // The parent constructor must run before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickname = etNickname;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityGroupEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_group_edit_nickname, including the title layout, and
        // returns the binding with titleBar already filled in.
        return ViewDataBinding.<ActivityGroupEditNicknameBinding>inflateInternal(inflater, R.layout.activity_group_edit_nickname, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityGroupEditNicknameBinding>inflateInternal(inflater, R.layout.activity_group_edit_nickname, null, false, component);
    }

    public static ActivityGroupEditNicknameBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_group_edit_nickname layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned by ViewDataBinding.bind to this class.
        return (ActivityGroupEditNicknameBinding)bind(component, view, R.layout.activity_group_edit_nickname);
    }
}
