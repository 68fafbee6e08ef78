/*
 * Declares the chat-room audience screen's view holder: one public final field for each id-bearing
 * view in R.layout.activity_chat_room_audience. A concrete subclass that finds the views fills
 * these fields once through the protected constructor. Callers get an instance only through the
 * static factories: inflate builds a fresh tree from the layout, and bind wraps a tree that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that take the
 * component as Object and call into ViewDataBinding.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.pk.views.RoomPKScreenViewWrapper;
import com.quadabex.fellow.ui.live.views.BarrageHUDView;
import com.quadabex.fellow.ui.live.views.ChatRoomCallsView;
import com.quadabex.fellow.ui.live.views.ChatRoomOnlineRanksView;
import com.quadabex.fellow.ui.live.views.ChatRoomPlayModeView;
import com.quadabex.fellow.ui.live.views.ChatRoomSeatsView;

public abstract class ActivityChatRoomAudienceBinding extends ViewDataBinding {
  /**
   * Types come from the layout, not from the name prefixes. txtChat is an ImageButton, btnChat and
   * btnMiniGift are RelativeLayouts, btnFamily and btnRedBags are FrameLayouts, and btnLineTime is
   * a TextView, so check the type before calling widget-specific methods.
   */
  @NonNull
  public final Button btnAnnouncement;

  @NonNull
  public final RelativeLayout btnChat;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout btnFamily;

  @NonNull
  public final ImageButton btnFirstPay;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageButton btnGift;

  @NonNull
  public final Button btnGuard;

  @NonNull
  public final ImageButton btnLine;

  @NonNull
  public final TextView btnLineTime;

  @NonNull
  public final RelativeLayout btnMiniGift;

  @NonNull
  public final FrameLayout btnRedBags;

  @NonNull
  public final Button btnSeatQueue;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnSlot;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageButton imgBtnChat;

  @NonNull
  public final ImageView imgBtnFamily;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoomPKScreenViewWrapper screenPKView;

  @NonNull
  public final ChatRoomSeatsView seatView;

  @NonNull
  public final ImageButton txtChat;

  @NonNull
  public final TextView txtChatUnread;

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
  public final TextView txtMiniGiftPrice;

  @NonNull
  public final TextView txtMoreMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRedBagCountdown;

  @NonNull
  public final TextView txtRedBagDot;

  @NonNull
  public final BarrageHUDView viewBarrage;

  @NonNull
  public final ChatRoomCallsView viewCalls;

  @NonNull
  public final LinearLayout viewCounts;

  @NonNull
  public final ImageView viewFamilyAt;

  /**
   * viewFamilyUnread, like viewOnlineStatus below, is typed only as View, so only View methods
   * such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewFamilyUnread;

  @NonNull
  public final RelativeLayout viewHeader;

  @NonNull
  public final LinearLayout viewHostLevel;

  @NonNull
  public final RelativeLayout viewLiveUser;

  @NonNull
  public final ChatRoomOnlineRanksView viewOnlineRanks;

  @NonNull
  public final View viewOnlineStatus;

  @NonNull
  public final ChatRoomPlayModeView viewPlayMode;

  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * The 45 view parameters follow alphabetical field order. Many share a type, such as
   * ImageButton, TextView or RelativeLayout, so a subclass that passes two same-typed views in
   * swapped positions still compiles and silently mislabels them.
   */
  protected ActivityChatRoomAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAnnouncement, RelativeLayout btnChat, ImageButton btnClose,
      FrameLayout btnFamily, ImageButton btnFirstPay, Button btnFollow, ImageButton btnGift,
      Button btnGuard, ImageButton btnLine, TextView btnLineTime, RelativeLayout btnMiniGift,
      FrameLayout btnRedBags, Button btnSeatQueue, ImageButton btnShare, ImageButton btnSlot,
      RoundedImageView imgAvatar, ImageButton imgBtnChat, ImageView imgBtnFamily,
      RecyclerView recyclerView, RoomPKScreenViewWrapper screenPKView, ChatRoomSeatsView seatView,
      ImageButton txtChat, TextView txtChatUnread, TextView txtFM, TextView txtFav,
      TextView txtHostLevel, TextView txtHostRank, TextView txtJoinCount, TextView txtMiniGiftPrice,
      TextView txtMoreMessage, TextView txtName, TextView txtRedBagCountdown,
      TextView txtRedBagDot, BarrageHUDView viewBarrage, ChatRoomCallsView viewCalls,
      LinearLayout viewCounts, ImageView viewFamilyAt, View viewFamilyUnread,
      RelativeLayout viewHeader, LinearLayout viewHostLevel, RelativeLayout viewLiveUser,
      ChatRoomOnlineRanksView viewOnlineRanks, View viewOnlineStatus,
      ChatRoomPlayModeView viewPlayMode, RelativeLayout viewRoot) {
    // _localFieldCount sets how many observed fields the base class tracks for this binding. The
    // subclass chooses the value.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment runs once, and the fields are final, so the binding keeps these exact view
    // instances for its lifetime.
    this.btnAnnouncement = btnAnnouncement;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnFamily = btnFamily;
    this.btnFirstPay = btnFirstPay;
    this.btnFollow = btnFollow;
    this.btnGift = btnGift;
    this.btnGuard = btnGuard;
    this.btnLine = btnLine;
    this.btnLineTime = btnLineTime;
    this.btnMiniGift = btnMiniGift;
    this.btnRedBags = btnRedBags;
    this.btnSeatQueue = btnSeatQueue;
    this.btnShare = btnShare;
    this.btnSlot = btnSlot;
    this.imgAvatar = imgAvatar;
    this.imgBtnChat = imgBtnChat;
    this.imgBtnFamily = imgBtnFamily;
    this.recyclerView = recyclerView;
    this.screenPKView = screenPKView;
    this.seatView = seatView;
    this.txtChat = txtChat;
    this.txtChatUnread = txtChatUnread;
    this.txtFM = txtFM;
    this.txtFav = txtFav;
    this.txtHostLevel = txtHostLevel;
    this.txtHostRank = txtHostRank;
    this.txtJoinCount = txtJoinCount;
    this.txtMiniGiftPrice = txtMiniGiftPrice;
    this.txtMoreMessage = txtMoreMessage;
    this.txtName = txtName;
    this.txtRedBagCountdown = txtRedBagCountdown;
    this.txtRedBagDot = txtRedBagDot;
    this.viewBarrage = viewBarrage;
    this.viewCalls = viewCalls;
    this.viewCounts = viewCounts;
    this.viewFamilyAt = viewFamilyAt;
    this.viewFamilyUnread = viewFamilyUnread;
    this.viewHeader = viewHeader;
    this.viewHostLevel = viewHostLevel;
    this.viewLiveUser = viewLiveUser;
    this.viewOnlineRanks = viewOnlineRanks;
    this.viewOnlineStatus = viewOnlineStatus;
    this.viewPlayMode = viewPlayMode;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityChatRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat_room_audience and binds it in one step. A non-null component
    // that is not a DataBindingComponent makes the library throw IllegalArgumentException here.
    return ViewDataBinding.<ActivityChatRoomAudienceBinding>inflateInternal(inflater, R.layout.activity_chat_room_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no layout parameters from a container, so the caller must
    // attach it, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false match the single-argument overload above.
    return ViewDataBinding.<ActivityChatRoomAudienceBinding>inflateInternal(inflater, R.layout.activity_chat_room_audience, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomAudienceBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from R.layout.activity_chat_room_audience. If a
    // binding is already attached to it, the library returns that one rather than creating a
    // second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomAudienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library returns for this layout id to this
    // type.
    return (ActivityChatRoomAudienceBinding)bind(component, view, R.layout.activity_chat_room_audience);
  }
}
