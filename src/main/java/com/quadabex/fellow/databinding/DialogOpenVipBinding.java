/*
 * Holds typed references to the views of the dialog_open_vip layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_open_vip, filling in DataBindingUtil's default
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
 * Gives code that shows the dialog_open_vip layout one object with six of its views as final
 * fields, including a Banner from the com.youth.banner library. It is obtained by inflating the
 * layout or by wrapping a tree that is already inflated. Both ways end in ViewDataBinding's
 * helpers with this layout id, while the concrete subclass passes the found views in through the
 * protected constructor.
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final android.widget.TextView btnClose;

    /**
     * btnPay is a Button while btnClose is a TextView, so the two expose different widget APIs.
     */
    @NonNull
    public final android.widget.Button btnPay;

    @NonNull
    public final android.widget.FrameLayout layoutHeader;

    @NonNull
    public final android.widget.LinearLayout layoutProducts;

    @NonNull
    public final android.widget.TextView tvProtocol;

    /**
     * Only subclasses call this; the int is forwarded so ViewDataBinding can size its
     * observed-field table.
     */
    protected DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.youth.banner.Banner banner,
        android.widget.TextView btnClose,
        android.widget.Button btnPay,
        android.widget.FrameLayout layoutHeader,
        android.widget.LinearLayout layoutProducts,
        android.widget.TextView tvProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.layoutHeader = layoutHeader;
        this.layoutProducts = layoutProducts;
        this.tvProtocol = tvProtocol;
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Filling in the default component sends this overload down the same path as the
        // four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, as the two-argument overload shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
    }

    /**
     * Builds the binding over an existing tree instead of creating views.
     */
    public static DialogOpenVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the base ViewDataBinding that the library bind returns.
        return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
    }
}
