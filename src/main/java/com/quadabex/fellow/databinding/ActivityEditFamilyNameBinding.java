/*
 * Holds typed references to the views of the activity_edit_family_name layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_edit_family_name, filling in DataBindingUtil's default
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

public abstract class ActivityEditFamilyNameBinding extends ViewDataBinding {

    /**
     * Text field of type ClearEditText from the app's widget package, not a plain EditText.
     */
    @NonNull
    public final com.quadabex.fellow.widget.ClearEditText etContent;

    /**
     * A nested binding object rather than a view; reach the title bar's views through its own
     * fields.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleLayout;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Subclasses pass the views in this fixed order; _localFieldCount tells the base how many
     * observable slots to set up.
     */
    protected ActivityEditFamilyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.widget.ClearEditText etContent,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleLayout,
        android.widget.TextView tvTips) {
        // Fields are assigned after super, and are final, so they are fixed for the binding's
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.titleLayout = titleLayout;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityEditFamilyNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditFamilyNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_edit_family_name into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<ActivityEditFamilyNameBinding>inflateInternal(inflater, R.layout.activity_edit_family_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditFamilyNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditFamilyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false means no parent is used, so the root view's layout
        // parameters from XML are not applied.
        return ViewDataBinding.<ActivityEditFamilyNameBinding>inflateInternal(inflater, R.layout.activity_edit_family_name, null, false, component);
    }

    public static ActivityEditFamilyNameBinding bind(@NonNull View view) {
        // Uses the default component and binds a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditFamilyNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_edit_family_name.
        return (ActivityEditFamilyNameBinding)bind(component, view, R.layout.activity_edit_family_name);
    }
}
