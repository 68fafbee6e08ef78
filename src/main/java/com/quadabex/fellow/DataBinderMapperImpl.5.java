/*
 * Turns a numeric layout id plus the tag carried by an inflated view into the matching generated
 * binding object, for fifty dialog, dlg and fragment layouts. The class extends the androidx
 * DataBinderMapper, and the private helper shown covers the ids 151 to 200 with one switch case
 * per id. Each case compares the tag with exactly one fixed string. On a match it builds the
 * binding from the given component and view; otherwise it throws IllegalArgumentException naming
 * the layout and the tag it received. Ids outside the range leave the switch and produce null.
 */
package com.quadabex.fellow;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quadabex.fellow.databinding.DialogLiveRoomNoticeBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomPkInviteBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomPkMatchingBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomPkRanksBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomPkStarRanksBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomPlayModeBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomPrivilegeBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomSeatQueueBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomSeatsBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomUserBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveRoomUserCallBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveUserAdminManageBindingImpl;
import com.quadabex.fellow.databinding.DialogLiveUserSeatQueueBindingImpl;
import com.quadabex.fellow.databinding.DialogOpenVipBindingImpl;
import com.quadabex.fellow.databinding.DialogPackageCardUseBindingImpl;
import com.quadabex.fellow.databinding.DialogPickGiftsBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomHostRankBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomOnlineRanksBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomPkFriendInviteBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomPkSettingsBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomRedbagBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomRedbagListBindingImpl;
import com.quadabex.fellow.databinding.DialogRoomStartPkBindingImpl;
import com.quadabex.fellow.databinding.DialogSendGiftBindingImpl;
import com.quadabex.fellow.databinding.DialogSendWallGiftBindingImpl;
import com.quadabex.fellow.databinding.DialogSharePreviewBindingImpl;
import com.quadabex.fellow.databinding.DialogShareWallGiftBindingImpl;
import com.quadabex.fellow.databinding.DialogTextInputBindingImpl;
import com.quadabex.fellow.databinding.DialogThirdPartyAuthBindingImpl;
import com.quadabex.fellow.databinding.DialogUniversalTipBindingImpl;
import com.quadabex.fellow.databinding.DialogWealthLevelBindingImpl;
import com.quadabex.fellow.databinding.DialogWebBindingImpl;
import com.quadabex.fellow.databinding.DialogWithdrawAppCodeBindingImpl;
import com.quadabex.fellow.databinding.DlgLuckyBindingImpl;
import com.quadabex.fellow.databinding.DlgPrivilegeDetailBindingImpl;
import com.quadabex.fellow.databinding.DlgSkyWhellComposeBindingImpl;
import com.quadabex.fellow.databinding.DlgSkyWhellComposeIntroBindingImpl;
import com.quadabex.fellow.databinding.DlgViewerGiftDetailBindingImpl;
import com.quadabex.fellow.databinding.DlgWelcomeBindingImpl;
import com.quadabex.fellow.databinding.FragmentActiveGiftRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentAddMusicBindingImpl;
import com.quadabex.fellow.databinding.FragmentAlchemyRoomBindingImpl;
import com.quadabex.fellow.databinding.FragmentAwardResultBindingImpl;
import com.quadabex.fellow.databinding.FragmentChooseWealthBindingImpl;
import com.quadabex.fellow.databinding.FragmentCircleAppliesBindingImpl;
import com.quadabex.fellow.databinding.FragmentCircleBindingImpl;
import com.quadabex.fellow.databinding.FragmentCircleInviteBindingImpl;
import com.quadabex.fellow.databinding.FragmentCircleJoinBindingImpl;
import com.quadabex.fellow.databinding.FragmentCircleListBindingImpl;
import com.quadabex.fellow.databinding.FragmentCircleSearchBindingImpl;

