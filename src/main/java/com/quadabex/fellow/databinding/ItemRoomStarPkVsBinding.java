/*
 * Holds typed references to the views of the item_room_star_pk_vs layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_room_star_pk_vs, filling in DataBindingUtil's default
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
 * Subclasses pass the views in the constructor's parameter order. The fields are final, so each
 * one stays fixed for the life of the binding.
 */
public abstract class ItemRoomStarPkVsBinding extends ViewDataBinding {

    /**
     * The field holding the ImageView for the local side's VS avatar, filled in by the subclass
     * through the constructor.
     */
    @NonNull
    public final android.widget.ImageView imgAvatarVSMe;

    @NonNull
    public final android.widget.ImageView imgAvatarVSOther;

    @NonNull
    public final android.widget.ImageView imgVSIcon;

    @NonNull
    public final android.widget.TextView txtVSMe;

    @NonNull
    public final android.widget.TextView txtVSOther;

    @NonNull
    public final android.widget.TextView txtWinsMe;

    @NonNull
    public final android.widget.TextView txtWinsOther;

    @NonNull
    public final android.widget.LinearLayout viewVSMe;

    @NonNull
    public final android.widget.LinearLayout viewVSOther;

    /**
     * _localFieldCount goes directly to ViewDataBinding and sets how many observable fields it can
     * track; the generated Impl passes 0.
     */
    protected ItemRoomStarPkVsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgAvatarVSMe,
        android.widget.ImageView imgAvatarVSOther,
        android.widget.ImageView imgVSIcon,
        android.widget.TextView txtVSMe,
        android.widget.TextView txtVSOther,
        android.widget.TextView txtWinsMe,
        android.widget.TextView txtWinsOther,
        android.widget.LinearLayout viewVSMe,
        android.widget.LinearLayout viewVSOther) {
        // The base constructor runs first, so the view fields are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatarVSMe = imgAvatarVSMe;
        this.imgAvatarVSOther = imgAvatarVSOther;
        this.imgVSIcon = imgVSIcon;
        this.txtVSMe = txtVSMe;
        this.txtVSOther = txtVSOther;
        this.txtWinsMe = txtWinsMe;
        this.txtWinsOther = txtWinsOther;
        this.viewVSMe = viewVSMe;
        this.viewVSOther = viewVSOther;
    }

    @NonNull
    public static ItemRoomStarPkVsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomStarPkVsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_room_star_pk_vs and returns the matching binding,
        // typed through the type argument. When attachToRoot is true, the inflated view is added
        // to root.
        return ViewDataBinding.<ItemRoomStarPkVsBinding>inflateInternal(inflater, R.layout.item_room_star_pk_vs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomStarPkVsBinding inflate(@NonNull LayoutInflater inflater) {
        // The same default-component fallback, for callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomStarPkVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the layout params of the layout's root are
        // not resolved against any parent here.
        return ViewDataBinding.<ItemRoomStarPkVsBinding>inflateInternal(inflater, R.layout.item_room_star_pk_vs, null, false, component);
    }

    public static ItemRoomStarPkVsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomStarPkVsBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general ViewDataBinding for this layout id,
        // and the cast narrows it to this type.
        return (ItemRoomStarPkVsBinding)bind(component, view, R.layout.item_room_star_pk_vs);
    }
}
