/*
 * Holds typed references to the views of the dialog_live_room_admin_list layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_admin_list, filling in DataBindingUtil's default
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
 * Exposes the RecyclerView and three TextViews of dialog_live_room_admin_list as final typed
 * fields, with static helpers to inflate or bind that layout. A subclass passes the four views to
 * the protected constructor, which first sets up ViewDataBinding and then stores them. The inflate
 * overloads differ only in whether a parent and attach choice are given. The bind overloads wrap
 * an already inflated view. Whenever the caller omits the component,
 * DataBindingUtil.getDefaultComponent() is supplied.
 */
public abstract class DialogLiveRoomAdminListBinding extends ViewDataBinding {

    /**
     * The list view, which gets its adapter and content from outside this binding, since the
     * layout declares no expressions.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView txtEmpty;

    @NonNull
    public final android.widget.TextView txtSubtitle;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Parameter order, recyclerView then txtEmpty, txtSubtitle and txtTitle, is the order a
     * subclass must pass the cast views in.
     */
    protected DialogLiveRoomAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView txtEmpty,
        android.widget.TextView txtSubtitle,
        android.widget.TextView txtTitle) {
        // Sets up ViewDataBinding with the root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.txtEmpty = txtEmpty;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Forwards to the deprecated four-argument form, filling in the default component.
     */
    @NonNull
    public static DialogLiveRoomAdminListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomAdminListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_live_room_admin_list and returns its binding.
        // With attachToRoot true, the tree is also added to root.
        return ViewDataBinding.<DialogLiveRoomAdminListBinding>inflateInternal(inflater, R.layout.dialog_live_room_admin_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveRoomAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up with no parent and no attaching, so the top view's layout_ attributes have no
        // parent to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomAdminListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same call as the four-argument form, with the parent fixed to null and attaching
        // fixed to false.
        return ViewDataBinding.<DialogLiveRoomAdminListBinding>inflateInternal(inflater, R.layout.dialog_live_room_admin_list, null, false, component);
    }

    /**
     * For a view that is already inflated. It returns that view's binding.
     */
    public static DialogLiveRoomAdminListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomAdminListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding returned by ViewDataBinding.bind. This only fits a view
        // inflated from dialog_live_room_admin_list.
        return (DialogLiveRoomAdminListBinding)bind(component, view, R.layout.dialog_live_room_admin_list);
    }
}
