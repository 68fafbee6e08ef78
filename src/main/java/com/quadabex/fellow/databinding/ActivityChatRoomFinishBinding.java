/*
 * Declares the views of the chat room finish layout as public final fields and provides the static
 * entry points that inflate that layout or bind a view that is already inflated. Both routes go
 * through ViewDataBinding, which creates the concrete subclass; that subclass passes the looked-up
 * views into the protected constructor. Callers reach the views through the returned object's
 * fields, for example to fill txtDuration or txtIncome or to attach click listeners to the share
 * buttons.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityChatRoomFinishBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCircle;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final Button btnQQ;
    @NonNull
    public final Button btnWechat;
    @NonNull
    public final Button btnWeibo;
    @NonNull
    public final Button btnZone;
    /**
     * RoundedImageView comes from the makeramen library, so that dependency must stay for this
     * class to compile.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtFm;
    @NonNull
    public final TextView txtIncome;
    @NonNull
    public final TextView txtMsgCount;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtNewFans;
    @NonNull
    public final TextView txtNoRank;
    @NonNull
    public final TextView txtVisitCount;
    @NonNull
    public final android.widget.LinearLayout viewRanks;
    @NonNull
    public final android.widget.RelativeLayout viewRoot;
    /**
     * Copies each view into its field exactly as passed. Parameters follow the field order, and
     * the subclass must supply its casts in that same order. Two TextViews passed in swapped
     * positions would still compile but wire the wrong views. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityChatRoomFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCircle, ImageButton btnClose, Button btnQQ, Button btnWechat, Button btnWeibo, Button btnZone, com.makeramen.roundedimageview.RoundedImageView imgAvatar, TextView txtDuration, TextView txtFm, TextView txtIncome, TextView txtMsgCount, TextView txtName, TextView txtNewFans, TextView txtNoRank, TextView txtVisitCount, android.widget.LinearLayout viewRanks, android.widget.RelativeLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCircle = btnCircle;
        this.btnClose = btnClose;
        this.btnQQ = btnQQ;
        this.btnWechat = btnWechat;
        this.btnWeibo = btnWeibo;
        this.btnZone = btnZone;
        this.imgAvatar = imgAvatar;
        this.txtDuration = txtDuration;
        this.txtFm = txtFm;
        this.txtIncome = txtIncome;
        this.txtMsgCount = txtMsgCount;
        this.txtName = txtName;
        this.txtNewFans = txtNewFans;
        this.txtNoRank = txtNoRank;
        this.txtVisitCount = txtVisitCount;
        this.viewRanks = viewRanks;
        this.viewRoot = viewRoot;
    }
    @NonNull
    public static ActivityChatRoomFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_chat_room_finish into root. When attachToRoot is
        // false, root only supplies layout parameters and the hierarchy is not added to it.
        return ViewDataBinding.<ActivityChatRoomFinishBinding>inflateInternal(inflater, R.layout.activity_chat_room_finish, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatRoomFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached and gets
        // layout parameters only when the caller adds it somewhere.
        return ViewDataBinding.<ActivityChatRoomFinishBinding>inflateInternal(inflater, R.layout.activity_chat_room_finish, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_chat_room_finish, normally that hierarchy's
     * root, using the default component.
     */
    public static ActivityChatRoomFinishBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatRoomFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that ViewDataBinding builds the binding for this layout; the
        // result is then cast to this type.
        return (ActivityChatRoomFinishBinding)bind(component, view, R.layout.activity_chat_room_finish);
    }
}
