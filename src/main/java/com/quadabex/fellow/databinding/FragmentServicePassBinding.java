/*
 * Holds typed references to the views of the fragment_service_pass layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_service_pass, filling in DataBindingUtil's default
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
 * Abstract holder for the 14 views of fragment_service_pass. The subclass supplies them through
 * the protected constructor, and the static methods return ViewDataBinding's binding for
 * R.layout.fragment_service_pass, typed as this class.
 */
public abstract class FragmentServicePassBinding extends ViewDataBinding {

    /**
     * Final fields, each set once in the constructor. FragmentServicePassBindingImpl fills ivClose
     * and ivServicePicture from slots 1 and 2.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivServicePicture;

    /**
     * Typed as WrapLayout from the com.am.widget.wraplayout package. The subclass casts slot 3 to
     * it, so the layout's container must be that class or a subclass.
     */
    @NonNull
    public final com.am.widget.wraplayout.WrapLayout shareItemsLayout;

    /**
     * tvServiceName and tvServicePrice come from slots 4 and 5.
     */
    @NonNull
    public final android.widget.TextView tvServiceName;

    @NonNull
    public final android.widget.TextView tvServicePrice;

    /**
     * The nine tvShare fields, tvShareCircle through tvShareWeibo, take slots 6 to 14 in the order
     * declared here. Because the order is alphabetical and so are the registered ids, slot numbers
     * and argument positions line up throughout this class.
     */
    @NonNull
    public final android.widget.TextView tvShareCircle;

    @NonNull
    public final android.widget.TextView tvShareCopyLink;

    @NonNull
    public final android.widget.TextView tvShareFriend;

    @NonNull
    public final android.widget.TextView tvSharePost;

    @NonNull
    public final android.widget.TextView tvShareQq;

    @NonNull
    public final android.widget.TextView tvShareQrCode;

    @NonNull
    public final android.widget.TextView tvShareQzone;

    @NonNull
    public final android.widget.TextView tvShareWechat;

    @NonNull
    public final android.widget.TextView tvShareWeibo;

    /**
     * Hands the component, root and field count to ViewDataBinding, then stores each view. The
     * subclass passes bindings[1] to bindings[14] in exactly this parameter order.
     */
    protected FragmentServicePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivClose,
        android.widget.ImageView ivServicePicture,
        com.am.widget.wraplayout.WrapLayout shareItemsLayout,
        android.widget.TextView tvServiceName,
        android.widget.TextView tvServicePrice,
        android.widget.TextView tvShareCircle,
        android.widget.TextView tvShareCopyLink,
        android.widget.TextView tvShareFriend,
        android.widget.TextView tvSharePost,
        android.widget.TextView tvShareQq,
        android.widget.TextView tvShareQrCode,
        android.widget.TextView tvShareQzone,
        android.widget.TextView tvShareWechat,
        android.widget.TextView tvShareWeibo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivServicePicture = ivServicePicture;
        this.shareItemsLayout = shareItemsLayout;
        this.tvServiceName = tvServiceName;
        this.tvServicePrice = tvServicePrice;
        this.tvShareCircle = tvShareCircle;
        this.tvShareCopyLink = tvShareCopyLink;
        this.tvShareFriend = tvShareFriend;
        this.tvSharePost = tvSharePost;
        this.tvShareQq = tvShareQq;
        this.tvShareQrCode = tvShareQrCode;
        this.tvShareQzone = tvShareQzone;
        this.tvShareWechat = tvShareWechat;
        this.tvShareWeibo = tvShareWeibo;
    }

    /**
     * Adds DataBindingUtil.getDefaultComponent() and defers to the four-argument form. The result
     * is attached to root only if root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentServicePassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_service_pass through inflateInternal. A null root leaves the view
     * unattached.
     */
    @NonNull
    @Deprecated
    public static FragmentServicePassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentServicePassBinding>inflateInternal(inflater, R.layout.fragment_service_pass, root, attachToRoot, component);
    }

    /**
     * Default-component shortcut for the two-argument overload below.
     */
    @NonNull
    public static FragmentServicePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, so the returned root has no parent and the caller must place
     * it.
     */
    @NonNull
    @Deprecated
    public static FragmentServicePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentServicePassBinding>inflateInternal(inflater, R.layout.fragment_service_pass, null, false, component);
    }

    /**
     * Binds an existing fragment_service_pass view with the default component.
     */
    public static FragmentServicePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding's bind with this layout id and casts the result to this class.
     */
    @Deprecated
    public static FragmentServicePassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentServicePassBinding)bind(component, view, R.layout.fragment_service_pass);
    }
}
