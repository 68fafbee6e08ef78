/*
 * Holds typed references to the views of the activity_order_rate layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_order_rate, filling in DataBindingUtil's default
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
 * The fields are public final and set once in the constructor. Each one refers to a view in the
 * inflated tree, except titleBar, which is the binding of an included layout rather than a view.
 */
public abstract class ActivityOrderRateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.widget.ImageView star1;

    @NonNull
    public final android.widget.ImageView star2;

    @NonNull
    public final android.widget.ImageView star3;

    @NonNull
    public final android.widget.ImageView star4;

    @NonNull
    public final android.widget.ImageView star5;

    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView txtAnonymous;

    @NonNull
    public final android.widget.EditText txtContent;

    @NonNull
    public final android.widget.TextView txtName;

    @NonNull
    public final android.widget.LinearLayout viewStars;

    /**
     * Takes the views in the order a subclass constructor passes them. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActivityOrderRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnSubmit,
        android.widget.ImageView imgAvatar,
        android.widget.ImageView star1,
        android.widget.ImageView star2,
        android.widget.ImageView star3,
        android.widget.ImageView star4,
        android.widget.ImageView star5,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView txtAnonymous,
        android.widget.EditText txtContent,
        android.widget.TextView txtName,
        android.widget.LinearLayout viewStars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgAvatar = imgAvatar;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.titleBar = titleBar;
        this.txtAnonymous = txtAnonymous;
        this.txtContent = txtContent;
        this.txtName = txtName;
        this.viewStars = viewStars;
    }

    @NonNull
    public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument version with DataBindingUtil's default component. When
        // attachToRoot is true, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_order_rate and returns the binding made for
        // it. The type argument casts the result to this class, and component may be null.
        return ViewDataBinding.<ActivityOrderRateBinding>inflateInternal(inflater, R.layout.activity_order_rate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is left unattached and the layout_
        // attributes of its root are not resolved against any parent, so the caller must place it.
        return ViewDataBinding.<ActivityOrderRateBinding>inflateInternal(inflater, R.layout.activity_order_rate, null, false, component);
    }

    public static ActivityOrderRateBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderRateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_order_rate tree. ViewDataBinding's static bind
        // looks the binding up by layout id, and the cast assumes it returns this type.
        return (ActivityOrderRateBinding)bind(component, view, R.layout.activity_order_rate);
    }
}
