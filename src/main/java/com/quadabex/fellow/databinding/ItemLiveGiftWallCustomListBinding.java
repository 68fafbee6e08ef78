/*
 * Exposes the nine views of the item_live_gift_wall_custom_list layout: a knot image and line, a
 * gift date, and a ConstraintLayout block with the sender's avatar and name and the received
 * gift's image and text. Static inflate and bind methods hand callers a typed binding. The methods
 * without a component fetch DataBindingUtil's default component before forwarding to the
 * deprecated overloads. Every path names R.layout.item_live_gift_wall_custom_list, and the
 * constructor just stores views the subclass has already cast.
 */
package com.quadabex.fellow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.fellow.R;

public abstract class ItemLiveGiftWallCustomListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgGiftLine;
    @NonNull
    public final android.widget.ImageView imgKnot;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgReceiveGift;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgSenderAvatar;
    @NonNull
    public final android.widget.TextView txtGiftDate;
    @NonNull
    public final android.widget.TextView txtReceiverGift;
    @NonNull
    public final android.widget.TextView txtSenderName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewGiftInfo;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewKnotLine;
    /**
     * The subclass casts its binding slots in this parameter order, so reordering the parameters
     * here means reordering those casts.
     */
    protected ItemLiveGiftWallCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgGiftLine, android.widget.ImageView imgKnot, com.makeramen.roundedimageview.RoundedImageView imgReceiveGift, com.makeramen.roundedimageview.RoundedImageView imgSenderAvatar, android.widget.TextView txtGiftDate, android.widget.TextView txtReceiverGift, android.widget.TextView txtSenderName, androidx.constraintlayout.widget.ConstraintLayout viewGiftInfo, android.view.View viewKnotLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGiftLine = imgGiftLine;
        this.imgKnot = imgKnot;
        this.imgReceiveGift = imgReceiveGift;
        this.imgSenderAvatar = imgSenderAvatar;
        this.txtGiftDate = txtGiftDate;
        this.txtReceiverGift = txtReceiverGift;
        this.txtSenderName = txtSenderName;
        this.viewGiftInfo = viewGiftInfo;
        this.viewKnotLine = viewKnotLine;
    }

    @NonNull
    public static ItemLiveGiftWallCustomListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveGiftWallCustomListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument and the cast give the caller this type rather than
        // ViewDataBinding.
        return ((ItemLiveGiftWallCustomListBinding)androidx.databinding.ViewDataBinding.<ItemLiveGiftWallCustomListBinding>inflateInternal(inflater, R.layout.item_live_gift_wall_custom_list, root, attachToRoot, component));
    }

    @NonNull
    public static ItemLiveGiftWallCustomListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to passing a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveGiftWallCustomListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemLiveGiftWallCustomListBinding)androidx.databinding.ViewDataBinding.<ItemLiveGiftWallCustomListBinding>inflateInternal(inflater, R.layout.item_live_gift_wall_custom_list, null, false, component));
    }

    @NonNull
    public static ItemLiveGiftWallCustomListBinding bind(@NonNull View view) {
        // Passes the default component and this layout's id to ViewDataBinding.bind, which decides
        // what binding the view gets.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveGiftWallCustomListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveGiftWallCustomListBinding)bind(component, view, R.layout.item_live_gift_wall_custom_list);
    }
}
