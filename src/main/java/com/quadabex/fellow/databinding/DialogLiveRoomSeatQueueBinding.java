/*
 * Holds typed references to the views of the dialog_live_room_seat_queue layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_seat_queue, filling in DataBindingUtil's default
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
 * Subclasses pass in three views: the queue tab, a list and an empty-state text. The static
 * methods choose the inflater arguments and component and hand off to ViewDataBinding.
 */
public abstract class DialogLiveRoomSeatQueueBinding extends ViewDataBinding {

    /**
     * queueTab is the project's own ChatRoomTabView.
     */
    @NonNull
    public final com.quadabex.fellow.ui.live.views.ChatRoomTabView queueTab;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView txtEmpty;

    /**
     * Parameters come in field order: queueTab, recyclerView, txtEmpty. Subclasses must match this
     * order, not the order of the ids.
     */
    protected DialogLiveRoomSeatQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.quadabex.fellow.ui.live.views.ChatRoomTabView queueTab,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView txtEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queueTab = queueTab;
        this.recyclerView = recyclerView;
        this.txtEmpty = txtEmpty;
    }

    @NonNull
    public static DialogLiveRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses R.layout.dialog_live_room_seat_queue for inflateInternal; with attachToRoot true
        // the tree is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<DialogLiveRoomSeatQueueBinding>inflateInternal(inflater, R.layout.dialog_live_room_seat_queue, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater) {
        // Calling with no parent gives a tree that no view is holding yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomSeatQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false give a detached root that the caller attaches.
        return ViewDataBinding.<DialogLiveRoomSeatQueueBinding>inflateInternal(inflater, R.layout.dialog_live_room_seat_queue, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static DialogLiveRoomSeatQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomSeatQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_live_room_seat_queue; ViewDataBinding.bind
        // picks the binding by that layout id.
        return (DialogLiveRoomSeatQueueBinding)bind(component, view, R.layout.dialog_live_room_seat_queue);
    }
}
