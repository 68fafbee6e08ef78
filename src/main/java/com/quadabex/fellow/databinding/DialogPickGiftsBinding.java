/*
 * Holds typed references to the views of the dialog_pick_gifts layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_pick_gifts, filling in DataBindingUtil's default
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
 * Gives code that shows the dialog_pick_gifts layout one object with four of its views as final
 * fields: two TextViews and two GiftsView instances from the app's live views package. It is
 * obtained by inflating the layout or by wrapping a tree that is already inflated. Each path calls
 * ViewDataBinding's helpers with this layout id, while the concrete subclass supplies the found
 * views through the protected constructor.
 */
public abstract class DialogPickGiftsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCommon;

    @NonNull
    public final android.widget.TextView btnPackage;

    /**
     * viewGifts and viewGiftsPackage have the same type, so mixing them up would still compile.
     */
    @NonNull
    public final com.quadabex.fellow.ui.live.views.GiftsView viewGifts;

    @NonNull
    public final com.quadabex.fellow.ui.live.views.GiftsView viewGiftsPackage;

    /**
     * Callers are subclasses passing views they have already found; the int goes to
     * ViewDataBinding to size its observed-field table.
     */
    protected DialogPickGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnCommon,
        android.widget.TextView btnPackage,
        com.quadabex.fellow.ui.live.views.GiftsView viewGifts,
        com.quadabex.fellow.ui.live.views.GiftsView viewGiftsPackage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommon = btnCommon;
        this.btnPackage = btnPackage;
        this.viewGifts = viewGifts;
        this.viewGiftsPackage = viewGiftsPackage;
    }

    @NonNull
    public static DialogPickGiftsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and continues on the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPickGiftsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPickGiftsBinding>inflateInternal(inflater, R.layout.dialog_pick_gifts, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPickGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPickGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached tree.
        return ViewDataBinding.<DialogPickGiftsBinding>inflateInternal(inflater, R.layout.dialog_pick_gifts, null, false, component);
    }

    /**
     * Wraps an existing tree; no views are created.
     */
    public static DialogPickGiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPickGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base type that the library bind returns.
        return (DialogPickGiftsBinding)bind(component, view, R.layout.dialog_pick_gifts);
    }
}
