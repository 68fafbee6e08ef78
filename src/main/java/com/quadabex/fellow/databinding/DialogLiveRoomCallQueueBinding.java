/*
 * Holds typed references to the views of the dialog_live_room_call_queue layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_call_queue, filling in DataBindingUtil's default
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
 * Holds final, typed references to the recyclerView, switchCall, txtSubtitle and txtTitle views of
 * dialog_live_room_call_queue. A concrete subclass locates those views and passes them through the
 * protected constructor; callers reach an instance by inflating the layout or by binding an
 * already inflated tree, and either way get it as this abstract type.
 */
public abstract class DialogLiveRoomCallQueueBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCall;

    @NonNull
    public final android.widget.TextView txtSubtitle;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * The four views arrive in alphabetical field order; the subclass maps its slot numbers onto
     * this order, so slot 4 becomes recyclerView.
     */
    protected DialogLiveRoomCallQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.SwitchCompat switchCall,
        android.widget.TextView txtSubtitle,
        android.widget.TextView txtTitle) {
        // Field assignments follow super, so the views are null during ViewDataBinding's
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.switchCall = switchCall;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogLiveRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_live_room_call_queue under root; when attachToRoot is false, root only
        // supplies layout params for the new root view.
        return ViewDataBinding.<DialogLiveRoomCallQueueBinding>inflateInternal(inflater, R.layout.dialog_live_room_call_queue, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomCallQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places getRoot() itself.
        return ViewDataBinding.<DialogLiveRoomCallQueueBinding>inflateInternal(inflater, R.layout.dialog_live_room_call_queue, null, false, component);
    }

    public static DialogLiveRoomCallQueueBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomCallQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding that the general bind returns.
        return (DialogLiveRoomCallQueueBinding)bind(component, view, R.layout.dialog_live_room_call_queue);
    }
}
