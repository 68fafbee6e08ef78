/*
 * Gives typed, final access to the views of the dialog_live_room_user layout, so callers need no
 * findViewById lookups. A caller gets an instance in one of two ways. The static inflate overloads
 * inflate the layout and bind it, and bind wraps a view tree that is already inflated. Both paths
 * pass the layout id to ViewDataBinding, which builds the binding instance and hands each view to
 * the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which do the
 * actual work.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.views.LiveUserBadgesView;
import com.quadabex.fellow.widget.UserIDView;

/**
 * Abstract, so it can only be created through the protected constructor by a subclass. It declares
 * no binding variables or setters, so it only holds view references and the static factories.
 */
public abstract class DialogLiveRoomUserBinding extends ViewDataBinding {
  @NonNull
  public final LiveUserBadgesView badgesView;

  @NonNull
  public final RelativeLayout btnAt;

  @NonNull
  public final RelativeLayout btnChat;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final RelativeLayout btnGoRoom;

  @NonNull
  public final ImageView btnLord;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final RelativeLayout btnSendGift;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconAlly;

  @NonNull
  public final ImageView iconFollow;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgCardBg;

  @NonNull
  public final RoundedImageView imgFamilyIcon;

  @NonNull
  public final ImageView imgHostIcon;

  @NonNull
  public final View ruler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFamilyDesc;

  @NonNull
  public final TextView txtFamilyLevel;

  @NonNull
  public final TextView txtFamilyName;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtGiftWallCount;

  @NonNull
  public final TextView txtHostLevel;

  @NonNull
  public final TextView txtHostNextValue;

  @NonNull
  public final TextView txtMute;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtWealthLevel;

  @NonNull
  public final TextView txtWealthNextValue;

  @NonNull
  public final UserIDView vUserID;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewFamily;

  @NonNull
  public final LinearLayout viewGiftWall;

  @NonNull
  public final LinearLayout viewGifts;

  @NonNull
  public final RelativeLayout viewHost;

  @NonNull
  public final RelativeLayout viewHostParent;

  @NonNull
  public final RelativeLayout viewHostProgress;

  @NonNull
  public final View viewHostProgressValue;

  @NonNull
  public final LinearLayout viewID;

  @NonNull
  public final RelativeLayout viewWealth;

  @NonNull
  public final RelativeLayout viewWealthParent;

  @NonNull
  public final RelativeLayout viewWealthProgress;

  @NonNull
  public final View viewWealthProgressValue;

  /**
   * Parameters come in alphabetical order of field name, from badgesView to
   * viewWealthProgressValue, not in layout order. A subclass must keep exactly this order, because
   * many neighbouring arguments share a type, such as the RelativeLayout and TextView runs.
   * Swapping two of them would still compile but would wire the wrong view to a field.
   */
  protected DialogLiveRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveUserBadgesView badgesView, RelativeLayout btnAt, RelativeLayout btnChat,
      LinearLayout btnFollow, RelativeLayout btnGoRoom, ImageView btnLord, Button btnOther,
      RelativeLayout btnSendGift, View divider, ImageView iconAlly, ImageView iconFollow,
      RoundedImageView imgAvatar, ImageView imgBorder, ImageView imgCardBg,
      RoundedImageView imgFamilyIcon, ImageView imgHostIcon, View ruler, ScrollView scrollView,
      TextView txtDesc, TextView txtFamilyDesc, TextView txtFamilyLevel, TextView txtFamilyName,
      TextView txtFollow, TextView txtGiftWallCount, TextView txtHostLevel,
      TextView txtHostNextValue, TextView txtMute, TextView txtName, TextView txtWealthLevel,
      TextView txtWealthNextValue, UserIDView vUserID, LinearLayout viewBottom,
      ConstraintLayout viewContent, LinearLayout viewFamily, LinearLayout viewGiftWall,
      LinearLayout viewGifts, RelativeLayout viewHost, RelativeLayout viewHostParent,
      RelativeLayout viewHostProgress, View viewHostProgressValue, LinearLayout viewID,
      RelativeLayout viewWealth, RelativeLayout viewWealthParent, RelativeLayout viewWealthProgress,
      View viewWealthProgressValue) {
    // Hands the root and component to ViewDataBinding and sizes its table of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesView = badgesView;
    this.btnAt = btnAt;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnGoRoom = btnGoRoom;
    this.btnLord = btnLord;
    this.btnOther = btnOther;
    this.btnSendGift = btnSendGift;
    this.divider = divider;
    this.iconAlly = iconAlly;
    this.iconFollow = iconFollow;
    this.imgAvatar = imgAvatar;
    this.imgBorder = imgBorder;
    this.imgCardBg = imgCardBg;
    this.imgFamilyIcon = imgFamilyIcon;
    this.imgHostIcon = imgHostIcon;
    this.ruler = ruler;
    this.scrollView = scrollView;
    this.txtDesc = txtDesc;
    this.txtFamilyDesc = txtFamilyDesc;
    this.txtFamilyLevel = txtFamilyLevel;
    this.txtFamilyName = txtFamilyName;
    this.txtFollow = txtFollow;
    this.txtGiftWallCount = txtGiftWallCount;
    this.txtHostLevel = txtHostLevel;
    this.txtHostNextValue = txtHostNextValue;
    this.txtMute = txtMute;
    this.txtName = txtName;
    this.txtWealthLevel = txtWealthLevel;
    this.txtWealthNextValue = txtWealthNextValue;
    this.vUserID = vUserID;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewFamily = viewFamily;
    this.viewGiftWall = viewGiftWall;
    this.viewGifts = viewGifts;
    this.viewHost = viewHost;
    this.viewHostParent = viewHostParent;
    this.viewHostProgress = viewHostProgress;
    this.viewHostProgressValue = viewHostProgressValue;
    this.viewID = viewID;
    this.viewWealth = viewWealth;
    this.viewWealthParent = viewWealthParent;
    this.viewWealthProgress = viewWealthProgress;
    this.viewWealthProgressValue = viewWealthProgressValue;
  }

  /**
   * Convenience overload that supplies the default binding component and inflates with no parent.
   * The returned root is therefore detached, and any layout parameters written on it are ignored
   * until it is added to a parent.
   */
  @NonNull
  public static DialogLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater returns the layout's own root view.
    // inflateInternal binds that root against the dialog_live_room_user layout id and returns the
    // typed binding.
    return ViewDataBinding.<DialogLiveRoomUserBinding>inflateInternal(inflater, R.layout.dialog_live_room_user, null, false, component);
  }

  /**
   * Use this overload when the parent is known. With attachToRoot true, the inflated tree is added
   * to root; with false, root only supplies layout parameters for the returned view.
   */
  @NonNull
  public static DialogLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveRoomUserBinding>inflateInternal(inflater, R.layout.dialog_live_room_user, root, attachToRoot, component);
  }

  /**
   * Wraps views already inflated from dialog_live_room_user, using the default component. The view
   * passed in is expected to be that layout's root.
   */
  public static DialogLiveRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so this cast narrows it. The layout
    // id is what lets the library choose the binding class for this layout.
    return (DialogLiveRoomUserBinding)bind(component, view, R.layout.dialog_live_room_user);
  }
}
