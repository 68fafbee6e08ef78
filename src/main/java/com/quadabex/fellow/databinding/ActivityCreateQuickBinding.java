/*
 * Exposes the views of the activity_create_quick layout as final fields: two text inputs, the row
 * holding the keyword input, a create control and the included title bar binding. Every static
 * factory funnels into ViewDataBinding with the activity_create_quick resource id. The subclass
 * then supplies the mapped views to the protected constructor.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityCreateQuickBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCreate;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final LinearLayout keywordLayout;

    @NonNull
    public final LayoutTitleBindingBinding titleBar;

    /**
     * Two parameters share the EditText type, so swapping etKeyword and etRemark in a subclass
     * call still compiles but wires up the wrong inputs.
     */
    protected ActivityCreateQuickBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCreate, EditText etKeyword, EditText etRemark,
            LinearLayout keywordLayout, LayoutTitleBindingBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.etKeyword = etKeyword;
        this.etRemark = etRemark;
        this.keywordLayout = keywordLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityCreateQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateQuickBinding>inflateInternal(inflater, R.layout.activity_create_quick, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateQuickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with the default component from DataBindingUtil, which is
        // null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the returned view is left unattached for the caller to
        // place.
        return ViewDataBinding.<ActivityCreateQuickBinding>inflateInternal(inflater, R.layout.activity_create_quick, null, false, component);
    }

    public static ActivityCreateQuickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateQuickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an inflated activity_create_quick layout for this
        // cast to succeed.
        return (ActivityCreateQuickBinding)bind(component, view, R.layout.activity_create_quick);
    }
}
