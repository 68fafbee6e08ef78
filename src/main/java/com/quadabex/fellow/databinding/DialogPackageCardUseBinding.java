/*
 * Holds typed references to the views of the dialog_package_card_use layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_package_card_use, filling in DataBindingUtil's default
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
 * Gives code that shows the dialog_package_card_use layout one object holding six of its views as
 * final fields. Callers create it by inflating the layout or by wrapping a tree that is already
 * inflated. Both go through ViewDataBinding's helpers with this layout id, and the concrete
 * subclass hands the found views to the protected constructor. No data is bound, so the object
 * carries only view references.
 */
public abstract class DialogPackageCardUseBinding extends ViewDataBinding {

    /**
     * btnUse is declared as a TextView, not a Button, so only TextView methods are reachable
     * without a cast.
     */
    @NonNull
    public final android.widget.TextView btnUse;

    @NonNull
    public final android.widget.ImageView imgCard;

    @NonNull
    public final android.widget.LinearLayout topIcons;

    @NonNull
    public final android.widget.TextView txtDesc;

    @NonNull
    public final android.widget.TextView txtExpire;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Subclasses pass views in this parameter order, which is alphabetical by field name. txtDesc,
     * txtExpire and txtTitle share a type, so a swap would still compile.
     */
    protected DialogPackageCardUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnUse,
        android.widget.ImageView imgCard,
        android.widget.LinearLayout topIcons,
        android.widget.TextView txtDesc,
        android.widget.TextView txtExpire,
        android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.imgCard = imgCard;
        this.topIcons = topIcons;
        this.txtDesc = txtDesc;
        this.txtExpire = txtExpire;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogPackageCardUseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the inflater build LayoutParams for the tree, and attachToRoot true
        // also adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPackageCardUseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPackageCardUseBinding>inflateInternal(inflater, R.layout.dialog_package_card_use, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPackageCardUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPackageCardUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the tree comes back detached.
        return ViewDataBinding.<DialogPackageCardUseBinding>inflateInternal(inflater, R.layout.dialog_package_card_use, null, false, component);
    }

    public static DialogPackageCardUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPackageCardUseBinding bind(@NonNull View view, @Nullable Object component) {
        // Downcast from the ViewDataBinding that the library bind returns.
        return (DialogPackageCardUseBinding)bind(component, view, R.layout.dialog_package_card_use);
    }
}
