/*
 * Holds typed references to the views of the activity_group_create layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_group_create, filling in DataBindingUtil's default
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
 * Subclasses supply every view through the protected constructor, so each public reference is
 * fixed for the life of the binding; callers obtain an instance only through the static inflate
 * and bind methods below.
 */
public abstract class ActivityGroupCreateBinding extends ViewDataBinding {

    /**
     * Declared non-null because the constructor receives it from the layout's ID-to-slot map; the
     * annotation asserts that the layout always gives this view an ID.
     */
    @NonNull
    public final android.widget.TextView btnCreate;

    @NonNull
    public final android.widget.TextView btnHelp;

    @NonNull
    public final android.widget.EditText etBio;

    @NonNull
    public final android.widget.EditText etName;

    /**
     * The only ImageView among the six references; the others are TextView or EditText, and the
     * constructor order must keep these types in step.
     */
    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.TextView txtCreate;

    /**
     * _localFieldCount tells the parent class how many observed local fields to track; the
     * concrete subclass passes 0 because this layout observes nothing. The view arguments must
     * arrive in the same order as the fields they fill.
     */
    protected ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCreate,
        android.widget.TextView btnHelp,
        android.widget.EditText etBio,
        android.widget.EditText etName,
        android.widget.ImageView imgAvatar,
        android.widget.TextView txtCreate) {
        // The parent constructor has to run before the final fields are assigned, and each field
        // is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.btnHelp = btnHelp;
        this.etBio = etBio;
        this.etName = etName;
        this.imgAvatar = imgAvatar;
        this.txtCreate = txtCreate;
    }

    @NonNull
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is null unless the app has installed a default
        // component, so this overload usually passes null on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource, attaching it to root only when
        // attachToRoot is true, and returns the binding created for it; the explicit type argument
        // gives the return type without a cast.
        return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, ending in the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with root null and attachToRoot false, so the returned root view has no parent
        // and picks up no layout params from one; the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
    }

    public static ActivityGroupCreateBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_group_create layout; this
        // overload only fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
        // this class for the given layout ID.
        return (ActivityGroupCreateBinding)bind(component, view, R.layout.activity_group_create);
    }
}
