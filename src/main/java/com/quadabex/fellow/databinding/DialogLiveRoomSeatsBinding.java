/*
 * Holds typed references to the views of the dialog_live_room_seats layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_seats, filling in DataBindingUtil's default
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
 * Gives code that shows the dialog_live_room_seats layout one object exposing six of its views as
 * final fields. It is built either by inflating the layout or by wrapping a tree that is already
 * inflated. Both routes go through ViewDataBinding's static helpers with this layout id, and the
 * concrete subclass finds the views and hands them back through the protected constructor. Nothing
 * in the layout is bound to data, so the object only holds view references.
 */
public abstract class DialogLiveRoomSeatsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout cell;

    @NonNull
    public final android.widget.LinearLayout cellPlayMode;

    @NonNull
    public final android.view.View cellPopupAnchor;

    @NonNull
    public final android.widget.TextView txtNumber;

    @NonNull
    public final android.widget.TextView txtPlayMode;

    @NonNull
    public final android.widget.TextView txtSubtitle;

    /**
     * Only subclasses call this, with the views already found and cast; _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected DialogLiveRoomSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout cell,
        android.widget.LinearLayout cellPlayMode,
        android.view.View cellPopupAnchor,
        android.widget.TextView txtNumber,
        android.widget.TextView txtPlayMode,
        android.widget.TextView txtSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cell = cell;
        this.cellPlayMode = cellPlayMode;
        this.cellPopupAnchor = cellPopupAnchor;
        this.txtNumber = txtNumber;
        this.txtPlayMode = txtPlayMode;
        this.txtSubtitle = txtSubtitle;
    }

    @NonNull
    public static DialogLiveRoomSeatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root the inflater builds LayoutParams for the new tree from root, and
        // attachToRoot true also adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomSeatsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLiveRoomSeatsBinding>inflateInternal(inflater, R.layout.dialog_live_room_seats, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLiveRoomSeatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree without a parent, so the layout_ attributes on its root view are not
        // turned into LayoutParams until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLiveRoomSeatsBinding>inflateInternal(inflater, R.layout.dialog_live_room_seats, null, false, component);
    }

    /**
     * Unlike inflate, this creates no views; it builds the binding over a tree that already
     * exists.
     */
    public static DialogLiveRoomSeatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomSeatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library method returns ViewDataBinding, so the result is cast down to this class.
        return (DialogLiveRoomSeatsBinding)bind(component, view, R.layout.dialog_live_room_seats);
    }
}
