/*
 * Holds typed references to the views of the dialog_live_room_admin_permissions layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_admin_permissions, filling in DataBindingUtil's default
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
 * Gives callers final, typed references to the btnSave, recyclerView and txtTitle views of the
 * dialog_live_room_admin_permissions view tree. A subclass fills them through the protected
 * constructor after locating the views; callers obtain an instance either by inflating the layout
 * fresh or by wrapping a tree that was already inflated, and both routes return it typed as this
 * class.
 */
public abstract class DialogLiveRoomAdminPermissionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSave;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * DialogLiveRoomAdminPermissionsBindingImpl passes 0.
     */
    protected DialogLiveRoomAdminPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnSave,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView txtTitle) {
        // The view fields are assigned only after the superclass constructor returns, so they are
        // still null while ViewDataBinding's own setup runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogLiveRoomAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; the returned binding still wraps
        // the layout's own root view, not root.
        return ViewDataBinding.<DialogLiveRoomAdminPermissionsBinding>inflateInternal(inflater, R.layout.dialog_live_room_admin_permissions, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveRoomAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomAdminPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must place
        // getRoot() itself.
        return ViewDataBinding.<DialogLiveRoomAdminPermissionsBinding>inflateInternal(inflater, R.layout.dialog_live_room_admin_permissions, null, false, component);
    }

    public static DialogLiveRoomAdminPermissionsBinding bind(@NonNull View view) {
        // Use on a view tree already inflated from dialog_live_room_admin_permissions rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomAdminPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind returns a ViewDataBinding, so the result is cast to this type.
        return (DialogLiveRoomAdminPermissionsBinding)bind(component, view, R.layout.dialog_live_room_admin_permissions);
    }
}
