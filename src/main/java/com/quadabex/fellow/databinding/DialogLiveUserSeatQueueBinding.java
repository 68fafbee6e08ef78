/*
 * Holds typed references to the views of the dialog_live_user_seat_queue layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_user_seat_queue, filling in DataBindingUtil's default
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
 * Gives code that shows the dialog_live_user_seat_queue layout one object with twelve of its views
 * as final fields, among them two ChatRoomTabView tabs, a RecyclerView and a RippleLoadingView
 * from the app's live views package. Callers get it by inflating the layout or by wrapping a tree
 * that is already inflated. Either way ViewDataBinding's helpers run with this layout id, and the
 * concrete subclass supplies the found views through the protected constructor. The layout binds
 * no data, so the fields are the whole interface.
 */
public abstract class DialogLiveUserSeatQueueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnHangup;

    @NonNull
    public final android.widget.TextView btnRequest;

    @NonNull
    public final android.widget.ImageView imgMic;

    /**
     * queueTab and tabTitle share the ChatRoomTabView type, so the compiler cannot catch one used
     * in place of the other.
     */
    @NonNull
    public final com.quadabex.fellow.ui.live.views.ChatRoomTabView queueTab;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.quadabex.fellow.ui.live.views.ChatRoomTabView tabTitle;

    @NonNull
    public final android.widget.TextView txtEmpty;

    @NonNull
    public final android.widget.TextView txtMicState;

    @NonNull
    public final android.widget.TextView txtTitle;

    @NonNull
    public final android.widget.LinearLayout viewMic;

    @NonNull
    public final android.widget.LinearLayout viewQueue;

    @NonNull
    public final com.quadabex.fellow.ui.live.views.RippleLoadingView viewRipple;

    /**
     * Parameters follow the field names in alphabetical order, and subclasses must pass views in
     * exactly this order. Several parameters share a type, so a swap would still compile.
     */
    protected DialogLiveUserSeatQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnHangup,
        android.widget.TextView btnRequest,
        android.widget.ImageView imgMic,
        com.quadabex.fellow.ui.live.views.ChatRoomTabView queueTab,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.quadabex.fellow.ui.live.views.ChatRoomTabView tabTitle,
        android.widget.TextView txtEmpty,
        android.widget.TextView txtMicState,
        android.widget.TextView txtTitle,
        android.widget.LinearLayout viewMic,
        android.widget.LinearLayout viewQueue,
        com.quadabex.fellow.ui.live.views.RippleLoadingView viewRipple) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHangup = btnHangup;
        this.btnRequest = btnRequest;
        this.imgMic = imgMic;
        this.queueTab = queueTab;
        this.recyclerView = recyclerView;
        this.tabTitle = tabTitle;
        this.txtEmpty = txtEmpty;
        this.txtMicState = txtMicState;
        this.txtTitle = txtTitle;
        this.viewMic = viewMic;
        this.viewQueue = viewQueue;
        this.viewRipple = viewRipple;
    }

    @NonNull
    public static DialogLiveUserSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here so this call lands on the same inflateInternal
        // path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveUserSeatQueueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLiveUserSeatQueueBinding>inflateInternal(inflater, R.layout.dialog_live_user_seat_queue, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveUserSeatQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveUserSeatQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the new tree detached, with the layout_
        // attributes on its root not yet applied.
        return ViewDataBinding.<DialogLiveUserSeatQueueBinding>inflateInternal(inflater, R.layout.dialog_live_user_seat_queue, null, false, component);
    }

    /**
     * Wraps an existing tree instead of inflating one; the component defaults as it does in
     * inflate.
     */
    public static DialogLiveUserSeatQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveUserSeatQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library bind returns the base ViewDataBinding type.
        return (DialogLiveUserSeatQueueBinding)bind(component, view, R.layout.dialog_live_user_seat_queue);
    }
}
