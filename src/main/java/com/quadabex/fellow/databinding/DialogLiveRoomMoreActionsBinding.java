/*
 * Gives typed access to twenty-eight views of the dialog_live_room_more_actions layout: twenty-two
 * Buttons, four LinearLayouts, a WrapLayout and a SimpleGridView. Callers either inflate the
 * layout or wrap an existing tree with bind. Both paths reach ViewDataBinding with this layout id,
 * which selects the concrete subclass that locates each view and hands it to the protected
 * constructor. Overloads without a component argument add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Callers read the public final fields directly, and none of
 * them can be replaced after construction.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.am.widget.wraplayout.WrapLayout;
import com.quadabex.fellow.R;
import com.quadabex.fellow.widget.SimpleGridView;

public abstract class DialogLiveRoomMoreActionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdmin;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnChatPic;

  @NonNull
  public final Button btnChatPicAdmin;

  @NonNull
  public final Button btnCompass;

  @NonNull
  public final Button btnFamily;

  @NonNull
  public final Button btnGiftSend;

  @NonNull
  public final Button btnJones;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final Button btnMicInvite;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final Button btnNotice;

  /**
   * btnNotice1 is a separate Button from btnNotice, with its own id and its own slot in the
   * subclass's map.
   */
  @NonNull
  public final Button btnNotice1;

  @NonNull
  public final Button btnOpenMic;

  @NonNull
  public final Button btnPKRanks;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnShareAdmin;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final Button btnSkyWheel;

  @NonNull
  public final Button btnSlot;

  @NonNull
  public final Button btnWish;

  /**
   * Declared with the WrapLayout type from its library, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final WrapLayout usageGrid;

  /**
   * One of four LinearLayouts, together with viewLiver, viewLucky and viewShare; each has its own
   * id and is reached only through this field.
   */
  @NonNull
  public final LinearLayout viewAdmin;

  @NonNull
  public final LinearLayout viewLiver;

  @NonNull
  public final LinearLayout viewLucky;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Declared with the app's SimpleGridView type, so its methods are reachable without a cast.
   */
  @NonNull
  public final SimpleGridView viewSpriteGrids;

  /**
   * The twenty-eight views arrive in alphabetical order of field name, so all Buttons come first,
   * from btnAdmin to btnWish. Twenty-two of them share the Button type, so a subclass that passes
   * them in another order still compiles but wires, for example, btnNotice to the view meant for
   * btnNotice1. Any field added to the layout must be inserted into this list at its alphabetical
   * position.
   */
  protected DialogLiveRoomMoreActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdmin, Button btnChat, Button btnChatPic,
      Button btnChatPicAdmin, Button btnCompass, Button btnFamily, Button btnGiftSend,
      Button btnJones, Button btnManage, Button btnMicInvite, Button btnMute, Button btnNotice,
      Button btnNotice1, Button btnOpenMic, Button btnPKRanks, Button btnSet, Button btnShare,
      Button btnShareAdmin, Button btnShop, Button btnSkyWheel, Button btnSlot, Button btnWish,
      WrapLayout usageGrid, LinearLayout viewAdmin, LinearLayout viewLiver, LinearLayout viewLucky,
      LinearLayout viewShare, SimpleGridView viewSpriteGrids) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdmin = btnAdmin;
    this.btnChat = btnChat;
    this.btnChatPic = btnChatPic;
    this.btnChatPicAdmin = btnChatPicAdmin;
    this.btnCompass = btnCompass;
    this.btnFamily = btnFamily;
    this.btnGiftSend = btnGiftSend;
    this.btnJones = btnJones;
    this.btnManage = btnManage;
    this.btnMicInvite = btnMicInvite;
    this.btnMute = btnMute;
    this.btnNotice = btnNotice;
    this.btnNotice1 = btnNotice1;
    this.btnOpenMic = btnOpenMic;
    this.btnPKRanks = btnPKRanks;
    this.btnSet = btnSet;
    this.btnShare = btnShare;
    this.btnShareAdmin = btnShareAdmin;
    this.btnShop = btnShop;
    this.btnSkyWheel = btnSkyWheel;
    this.btnSlot = btnSlot;
    this.btnWish = btnWish;
    this.usageGrid = usageGrid;
    this.viewAdmin = viewAdmin;
    this.viewLiver = viewLiver;
    this.viewLucky = viewLucky;
    this.viewShare = viewShare;
    this.viewSpriteGrids = viewSpriteGrids;
  }

  @NonNull
  public static DialogLiveRoomMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false uses root only to build layout
    // parameters for the top view.
    return ViewDataBinding.<DialogLiveRoomMoreActionsBinding>inflateInternal(inflater, R.layout.dialog_live_room_more_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRoomMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveRoomMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the top view without container layout parameters, and the caller must
    // attach the tree itself.
    return ViewDataBinding.<DialogLiveRoomMoreActionsBinding>inflateInternal(inflater, R.layout.dialog_live_room_more_actions, null, false, component);
  }

  @NonNull
  public static DialogLiveRoomMoreActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogLiveRoomMoreActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nullable result: ViewDataBinding.bind chooses the binding from the layout id, and the cast
    // assumes that choice is this type.
    return (DialogLiveRoomMoreActionsBinding) bind(component, view, R.layout.dialog_live_room_more_actions);
  }
}
