/*
 * Turns a numeric layout identifier and the root view's tag into a concrete ViewDataBinding for
 * layouts numbered 101 through 150. The private lookup switches on the identifier, checks that the
 * tag equals the one exact "layout/<name>_0" string tied to that identifier, and only then
 * constructs the matching binding class from the supplied DataBindingComponent and view. If the
 * tag does not match, it throws IllegalArgumentException. Any identifier outside 101 to 150 falls
 * through to a null result, so a caller has to check for null before using the binding. Nothing is
 * cached or kept between calls, and every successful call builds a fresh binding object.
 */
package com.quadabex.fellow;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quadabex.fellow.databinding.ActivityUserDetailBindingImpl;
import com.quadabex.fellow.databinding.ActivityUserQrCodeBindingImpl;
import com.quadabex.fellow.databinding.ActivityUserServicesBindingImpl;
import com.quadabex.fellow.databinding.ActivityVipBindingImpl;
import com.quadabex.fellow.databinding.ActivityWalletBindingImpl;
import com.quadabex.fellow.databinding.ActivityWalletWithdrawBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthDisturbSettingBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthLevelBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthLevelUpBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthPermissionBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthRulesBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthSettingBindingImpl;
import com.quadabex.fellow.databinding.ActivityWealthShoutCardBindingImpl;
import com.quadabex.fellow.databinding.ActivityWebBindingImpl;
import com.quadabex.fellow.databinding.ActivityWebTestBindingImpl;
import com.quadabex.fellow.databinding.ActivityX5WebBindingImpl;
import com.quadabex.fellow.databinding.AlertLuckyComposeBindingImpl;
import com.quadabex.fellow.databinding.AlertLuckyComposeResultBindingImpl;
import com.quadabex.fellow.databinding.AlertLuckyGiftsBindingImpl;
import com.quadabex.fellow.databinding.DialogAudioInputBindingImpl;
import com.quadabex.fellow.databinding.DialogChooseRoomCategoryBindingImpl;
import com.quadabex.fellow.databinding.DialogComboGiftsBindingImpl;
import com.quadabex.fellow.databinding.DialogContentReviewRulesBindingImpl;
import com.quadabex.fellow.databinding.DialogEditDiyBadgeBindingImpl;
import com.quadabex.fellow.databinding.DialogEditWealthDisturbBindingImpl;
import com.quadabex.fellow.databinding.DialogGlobalPacketBindingImpl;
import com.quadabex.fellow.databinding.DialogInviteQrCodeBindingImpl;
import com.quadabex.fellow.databinding.DialogInviteShareBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveAdminMoreBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveCallListBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveGiftWallActiveBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveGiftWallAllCustomBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveGiftWallBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveGiftWallCustomListBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveGiftWallGiftDetailBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveMysteryBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomAdminListBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomAdminPermissionsBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomCallQueueBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyCallBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyMemberBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyPlayBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyPlaySettingsBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyReviewBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyRoomRankBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyScreenshotBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomFirstPayBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomGuardBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomMoreActionsBindingImpl;

