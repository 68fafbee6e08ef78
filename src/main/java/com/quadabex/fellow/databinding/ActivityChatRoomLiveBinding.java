/*
 * Declares the forty-two views of the chat room live layout as public final fields and provides
 * the static inflate and bind entry points for activity_chat_room_live. ViewDataBinding's
 * inflateInternal and bind create the concrete binding, and that binding passes each looked-up
 * view to the protected constructor. The constructor only copies the views into the fields. Code
 * that drives the screen takes the returned object and works through these fields, among them
 * seatView, screenPKView, viewBarrage, the countdown views and the unread badges.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.R;

public abstract class ActivityChatRoomLiveBinding extends ViewDataBinding {
    /**
     * Typed as a RelativeLayout container rather than a Button, so only View and ViewGroup methods
     * apply; the same holds for the FrameLayout fields btnFamily and btnRedBags.
     */
    @NonNull
    public final android.widget.RelativeLayout btnChat;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ImageButton btnEffect;
    @NonNull
    public final android.widget.FrameLayout btnFamily;
    @NonNull
    public final ImageButton btnInvite;
    @NonNull
    public final ImageButton btnLine;
    @NonNull
    public final ImageButton btnMore;
    @NonNull
    public final ImageButton btnMusic;
    @NonNull
    public final ImageButton btnPK;
    @NonNull
    public final android.widget.FrameLayout btnRedBags;
    @NonNull
    public final Button btnSeatQueue;
    @NonNull
    public final ImageButton btnShare;
    /**
     * imgBtnChat and imgBtnFamily are plain ImageViews, not ImageButtons.
     */
    @NonNull
    public final ImageView imgBtnChat;
    @NonNull
    public final ImageView imgBtnFamily;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The PK and seat views are app classes, so a change to their package or name must be matched
     * in these field types.
     */
    @NonNull
    public final com.quadabex.fellow.ui.live.pk.views.RoomPKScreenViewWrapper screenPKView;
    @NonNull
    public final com.quadabex.fellow.ui.live.views.ChatRoomSeatsView seatView;
    /**
     * txtChat holds an ImageButton, not a TextView, so text setters such as setText are not
     * available on it.
     */
    @NonNull
    public final ImageButton txtChat;
    @NonNull
    public final TextView txtChatUnread;
    @NonNull
    public final TextView txtConnect;
    @NonNull
    public final TextView txtCountdown;
    @NonNull
    public final TextView txtCountdownSub;
    @NonNull
    public final TextView txtFM;
    @NonNull
    public final TextView txtFav;
    @NonNull
    public final TextView txtHostLevel;
    @NonNull
    public final TextView txtHostRank;
    @NonNull
    public final TextView txtJoinCount;
    @NonNull
    public final TextView txtMoreMessage;
    @NonNull
    public final TextView txtRedBagCountdown;
    @NonNull
    public final TextView txtRedBagDot;
    @NonNull
    public final TextView txtUnreadLines;
    @NonNull
    public final com.quadabex.fellow.ui.live.views.BarrageHUDView viewBarrage;
    @NonNull
    public final android.widget.LinearLayout viewCountdown;
    @NonNull
    public final ImageView viewFamilyAt;
    /**
     * A bare View, so it offers only generic View methods such as visibility changes.
     */
    @NonNull
    public final android.view.View viewFamilyUnread;
    @NonNull
    public final android.widget.RelativeLayout viewHeader;
    @NonNull
    public final android.widget.LinearLayout viewHostLevel;
    @NonNull
    public final android.widget.LinearLayout viewJoinCount;
    /**
     * ConstraintLayout requires the constraintlayout library to be present for this class to
     * compile.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewLine;
    @NonNull
    public final com.quadabex.fellow.ui.live.views.ChatRoomOnlineRanksView viewOnlineRanks;
    @NonNull
    public final com.quadabex.fellow.ui.live.views.ChatRoomPlayModeView viewPlayMode;
    /**
     * Declared as a RelativeLayout, so the matching element in the layout must be one for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final android.widget.RelativeLayout viewRoot;
    /**
     * Takes the forty-two views in the same order as the field list. A subclass that swaps two
     * arguments of the same type still compiles but wires the wrong views, so this order and the
     * subclass's argument list must change together. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityChatRoomLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout btnChat, ImageButton btnClose, ImageButton btnEffect, android.widget.FrameLayout btnFamily, ImageButton btnInvite, ImageButton btnLine, ImageButton btnMore, ImageButton btnMusic, ImageButton btnPK, android.widget.FrameLayout btnRedBags, Button btnSeatQueue, ImageButton btnShare, ImageView imgBtnChat, ImageView imgBtnFamily, androidx.recyclerview.widget.RecyclerView recyclerView, com.quadabex.fellow.ui.live.pk.views.RoomPKScreenViewWrapper screenPKView, com.quadabex.fellow.ui.live.views.ChatRoomSeatsView seatView, ImageButton txtChat, TextView txtChatUnread, TextView txtConnect, TextView txtCountdown, TextView txtCountdownSub, TextView txtFM, TextView txtFav, TextView txtHostLevel, TextView txtHostRank, TextView txtJoinCount, TextView txtMoreMessage, TextView txtRedBagCountdown, TextView txtRedBagDot, TextView txtUnreadLines, com.quadabex.fellow.ui.live.views.BarrageHUDView viewBarrage, android.widget.LinearLayout viewCountdown, ImageView viewFamilyAt, android.view.View viewFamilyUnread, android.widget.RelativeLayout viewHeader, android.widget.LinearLayout viewHostLevel, android.widget.LinearLayout viewJoinCount, androidx.constraintlayout.widget.ConstraintLayout viewLine, com.quadabex.fellow.ui.live.views.ChatRoomOnlineRanksView viewOnlineRanks, com.quadabex.fellow.ui.live.views.ChatRoomPlayModeView viewPlayMode, android.widget.RelativeLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.btnClose = btnClose;
        this.btnEffect = btnEffect;
        this.btnFamily = btnFamily;
        this.btnInvite = btnInvite;
        this.btnLine = btnLine;
        this.btnMore = btnMore;
        this.btnMusic = btnMusic;
        this.btnPK = btnPK;
        this.btnRedBags = btnRedBags;
        this.btnSeatQueue = btnSeatQueue;
        this.btnShare = btnShare;
        this.imgBtnChat = imgBtnChat;
        this.imgBtnFamily = imgBtnFamily;
        this.recyclerView = recyclerView;
        this.screenPKView = screenPKView;
        this.seatView = seatView;
        this.txtChat = txtChat;
        this.txtChatUnread = txtChatUnread;
        this.txtConnect = txtConnect;
        this.txtCountdown = txtCountdown;
        this.txtCountdownSub = txtCountdownSub;
        this.txtFM = txtFM;
        this.txtFav = txtFav;
        this.txtHostLevel = txtHostLevel;
        this.txtHostRank = txtHostRank;
        this.txtJoinCount = txtJoinCount;
        this.txtMoreMessage = txtMoreMessage;
        this.txtRedBagCountdown = txtRedBagCountdown;
        this.txtRedBagDot = txtRedBagDot;
        this.txtUnreadLines = txtUnreadLines;
        this.viewBarrage = viewBarrage;
        this.viewCountdown = viewCountdown;
        this.viewFamilyAt = viewFamilyAt;
        this.viewFamilyUnread = viewFamilyUnread;
        this.viewHeader = viewHeader;
        this.viewHostLevel = viewHostLevel;
        this.viewJoinCount = viewJoinCount;
        this.viewLine = viewLine;
        this.viewOnlineRanks = viewOnlineRanks;
        this.viewPlayMode = viewPlayMode;
        this.viewRoot = viewRoot;
    }
    @NonNull
    public static ActivityChatRoomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the component overload with DataBindingUtil's default component, which
        // may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_chat_room_live into root. When attachToRoot is false, root only
        // supplies layout parameters and the inflated hierarchy stays detached.
        return ViewDataBinding.<ActivityChatRoomLiveBinding>inflateInternal(inflater, R.layout.activity_chat_room_live, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatRoomLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatRoomLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller gets a detached root and must add it to
        // a container, or use it as the content view, before it is laid out.
        return ViewDataBinding.<ActivityChatRoomLiveBinding>inflateInternal(inflater, R.layout.activity_chat_room_live, null, false, component);
    }
    public static ActivityChatRoomLiveBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_chat_room_live, normally that hierarchy's
        // root, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatRoomLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build, and the result is cast
        // to this type before it is returned.
        return (ActivityChatRoomLiveBinding)bind(component, view, R.layout.activity_chat_room_live);
    }
}
