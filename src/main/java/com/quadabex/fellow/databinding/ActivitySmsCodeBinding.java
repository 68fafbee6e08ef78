/*
 * Holds typed references to the views of the activity_sms_code layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_sms_code, filling in DataBindingUtil's default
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
 * Exposes the SMS code screen's views as final fields, set once by the constructor: the custom
 * code input field and three TextViews.
 */
public abstract class ActivitySmsCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.quadabex.fellow.widget.VerificationCodeEditText etVerificationCode;

    @NonNull
    public final android.widget.TextView txtCountdown;

    @NonNull
    public final android.widget.TextView txtError;

    @NonNull
    public final android.widget.TextView txtPhone;

    /**
     * The views arrive already cast from the binding's slot array; _localFieldCount passes through
     * to the base class unchanged.
     */
    protected ActivitySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.widget.VerificationCodeEditText etVerificationCode,
        android.widget.TextView txtCountdown,
        android.widget.TextView txtError,
        android.widget.TextView txtPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVerificationCode = etVerificationCode;
        this.txtCountdown = txtCountdown;
        this.txtError = txtError;
        this.txtPhone = txtPhone;
    }

    /**
     * Falls back to the default binding component. attachToRoot decides whether the inflated view
     * is added to root or root only lends layout parameters.
     */
    @NonNull
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_sms_code through ViewDataBinding and returns it as this type. The
     * layout must produce this binding, or the cast fails.
     */
    @NonNull
    @Deprecated
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_sms_code, using the default component.
     */
    public static ActivitySmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to the base bind; a view that already has a binding gets that same
     * binding back.
     */
    @Deprecated
    public static ActivitySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmsCodeBinding)bind(component, view, R.layout.activity_sms_code);
    }
}
