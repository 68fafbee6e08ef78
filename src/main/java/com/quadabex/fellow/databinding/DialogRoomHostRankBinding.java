/*
 * Holds typed references to the views of the dialog_room_host_rank layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_room_host_rank, filling in DataBindingUtil's default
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
 * Base type that callers hold: the three id'd views as final fields, plus static factories that
 * return a binding for R.layout.dialog_room_host_rank.
 */
public abstract class DialogRoomHostRankBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The views come from the subclass, which has already found them in the inflated hierarchy;
     * _localFieldCount sizes ViewDataBinding's observed-field tracking.
     */
    protected DialogRoomHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView btnBack,
        com.flyco.tablayout.SlidingTabLayout tabLayout,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; the fields are final, so they keep pointing at these views for the
        // binding's life.
        this.btnBack = btnBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogRoomHostRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomHostRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the new views are not added
        // to it.
        return ViewDataBinding.<DialogRoomHostRankBinding>inflateInternal(inflater, R.layout.dialog_room_host_rank, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRoomHostRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomHostRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the new root gets no layout params from a container.
        return ViewDataBinding.<DialogRoomHostRankBinding>inflateInternal(inflater, R.layout.dialog_room_host_rank, null, false, component);
    }

    public static DialogRoomHostRankBinding bind(@NonNull View view) {
        // Binds views that were already inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRoomHostRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's id, which is what the cast to this type relies on.
        return (DialogRoomHostRankBinding)bind(component, view, R.layout.dialog_room_host_rank);
    }
}
