/*
 * Declares the view references of the item_home_service layout, three of them HtmlTextView, and
 * the static entry points that inflate the layout or bind an existing view to it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to their deprecated
 * twins. Those twins call inflateInternal or ViewDataBinding.bind with R.layout.item_home_service.
 * A subclass finds the views by id and passes them to the constructor, which only stores them, so
 * each field stays fixed for the binding's lifetime.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public abstract class ItemHomeServiceBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Public final fields give callers direct access to each view without a findViewById lookup.
     */
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgVip;
    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtDesc;
    @NonNull
    public final android.widget.TextView txtLastActive;
    @NonNull
    public final android.widget.TextView txtLiving;
    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtName;
    @NonNull
    public final android.widget.TextView txtOrderCount;
    @NonNull
    public final android.widget.TextView txtPrice;
    @NonNull
    public final android.widget.TextView txtRest;
    @NonNull
    public final android.widget.TextView txtStar;
    @NonNull
    public final com.quadabex.fellow.widget.htmltextview.HtmlTextView txtTitle;
    @NonNull
    public final android.widget.LinearLayout viewAvatar;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the views arrive already cast, in this
     * parameter order.
     */
    protected ItemHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAvatar, android.widget.ImageView imgVip, com.quadabex.fellow.widget.htmltextview.HtmlTextView txtDesc, android.widget.TextView txtLastActive, android.widget.TextView txtLiving, com.quadabex.fellow.widget.htmltextview.HtmlTextView txtName, android.widget.TextView txtOrderCount, android.widget.TextView txtPrice, android.widget.TextView txtRest, android.widget.TextView txtStar, com.quadabex.fellow.widget.htmltextview.HtmlTextView txtTitle, android.widget.LinearLayout viewAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgVip = imgVip;
        this.txtDesc = txtDesc;
        this.txtLastActive = txtLastActive;
        this.txtLiving = txtLiving;
        this.txtName = txtName;
        this.txtOrderCount = txtOrderCount;
        this.txtPrice = txtPrice;
        this.txtRest = txtRest;
        this.txtStar = txtStar;
        this.txtTitle = txtTitle;
        this.viewAvatar = viewAvatar;
    }

    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemHomeServiceBinding)androidx.databinding.ViewDataBinding.<ItemHomeServiceBinding>inflateInternal(inflater, R.layout.item_home_service, root, attachToRoot, component));
    }

    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same result as inflate(inflater, null, false), but reached through the two-argument
        // overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is neither attached nor given
        // parent layout params.
        return ((ItemHomeServiceBinding)androidx.databinding.ViewDataBinding.<ItemHomeServiceBinding>inflateInternal(inflater, R.layout.item_home_service, null, false, component));
    }

    @NonNull
    public static ItemHomeServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to produce for view; the result is
        // cast to this type.
        return (ItemHomeServiceBinding)bind(component, view, R.layout.item_home_service);
    }
}
