/*
 * Holds the views of the header_my_wealth layout: an ImageView header, a RoundedImageView avatar,
 * a CenterDrawableTextView tvLevel and three TextViews, including a separate tvLevel1. Static
 * factories produce the binding. inflate builds the tree from the layout resource, with or without
 * a parent, and bind wraps an existing tree. The component-free overloads pass DataBindingUtil's
 * default component to the forms that take one. Those forms call ViewDataBinding with
 * R.layout.header_my_wealth and return the concrete subclass that fills these six final fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.CenterDrawableTextView;

public abstract class HeaderMyWealthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView header;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvCurrentWealth;

    /**
     * A CenterDrawableTextView, unlike the other text fields, so code reaching it through this
     * field gets that type directly.
     */
    @NonNull
    public final CenterDrawableTextView tvLevel;

    @NonNull
    public final TextView tvLevel1;

    @NonNull
    public final TextView tvNickname;

    /**
     * The six views arrive in this parameter order from the subclass; a change to the list must be
     * made in both places.
     */
    protected HeaderMyWealthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView header, RoundedImageView ivAvatar, TextView tvCurrentWealth, CenterDrawableTextView tvLevel, TextView tvLevel1, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivAvatar = ivAvatar;
        this.tvCurrentWealth = tvCurrentWealth;
        this.tvLevel = tvLevel;
        this.tvLevel1 = tvLevel1;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static HeaderMyWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderMyWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderMyWealthBinding>inflateInternal(inflater, R.layout.header_my_wealth, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderMyWealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderMyWealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root is returned detached without parent-based
        // layout parameters.
        return ViewDataBinding.<HeaderMyWealthBinding>inflateInternal(inflater, R.layout.header_my_wealth, null, false, component);
    }

    public static HeaderMyWealthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderMyWealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a header_my_wealth tree.
        return (HeaderMyWealthBinding)bind(component, view, R.layout.header_my_wealth);
    }
}
