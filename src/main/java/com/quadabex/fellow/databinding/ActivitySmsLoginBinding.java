/*
 * Holds typed references to the views of the activity_sms_login layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_sms_login, filling in DataBindingUtil's default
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
 * Exposes the SMS login screen's views as final fields, set once by the constructor: two Buttons,
 * one EditText and four TextViews.
 */
public abstract class ActivitySmsLoginBinding extends ViewDataBinding {

    /**
     * Declared as a TextView although its name suggests a button; the field type has to match the
     * view in the layout for the cast to succeed.
     */
    @NonNull
    public final android.widget.TextView btnClearText;

    @NonNull
    public final android.widget.Button btnFeedback;

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.TextView btnPassLogin;

    /**
     * The phone number input, typed as EditText so its text can be read without a cast.
     */
    @NonNull
    public final android.widget.EditText inputPhone;

    @NonNull
    public final android.widget.TextView tvLoginHelp;

    @NonNull
    public final android.widget.TextView tvPhoneCode;

    /**
     * The seven views arrive already cast from the slot array. _localFieldCount goes straight to
     * the base class.
     */
    protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnClearText,
        android.widget.Button btnFeedback,
        android.widget.Button btnLogin,
        android.widget.TextView btnPassLogin,
        android.widget.EditText inputPhone,
        android.widget.TextView tvLoginHelp,
        android.widget.TextView tvPhoneCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearText = btnClearText;
        this.btnFeedback = btnFeedback;
        this.btnLogin = btnLogin;
        this.btnPassLogin = btnPassLogin;
        this.inputPhone = inputPhone;
        this.tvLoginHelp = tvLoginHelp;
        this.tvPhoneCode = tvPhoneCode;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the new view is added to root.
     */
    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_sms_login through ViewDataBinding and returns it cast to this
     * type. The layout must produce this binding.
     */
    @NonNull
    @Deprecated
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same inflation with a caller-supplied component; root is null and attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_sms_login, using the default component.
     */
    public static ActivitySmsLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to the base bind. A view that already has a binding returns that
     * existing binding.
     */
    @Deprecated
    public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmsLoginBinding)bind(component, view, R.layout.activity_sms_login);
    }
}
