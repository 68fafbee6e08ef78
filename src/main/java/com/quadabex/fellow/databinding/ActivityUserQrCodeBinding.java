/*
 * Holds typed references to the views of the activity_user_qr_code layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_user_qr_code, filling in DataBindingUtil's default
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
 * Abstract; ActivityUserQrCodeBindingImpl supplies seven views and two included bindings through
 * the constructor.
 */
public abstract class ActivityUserQrCodeBinding extends ViewDataBinding {

    /**
     * Typed as RoundedImageView from the roundedimageview library, so its rounding methods can be
     * called directly.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivQrCode;

    @NonNull
    public final android.widget.LinearLayout savePic;

    @NonNull
    public final android.widget.LinearLayout servicesLayout;

    /**
     * Binding of the included layout_share layout, not a view. Its fields reach the share views.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutShareBinding shareLayout;

    /**
     * Binding of the included layout_title_binding layout; title views are reached through it.
     */
    @NonNull
    public final com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar;

    @NonNull
    public final android.widget.TextView tvBio;

    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * Typed as the app's own UserIDView, so its methods are reachable without a cast.
     */
    @NonNull
    public final com.quadabex.fellow.widget.UserIDView vUserID;

    /**
     * _localFieldCount is the number of observable slots. The subclass passes 2, one for each
     * included binding.
     */
    protected ActivityUserQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.makeramen.roundedimageview.RoundedImageView ivAvatar,
        android.widget.ImageView ivQrCode,
        android.widget.LinearLayout savePic,
        android.widget.LinearLayout servicesLayout,
        com.quadabex.fellow.databinding.LayoutShareBinding shareLayout,
        com.quadabex.fellow.databinding.LayoutTitleBindingBinding titleBar,
        android.widget.TextView tvBio,
        android.widget.TextView tvNickname,
        com.quadabex.fellow.widget.UserIDView vUserID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivQrCode = ivQrCode;
        this.savePic = savePic;
        this.servicesLayout = servicesLayout;
        this.shareLayout = shareLayout;
        this.titleBar = titleBar;
        this.tvBio = tvBio;
        this.tvNickname = tvNickname;
        this.vUserID = vUserID;
    }

    /**
     * Inflates under a parent using DataBindingUtil.getDefaultComponent(), which is null unless
     * set.
     */
    @NonNull
    public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. With attachToRoot true, the view is also added to root.
        return ViewDataBinding.<ActivityUserQrCodeBinding>inflateInternal(inflater, R.layout.activity_user_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserQrCodeBinding>inflateInternal(inflater, R.layout.activity_user_qr_code, null, false, component);
    }

    /**
     * Wraps an existing activity_user_qr_code view instead of inflating a new one.
     */
    public static ActivityUserQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result. It fits only a view inflated from
        // activity_user_qr_code.
        return (ActivityUserQrCodeBinding)bind(component, view, R.layout.activity_user_qr_code);
    }
}
