/*
 * Exposes the forty-six id-bearing views of the item_room_screen_pk layout as typed, non-null
 * fields. Most come in matching pairs with and without an Other suffix, alongside progress, rank,
 * countdown and header views. Instances come only from the static inflate and bind methods, which
 * hand creation to the data binding runtime. The runtime builds ItemRoomScreenPkBindingImpl, which
 * collects the views and passes them to the protected constructor. No binding variables exist, so
 * callers make all updates to these views through the fields.
 */
package com.quadabex.fellow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.fellow.R;
import com.quadabex.fellow.ui.live.pk.views.RoomPKScreenDamageView;
import com.quadabex.fellow.ui.live.views.ChatRoomUserVolumeView;
import com.quadabex.fellow.ui.live.views.SpriteFrameView;

public abstract class ItemRoomScreenPkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPKAgain;

  @NonNull
  public final ImageView btnPKRules;

  @NonNull
  public final ImageView btnScreenClose;

  @NonNull
  public final ImageView btnScreenMute;

  @NonNull
  public final ImageView iconFirstBlood;

  @NonNull
  public final ImageView iconScreenPKFinish;

  /**
   * The imgAvatarNum and txtSeatNum fields come in an unsuffixed set and an Other set. The Impl's
   * id table numbers the unsuffixed set from 3 down to 1 and the Other set from 1 up to 3, so go
   * by field name rather than by slot order.
   */
  @NonNull
  public final RoundedImageView imgAvatarNum1;

  @NonNull
  public final RoundedImageView imgAvatarNum1Other;

  @NonNull
  public final RoundedImageView imgAvatarNum2;

  @NonNull
  public final RoundedImageView imgAvatarNum2Other;

  @NonNull
  public final RoundedImageView imgAvatarNum3;

  @NonNull
  public final RoundedImageView imgAvatarNum3Other;

  @NonNull
  public final RoundedImageView imgScreenAvatarMe;

  @NonNull
  public final RoundedImageView imgScreenAvatarOther;

  @NonNull
  public final RoundedImageView imgUserInfoAvatar;

  @NonNull
  public final ImageView imgWinKingMe;

  @NonNull
  public final ImageView imgWinKingOther;

  @NonNull
  public final ImageView imgWinStatusMe;

  @NonNull
  public final ImageView imgWinStatusOther;

  /**
   * A custom SpriteFrameView, typed here so callers can reach its own methods without casting.
   */
  @NonNull
  public final SpriteFrameView progressSprite;

  @NonNull
  public final TextView txtScreenCountdown;

  @NonNull
  public final TextView txtScreenPKMyScore;

  @NonNull
  public final TextView txtScreenPKOtherScore;

  @NonNull
  public final TextView txtSeatNum1;

  @NonNull
  public final TextView txtSeatNum1Other;

  @NonNull
  public final TextView txtSeatNum2;

  @NonNull
  public final TextView txtSeatNum2Other;

  @NonNull
  public final TextView txtSeatNum3;

  @NonNull
  public final TextView txtSeatNum3Other;

  @NonNull
  public final TextView txtUserInfoNickname;

  @NonNull
  public final TextView txtWinTimesMe;

  @NonNull
  public final TextView txtWinTimesOther;

  /**
   * Typed as RoomPKScreenDamageView, so its own methods can be called directly; it takes the last
   * slot in the Impl's id table.
   */
  @NonNull
  public final RoomPKScreenDamageView viewDamage;

  @NonNull
  public final FrameLayout viewPKProgress;

  @NonNull
  public final LinearLayout viewPKRanksMe;

  @NonNull
  public final LinearLayout viewPKRanksOther;

  @NonNull
  public final FrameLayout viewResultOverlayMe;

  @NonNull
  public final FrameLayout viewResultOverlayOther;

  @NonNull
  public final LinearLayout viewScreenPKCountdown;

  @NonNull
  public final FrameLayout viewScreenPKHeader;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewScreenPKProgress;

  @NonNull
  public final RelativeLayout viewScreenProgressSlider;

  /**
   * Holds the layout's root view (slot 0 in the Impl), so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout viewScreenRoot;

  @NonNull
  public final LinearLayout viewScreenRootLinear;

  @NonNull
  public final LinearLayout viewUserInfoOther;

  /**
   * Both volume fields are ChatRoomUserVolumeView; only the Me and Other suffixes tell them apart.
   */
  @NonNull
  public final ChatRoomUserVolumeView viewVolumeMe;

  @NonNull
  public final ChatRoomUserVolumeView viewVolumeOther;

  /**
   * Parameters follow the alphabetical order of field names, not layout order, and the Impl must
   * pass its slots in exactly this sequence. Many neighbouring parameters share a type (TextView,
   * ImageView, RoundedImageView). A swapped argument of the same type still compiles and runs but
   * puts the wrong view in a field; only a type mismatch fails with ClassCastException.
   */
  protected ItemRoomScreenPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPKAgain, ImageView btnPKRules, ImageView btnScreenClose, ImageView btnScreenMute,
      ImageView iconFirstBlood, ImageView iconScreenPKFinish, RoundedImageView imgAvatarNum1,
      RoundedImageView imgAvatarNum1Other, RoundedImageView imgAvatarNum2,
      RoundedImageView imgAvatarNum2Other, RoundedImageView imgAvatarNum3,
      RoundedImageView imgAvatarNum3Other, RoundedImageView imgScreenAvatarMe,
      RoundedImageView imgScreenAvatarOther, RoundedImageView imgUserInfoAvatar,
      ImageView imgWinKingMe, ImageView imgWinKingOther, ImageView imgWinStatusMe,
      ImageView imgWinStatusOther, SpriteFrameView progressSprite, TextView txtScreenCountdown,
      TextView txtScreenPKMyScore, TextView txtScreenPKOtherScore, TextView txtSeatNum1,
      TextView txtSeatNum1Other, TextView txtSeatNum2, TextView txtSeatNum2Other,
      TextView txtSeatNum3, TextView txtSeatNum3Other, TextView txtUserInfoNickname,
      TextView txtWinTimesMe, TextView txtWinTimesOther, RoomPKScreenDamageView viewDamage,
      FrameLayout viewPKProgress, LinearLayout viewPKRanksMe, LinearLayout viewPKRanksOther,
      FrameLayout viewResultOverlayMe, FrameLayout viewResultOverlayOther,
      LinearLayout viewScreenPKCountdown, FrameLayout viewScreenPKHeader, View viewScreenPKProgress,
      RelativeLayout viewScreenProgressSlider, RelativeLayout viewScreenRoot,
      LinearLayout viewScreenRootLinear, LinearLayout viewUserInfoOther,
      ChatRoomUserVolumeView viewVolumeMe, ChatRoomUserVolumeView viewVolumeOther) {
    // The Impl passes 0 for _localFieldCount, which sizes ViewDataBinding's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPKAgain = btnPKAgain;
    this.btnPKRules = btnPKRules;
    this.btnScreenClose = btnScreenClose;
    this.btnScreenMute = btnScreenMute;
    this.iconFirstBlood = iconFirstBlood;
    this.iconScreenPKFinish = iconScreenPKFinish;
    this.imgAvatarNum1 = imgAvatarNum1;
    this.imgAvatarNum1Other = imgAvatarNum1Other;
    this.imgAvatarNum2 = imgAvatarNum2;
    this.imgAvatarNum2Other = imgAvatarNum2Other;
    this.imgAvatarNum3 = imgAvatarNum3;
    this.imgAvatarNum3Other = imgAvatarNum3Other;
    this.imgScreenAvatarMe = imgScreenAvatarMe;
    this.imgScreenAvatarOther = imgScreenAvatarOther;
    this.imgUserInfoAvatar = imgUserInfoAvatar;
    this.imgWinKingMe = imgWinKingMe;
    this.imgWinKingOther = imgWinKingOther;
    this.imgWinStatusMe = imgWinStatusMe;
    this.imgWinStatusOther = imgWinStatusOther;
    this.progressSprite = progressSprite;
    this.txtScreenCountdown = txtScreenCountdown;
    this.txtScreenPKMyScore = txtScreenPKMyScore;
    this.txtScreenPKOtherScore = txtScreenPKOtherScore;
    this.txtSeatNum1 = txtSeatNum1;
    this.txtSeatNum1Other = txtSeatNum1Other;
    this.txtSeatNum2 = txtSeatNum2;
    this.txtSeatNum2Other = txtSeatNum2Other;
    this.txtSeatNum3 = txtSeatNum3;
    this.txtSeatNum3Other = txtSeatNum3Other;
    this.txtUserInfoNickname = txtUserInfoNickname;
    this.txtWinTimesMe = txtWinTimesMe;
    this.txtWinTimesOther = txtWinTimesOther;
    this.viewDamage = viewDamage;
    this.viewPKProgress = viewPKProgress;
    this.viewPKRanksMe = viewPKRanksMe;
    this.viewPKRanksOther = viewPKRanksOther;
    this.viewResultOverlayMe = viewResultOverlayMe;
    this.viewResultOverlayOther = viewResultOverlayOther;
    this.viewScreenPKCountdown = viewScreenPKCountdown;
    this.viewScreenPKHeader = viewScreenPKHeader;
    this.viewScreenPKProgress = viewScreenPKProgress;
    this.viewScreenProgressSlider = viewScreenProgressSlider;
    this.viewScreenRoot = viewScreenRoot;
    this.viewScreenRootLinear = viewScreenRootLinear;
    this.viewUserInfoOther = viewUserInfoOther;
    this.viewVolumeMe = viewVolumeMe;
    this.viewVolumeOther = viewVolumeOther;
  }

  @NonNull
  public static ItemRoomScreenPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. If attachToRoot is true, the inflated tree is added
    // to root; otherwise root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomScreenPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The id R.layout.item_room_screen_pk selects the binding class that inflateInternal returns.
    return ViewDataBinding.<ItemRoomScreenPkBinding>inflateInternal(inflater, R.layout.item_room_screen_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomScreenPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that passes the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomScreenPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the tree is returned unattached.
    return ViewDataBinding.<ItemRoomScreenPkBinding>inflateInternal(inflater, R.layout.item_room_screen_pk, null, false, component);
  }

  public static ItemRoomScreenPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomScreenPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_room_screen_pk layout, since the runtime selects the
    // binding by the layout tag on that view before this cast.
    return (ItemRoomScreenPkBinding)bind(component, view, R.layout.item_room_screen_pk);
  }
}
