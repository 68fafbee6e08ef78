/*
 * Holds typed references to the views of the activity_reg_profile layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_reg_profile, filling in DataBindingUtil's default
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
 * Five TextViews and one EditText from activity_reg_profile, each public final and set once by the
 * constructor.
 */
public abstract class ActivityRegProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnClearText;

    @NonNull
    public final android.widget.TextView btnGenderBoy;

    @NonNull
    public final android.widget.TextView btnGenderGirl;

    @NonNull
    public final android.widget.TextView btnNext;

    @NonNull
    public final android.widget.EditText inputNickname;

    @NonNull
    public final android.widget.TextView txtError;

    /**
     * This layout has no include, so every argument is a plain view, and a subclass must pass them
     * in this order.
     */
    protected ActivityRegProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnClearText,
        android.widget.TextView btnGenderBoy,
        android.widget.TextView btnGenderGirl,
        android.widget.TextView btnNext,
        android.widget.EditText inputNickname,
        android.widget.TextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearText = btnClearText;
        this.btnGenderBoy = btnGenderBoy;
        this.btnGenderGirl = btnGenderGirl;
        this.btnNext = btnNext;
        this.inputNickname = inputNickname;
        this.txtError = txtError;
    }

    @NonNull
    public static ActivityRegProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. Even when attachToRoot is false, a non-null
        // root still supplies layout params for the new tree's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_reg_profile through inflateInternal, and the type argument
        // casts the returned binding to this class.
        return ViewDataBinding.<ActivityRegProfileBinding>inflateInternal(inflater, R.layout.activity_reg_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the tree unattached, so the caller adds the
        // returned root where it is needed.
        return ViewDataBinding.<ActivityRegProfileBinding>inflateInternal(inflater, R.layout.activity_reg_profile, null, false, component);
    }

    public static ActivityRegProfileBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_reg_profile tree; the cast assumes the binding
        // found for that layout id is of this type.
        return (ActivityRegProfileBinding)bind(component, view, R.layout.activity_reg_profile);
    }
}
