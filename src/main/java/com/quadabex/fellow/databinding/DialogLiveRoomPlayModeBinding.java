/*
 * Holds typed references to the views of the dialog_live_room_play_mode layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_play_mode, filling in DataBindingUtil's default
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
 * Subclasses supply the three views; the static methods only choose the inflater arguments and
 * component before handing off to ViewDataBinding.
 */
public abstract class DialogLiveRoomPlayModeBinding extends ViewDataBinding {

    /**
     * The three view fields are final, set once by the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView btnDefault;

    @NonNull
    public final android.widget.TextView btnReward;

    @NonNull
    public final android.widget.TextView btnWin;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0
     * because the layout has no observable fields.
     */
    protected DialogLiveRoomPlayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnDefault,
        android.widget.TextView btnReward,
        android.widget.TextView btnWin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDefault = btnDefault;
        this.btnReward = btnReward;
        this.btnWin = btnWin;
    }

    /**
     * Adds DataBindingUtil's default component and delegates to the four-argument overload below.
     */
    @NonNull
    public static DialogLiveRoomPlayModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPlayModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_live_room_play_mode into root and returns the
        // binding for it; with attachToRoot false the root is used only for layout parameters.
        return ViewDataBinding.<DialogLiveRoomPlayModeBinding>inflateInternal(inflater, R.layout.dialog_live_room_play_mode, root, attachToRoot, component);
    }

    /**
     * With no parent, inflation below uses a null root and attachToRoot false, so the layout
     * root's own layout parameters are not resolved against a parent.
     */
    @NonNull
    public static DialogLiveRoomPlayModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPlayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns a detached tree that the caller must
        // add to a parent or a dialog itself.
        return ViewDataBinding.<DialogLiveRoomPlayModeBinding>inflateInternal(inflater, R.layout.dialog_live_room_play_mode, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static DialogLiveRoomPlayModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomPlayModeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general ViewDataBinding that is cast here; a view
        // inflated from another layout would not yield this type.
        return (DialogLiveRoomPlayModeBinding)bind(component, view, R.layout.dialog_live_room_play_mode);
    }
}