/**
 * Extends DataBinderMapper so that bindings can be looked up through this type. The logic shown is
 * the ranged lookup below, which reads and writes no fields, so one call cannot affect the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs 101 to 150 to their generated binding implementations,
   * checking each view's tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch picks the case by internalId alone, and tag is consulted only inside the chosen
    // case. A tag that belongs to another identifier therefore produces an exception rather than a
    // lookup by tag. Every case from 101 to 150 either returns or throws, so no case falls through
    // into the next.
    switch(internalId) {
      // Each case follows the same steps. First it compares the constant string with equals,
      // calling equals on the literal so that a null tag gives false instead of a
      // NullPointerException. On a match it builds the binding, and otherwise it throws. For
      // example, id 101 with tag "layout/activity_user_detail_0" returns an
      // ActivityUserDetailBindingImpl, while id 101 with a null tag throws.
      case  101: {
        // The comparison is exact and case sensitive. A tag such as "layout/activity_user_detail"
        // without the trailing _0, or with any other layout name, fails and reaches the throw
        // below. A tag that is not a String also fails, because String.equals returns false for
        // other types.
        if ("layout/activity_user_detail_0".equals(tag)) {
          // A new binding object is built on every matching call. Component and view are handed
          // straight to the constructor, and this method never dereferences either of them itself.
          return new ActivityUserDetailBindingImpl(component, view);
        }
        // The message names the layout without its layout/ prefix or _0 suffix and then appends
        // the received tag by string concatenation. A null tag therefore shows up as "Received:
        // null", which separates a missing tag from a wrong one when reading the exception.
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_user_qr_code_0".equals(tag)) {
          return new ActivityUserQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_qr_code is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_user_services_0".equals(tag)) {
          return new ActivityUserServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_services is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_wallet_withdraw_0".equals(tag)) {
          return new ActivityWalletWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdraw is invalid. Received: " + tag);
      }
      case  107: {
        // From 101 onward the identifiers rise by one while the layout names run in alphabetical
        // order. Here user_services at 103 is followed by vip at 104 and then by wallet and
        // wealth, so the range from 101 to 150 has no gaps.
        if ("layout/activity_wealth_disturb_setting_0".equals(tag)) {
          return new ActivityWealthDisturbSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_disturb_setting is invalid. Received: " + tag);
      }
      // activity_wealth_level_up at 109 is a separate layout from activity_wealth_level at 108.
      // Because equals compares whole strings, the tag of one presented with the other's
      // identifier throws rather than matching by prefix.
      case  108: {
        if ("layout/activity_wealth_level_0".equals(tag)) {
          return new ActivityWealthLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_level is invalid. Received: " + tag);
      }
      // The tag here differs from case 114 only by the _test part of the name. Neither tag can be
      // accepted under the other identifier, so a view tagged for activity_web but passed with 115
      // throws.
      case  109: {
        if ("layout/activity_wealth_level_up_0".equals(tag)) {
          // At this point the names change from the activity_ prefix to alert_, and at 120 they
          // change to dialog_. The alphabetical ordering carries straight across the change, so
          // 116 activity_x5_web is followed directly by 117 alert_lucky_compose.
          return new ActivityWealthLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_level_up is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_wealth_permission_0".equals(tag)) {
          return new ActivityWealthPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_permission is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_wealth_rules_0".equals(tag)) {
          return new ActivityWealthRulesBindingImpl(component, view);
        }
        // In this stretch the case order and the import order disagree. dialog_live_gift_wall
        // takes 131, ahead of its _active, _all_custom, _custom_list and _gift_detail variants at
        // 132 to 135. The imports, however, list DialogLiveGiftWallActiveBindingImpl and
        // DialogLiveGiftWallAllCustomBindingImpl before DialogLiveGiftWallBindingImpl. When
        // editing, match each identifier to its tag string and class inside the case, not to the
        // neighbouring imports.
        throw new IllegalArgumentException("The tag for activity_wealth_rules is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_wealth_setting_0".equals(tag)) {
          return new ActivityWealthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_setting is invalid. Received: " + tag);
      }
      case  113: {
        // Cases 140 to 147 share the dialog_live_room_family prefix. The bare family tag at 140 is
        // a prefix of the others, but exact equality keeps "layout/dialog_live_room_family_0" from
        // being accepted by any of 141 to 147, and the reverse holds as well.
        if ("layout/activity_wealth_shout_card_0".equals(tag)) {
          return new ActivityWealthShoutCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_shout_card is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_web_test_0".equals(tag)) {
          return new ActivityWebTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_test is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_x5_web_0".equals(tag)) {
          return new ActivityX5WebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_x5_web is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/alert_lucky_compose_0".equals(tag)) {
          return new AlertLuckyComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_lucky_compose is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/alert_lucky_compose_result_0".equals(tag)) {
          return new AlertLuckyComposeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_lucky_compose_result is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/alert_lucky_gifts_0".equals(tag)) {
          return new AlertLuckyGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_lucky_gifts is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_audio_input_0".equals(tag)) {
          return new DialogAudioInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_input is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_choose_room_category_0".equals(tag)) {
          return new DialogChooseRoomCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_room_category is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_combo_gifts_0".equals(tag)) {
          return new DialogComboGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_combo_gifts is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_content_review_rules_0".equals(tag)) {
          return new DialogContentReviewRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_review_rules is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_edit_diy_badge_0".equals(tag)) {
          return new DialogEditDiyBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_diy_badge is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_edit_wealth_disturb_0".equals(tag)) {
          return new DialogEditWealthDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_wealth_disturb is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_global_packet_0".equals(tag)) {
          return new DialogGlobalPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_packet is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_invite_qr_code_0".equals(tag)) {
          return new DialogInviteQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_qr_code is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_invite_share_0".equals(tag)) {
          return new DialogInviteShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_live_admin_more_0".equals(tag)) {
          return new DialogLiveAdminMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_admin_more is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_live_call_list_0".equals(tag)) {
          return new DialogLiveCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_call_list is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_live_gift_wall_0".equals(tag)) {
          return new DialogLiveGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_wall is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_live_gift_wall_active_0".equals(tag)) {
          return new DialogLiveGiftWallActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_wall_active is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_live_gift_wall_all_custom_0".equals(tag)) {
          return new DialogLiveGiftWallAllCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_wall_all_custom is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_live_gift_wall_custom_list_0".equals(tag)) {
          return new DialogLiveGiftWallCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_wall_custom_list is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_live_gift_wall_gift_detail_0".equals(tag)) {
          return new DialogLiveGiftWallGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_gift_wall_gift_detail is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_live_mystery_0".equals(tag)) {
          return new DialogLiveMysteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_mystery is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_live_room_admin_list_0".equals(tag)) {
          return new DialogLiveRoomAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_admin_list is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_live_room_admin_permissions_0".equals(tag)) {
          return new DialogLiveRoomAdminPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_admin_permissions is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_live_room_call_queue_0".equals(tag)) {
          return new DialogLiveRoomCallQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_call_queue is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_live_room_family_0".equals(tag)) {
          return new DialogLiveRoomFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_live_room_family_call_0".equals(tag)) {
          return new DialogLiveRoomFamilyCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_call is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_live_room_family_member_0".equals(tag)) {
          return new DialogLiveRoomFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_member is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_live_room_family_play_0".equals(tag)) {
          return new DialogLiveRoomFamilyPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_play is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_live_room_family_play_settings_0".equals(tag)) {
          return new DialogLiveRoomFamilyPlaySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_play_settings is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_live_room_family_review_0".equals(tag)) {
          return new DialogLiveRoomFamilyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_review is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_live_room_family_room_rank_0".equals(tag)) {
          return new DialogLiveRoomFamilyRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_room_rank is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_live_room_family_screenshot_0".equals(tag)) {
          return new DialogLiveRoomFamilyScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_family_screenshot is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_live_room_first_pay_0".equals(tag)) {
          return new DialogLiveRoomFirstPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_first_pay is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_live_room_guard_0".equals(tag)) {
          return new DialogLiveRoomGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_guard is invalid. Received: " + tag);
      }
      // 150 is the highest identifier handled here. Any larger identifier, like any below 101,
      // matches no case and reaches the null return after the switch.
      case  150: {
        if ("layout/dialog_live_room_more_actions_0".equals(tag)) {
          return new DialogLiveRoomMoreActionsBindingImpl(component, view);
        }
        // This is the last possible throw. Like every other case, it reports the expected layout
        // name and the actual tag, and it never falls through to the null return, so a wrong tag
        // always surfaces as an exception instead of silently giving no binding.
        throw new IllegalArgumentException("The tag for dialog_live_room_more_actions is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matched, since every case above ends in return or
    // throw. Null here means the identifier is outside 101 to 150, not that the tag was wrong,
    // which lets a caller tell an out-of-range identifier from a tag mismatch. Negative
    // identifiers and zero end up here as well.
    return null;
  }

}
