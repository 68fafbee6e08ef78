/*
 * Keeps the six views of the item_live_mount layout and the static methods that inflate or bind
 * that layout. The views are a Space named anchorLock, a lock image, a mount image and three text
 * views. Calls without a component add DataBindingUtil's default component and forward to
 * deprecated overloads, which hand R.layout.item_live_mount to the binding library. The
 * constructor stores the views it is given.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public abstract class ItemLiveMountBinding extends androidx.databinding.ViewDataBinding {

    /**
     * An androidx.legacy Space, which takes up layout room but draws nothing.
     */
    @NonNull
    public final androidx.legacy.widget.Space anchorLock;
    @NonNull
    public final android.widget.ImageView imgLock;
    @NonNull
    public final android.widget.ImageView imgMount;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDriving;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Parameters arrive in the same order as the fields, already cast by the subclass.
     */
    protected ItemLiveMountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.legacy.widget.Space anchorLock, android.widget.ImageView imgLock, android.widget.ImageView imgMount, android.widget.TextView tvDesc, android.widget.TextView tvDriving, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorLock = anchorLock;
        this.imgLock = imgLock;
        this.imgMount = imgMount;
        this.tvDesc = tvDesc;
        this.tvDriving = tvDriving;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemLiveMountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemLiveMountBinding)androidx.databinding.ViewDataBinding.<ItemLiveMountBinding>inflateInternal(inflater, R.layout.item_live_mount, root, attachToRoot, component));
    }

    @NonNull
    public static ItemLiveMountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent, no attach.
        return ((ItemLiveMountBinding)androidx.databinding.ViewDataBinding.<ItemLiveMountBinding>inflateInternal(inflater, R.layout.item_live_mount, null, false, component));
    }

    @NonNull
    public static ItemLiveMountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create or return for view.
        return (ItemLiveMountBinding)bind(component, view, R.layout.item_live_mount);
    }
}