/**
 * The class declares no fields, and the helper reads only its four arguments, so calls share no
 * state. Each successful call returns a newly constructed binding; nothing is cached or reused
 * between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151 to 200 to their binding implementation classes,
  // checking the layout tag of each before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall through into the next.
    // The ids follow the alphabetical order of the layout names: fragment_circle sits at 195, just
    // before fragment_circle_applies at 196. The number that belongs to a name can therefore be
    // checked against its neighbours.
    switch(internalId) {
      // Worked example: id 151 with tag "layout/dialog_live_room_notice_0" returns a
      // DialogLiveRoomNoticeBindingImpl. Id 151 with "layout/dialog_live_room_user_0" throws, even
      // though that tag is the right one for id 160. The id alone picks which single string is
      // tried, so id and tag must agree.
      case  151: {
        // equals is called on the literal rather than on tag, so a null tag yields false instead
        // of a NullPointerException. It then reaches the throw, and the message ends with
        // "Received: null". A tag that is not a String, or one with any other suffix such as "_1",
        // fails the same way.
        if ("layout/dialog_live_room_notice_0".equals(tag)) {
          return new DialogLiveRoomNoticeBindingImpl(component, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or the "_0" suffix
        // that the comparison requires. Text in the log therefore differs from the tag string that
        // would have matched.
        throw new IllegalArgumentException("The tag for dialog_live_room_notice is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_live_room_pk_invite_0".equals(tag)) {
          return new DialogLiveRoomPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_pk_invite is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_live_room_pk_matching_0".equals(tag)) {
          return new DialogLiveRoomPkMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_pk_matching is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_live_room_pk_ranks_0".equals(tag)) {
          return new DialogLiveRoomPkRanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_pk_ranks is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_live_room_pk_star_ranks_0".equals(tag)) {
          return new DialogLiveRoomPkStarRanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_pk_star_ranks is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_live_room_play_mode_0".equals(tag)) {
          return new DialogLiveRoomPlayModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_play_mode is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_live_room_privilege_0".equals(tag)) {
          return new DialogLiveRoomPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_privilege is invalid. Received: " + tag);
      }
      case  158: {
        // The match is exact, with no prefix test, so seat_queue here and seats at id 159 stay
        // distinct. A tag for one never satisfies the other's case.
        if ("layout/dialog_live_room_seat_queue_0".equals(tag)) {
          return new DialogLiveRoomSeatQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_seat_queue is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/dialog_live_room_seats_0".equals(tag)) {
          return new DialogLiveRoomSeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_seats is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/dialog_live_room_user_0".equals(tag)) {
          return new DialogLiveRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_user is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_live_room_user_call_0".equals(tag)) {
          return new DialogLiveRoomUserCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_user_call is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_live_user_admin_manage_0".equals(tag)) {
          return new DialogLiveUserAdminManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_user_admin_manage is invalid. Received: " + tag);
      }
      case  163: {
        // dialog_live_user_seat_queue at 163 differs from dialog_live_room_seat_queue at 158 only
        // in the middle word. The two are separate layouts with separate binding classes, and each
        // accepts only its own full tag.
        if ("layout/dialog_live_user_seat_queue_0".equals(tag)) {
          return new DialogLiveUserSeatQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_user_seat_queue is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_open_vip_0".equals(tag)) {
          return new DialogOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
      }
      case  165: {
        // Like every case, this one passes component and view to the constructor unchanged. Any
        // check on them is left to the binding class itself.
        if ("layout/dialog_package_card_use_0".equals(tag)) {
          return new DialogPackageCardUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_card_use is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/dialog_pick_gifts_0".equals(tag)) {
          return new DialogPickGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_gifts is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/dialog_room_host_rank_0".equals(tag)) {
          return new DialogRoomHostRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_host_rank is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/dialog_room_online_ranks_0".equals(tag)) {
          return new DialogRoomOnlineRanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_online_ranks is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/dialog_room_pk_friend_invite_0".equals(tag)) {
          return new DialogRoomPkFriendInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_pk_friend_invite is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/dialog_room_pk_settings_0".equals(tag)) {
          return new DialogRoomPkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_pk_settings is invalid. Received: " + tag);
      }
      case  171: {
        // dialog_room_redbag at 171 and dialog_room_redbag_list at 172 share a prefix. Because
        // equals compares whole strings, "layout/dialog_room_redbag_list_0" can never be taken by
        // this case.
        if ("layout/dialog_room_redbag_0".equals(tag)) {
          return new DialogRoomRedbagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_redbag is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/dialog_room_redbag_list_0".equals(tag)) {
          return new DialogRoomRedbagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_redbag_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/dialog_room_start_pk_0".equals(tag)) {
          return new DialogRoomStartPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_start_pk is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/dialog_send_gift_0".equals(tag)) {
          return new DialogSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + tag);
      }
      case  175: {
        // dialog_send_wall_gift at 175 and dialog_share_wall_gift at 177 are different layouts
        // despite the similar names. Each one constructs its own binding type.
        if ("layout/dialog_send_wall_gift_0".equals(tag)) {
          return new DialogSendWallGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_wall_gift is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/dialog_share_preview_0".equals(tag)) {
          return new DialogSharePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_preview is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/dialog_share_wall_gift_0".equals(tag)) {
          return new DialogShareWallGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_wall_gift is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new DialogTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/dialog_third_party_auth_0".equals(tag)) {
          return new DialogThirdPartyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_third_party_auth is invalid. Received: " + tag);
      }
      case  180: {
        // Each case repeats the same shape: one literal compare, one constructor, one throw.
        // Adding or renumbering a layout means keeping the id, the tag string, the binding class
        // and the message name consistent within that case.
        if ("layout/dialog_universal_tip_0".equals(tag)) {
          return new DialogUniversalTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_universal_tip is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/dialog_wealth_level_0".equals(tag)) {
          return new DialogWealthLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wealth_level is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/dialog_web_0".equals(tag)) {
          return new DialogWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/dialog_withdraw_app_code_0".equals(tag)) {
          return new DialogWithdrawAppCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_app_code is invalid. Received: " + tag);
      }
      case  184: {
        // From 184 the names switch from the dialog_ prefix to dlg_. The comparison takes the
        // literal as written, so "layout/dialog_lucky_0" is rejected here.
        if ("layout/dlg_lucky_0".equals(tag)) {
          return new DlgLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_lucky is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/dlg_privilege_detail_0".equals(tag)) {
          return new DlgPrivilegeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_privilege_detail is invalid. Received: " + tag);
      }
      case  186: {
        // The spelling "whell" appears the same way in the tag, the class name and the message. A
        // tag spelled any other way fails the equals check and reaches the throw.
        if ("layout/dlg_sky_whell_compose_0".equals(tag)) {
          return new DlgSkyWhellComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_sky_whell_compose is invalid. Received: " + tag);
      }
      case  187: {
        // The intro layout at 187 extends the name of the compose layout at 186. Exact matching
        // keeps both cases separate, in the same way as the redbag pair.
        if ("layout/dlg_sky_whell_compose_intro_0".equals(tag)) {
          return new DlgSkyWhellComposeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_sky_whell_compose_intro is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/dlg_viewer_gift_detail_0".equals(tag)) {
          return new DlgViewerGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_viewer_gift_detail is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dlg_welcome_0".equals(tag)) {
          return new DlgWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_welcome is invalid. Received: " + tag);
      }
      case  190: {
        // From 190 the range moves on to fragment layouts, which are handled exactly like the
        // dialogs. The only differences are the tag strings and the binding classes.
        if ("layout/fragment_active_gift_rank_0".equals(tag)) {
          return new FragmentActiveGiftRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_gift_rank is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_add_music_0".equals(tag)) {
          return new FragmentAddMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_music is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_alchemy_room_0".equals(tag)) {
          return new FragmentAlchemyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alchemy_room is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_award_result_0".equals(tag)) {
          return new FragmentAwardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award_result is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_choose_wealth_0".equals(tag)) {
          return new FragmentChooseWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_wealth is invalid. Received: " + tag);
      }
      case  195: {
        // fragment_circle at 195 is the shortest of the six circle names that run up to 200. Its
        // tag "layout/fragment_circle_0" is not a prefix match for any of the others, since each
        // compare covers the full string.
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_circle_applies_0".equals(tag)) {
          return new FragmentCircleAppliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_applies is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_circle_invite_0".equals(tag)) {
          return new FragmentCircleInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_invite is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_circle_join_0".equals(tag)) {
          return new FragmentCircleJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_join is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_circle_list_0".equals(tag)) {
          return new FragmentCircleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_list is invalid. Received: " + tag);
      }
      case  200: {
        // Case 200 is the top of this helper's range. An id of 201 matches no case here and goes
        // straight to the final return.
        if ("layout/fragment_circle_search_0".equals(tag)) {
          return new FragmentCircleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case inside that range
    // returns or throws. An unknown id therefore gives null rather than an exception, while a
    // known id with a wrong tag always throws.
    return null;
  }

}
