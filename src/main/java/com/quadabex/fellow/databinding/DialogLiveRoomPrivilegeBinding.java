/*
 * Holds typed references to the views of the dialog_live_room_privilege layout. Static inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_live_room_privilege, filling in DataBindingUtil's default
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
 * Subclasses pass in nine views, covering the buttons, a grid, two switches and two rows; the
 * static methods pick the layout id and component and hand off to ViewDataBinding.
 */
public abstract class DialogLiveRoomPrivilegeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnBack;

    @NonNull
    public final android.widget.TextView btnEditDiy;

    @NonNull
    public final android.widget.TextView btnQue;

    /**
     * gridView is the project's own SimpleGridView widget rather than a platform view.
     */
    @NonNull
    public final com.quadabex.fellow.widget.SimpleGridView gridView;

    /**
     * switchCardBg and switchVisible are both androidx SwitchCompat toggles.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCardBg;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchVisible;

    @NonNull
    public final android.widget.TextView txtDiyBadge;

    /**
     * viewCardBg and viewDiyBadge are LinearLayout rows.
     */
    @NonNull
    public final android.widget.LinearLayout viewCardBg;

    @NonNull
    public final android.widget.LinearLayout viewDiyBadge;

    /**
     * The nine views are stored in parameter order; subclasses must pass them in that exact order
     * because several share a type and a mix-up would compile.
     */
    protected DialogLiveRoomPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnBack,
        android.widget.TextView btnEditDiy,
        android.widget.TextView btnQue,
        com.quadabex.fellow.widget.SimpleGridView gridView,
        androidx.appcompat.widget.SwitchCompat switchCardBg,
        androidx.appcompat.widget.SwitchCompat switchVisible,
        android.widget.TextView txtDiyBadge,
        android.widget.LinearLayout viewCardBg,
        android.widget.LinearLayout viewDiyBadge) {
        // ViewDataBinding receives the component, root and local field count before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnEditDiy = btnEditDiy;
        this.btnQue = btnQue;
        this.gridView = gridView;
        this.switchCardBg = switchCardBg;
        this.switchVisible = switchVisible;
        this.txtDiyBadge = txtDiyBadge;
        this.viewCardBg = viewCardBg;
        this.viewDiyBadge = viewDiyBadge;
    }

    /**
     * Fills in DataBindingUtil's default component and forwards to the four-argument overload.
     */
    @NonNull
    public static DialogLiveRoomPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_live_room_privilege into root through inflateInternal;
        // attachToRoot decides whether the tree is added to root or only measured against its
        // layout parameters.
        return ViewDataBinding.<DialogLiveRoomPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_live_room_privilege, root, attachToRoot, component);
    }

    /**
     * Without a parent, the tree comes back unattached.
     */
    @NonNull
    public static DialogLiveRoomPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLiveRoomPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the caller to attach the returned root view.
        return ViewDataBinding.<DialogLiveRoomPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_live_room_privilege, null, false, component);
    }

    /**
     * Uses the default component to bind a view that was already inflated from this layout.
     */
    public static DialogLiveRoomPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLiveRoomPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // dialog_live_room_privilege.
        return (DialogLiveRoomPrivilegeBinding)bind(component, view, R.layout.dialog_live_room_privilege);
    }
}
