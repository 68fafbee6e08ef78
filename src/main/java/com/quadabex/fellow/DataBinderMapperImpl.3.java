/*
 * Turns an inflated view and its tag into the matching binding object for one block of activity
 * layouts. The caller passes an integer internal id together with the view's tag. The id picks
 * exactly one expected layout, and the tag is compared against that layout's tag string. On a
 * match, a new binding implementation is built around the view and the component argument. A known
 * id with a mismatched tag stops with an exception, while an id outside the block yields null and
 * leaves any other handling to the caller.
 */
package com.quadabex.fellow;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quadabex.fellow.databinding.ActivityGroupRankBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupSearchBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupSettingBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupsBindingImpl;
import com.quadabex.fellow.databinding.ActivityLiveLevelIntroBindingImpl;
import com.quadabex.fellow.databinding.ActivityLiveMountsBindingImpl;
import com.quadabex.fellow.databinding.ActivityLogRegBindingImpl;
import com.quadabex.fellow.databinding.ActivityLuckyBoxTipsBindingImpl;
import com.quadabex.fellow.databinding.ActivityLuckyComposeBindingImpl;
import com.quadabex.fellow.databinding.ActivityMainBindingImpl;
import com.quadabex.fellow.databinding.ActivityMsgPushSettingBindingImpl;
import com.quadabex.fellow.databinding.ActivityMyFamilyInfoBindingImpl;
import com.quadabex.fellow.databinding.ActivityMyGiftListBindingImpl;
import com.quadabex.fellow.databinding.ActivityMyLiveBindingImpl;
import com.quadabex.fellow.databinding.ActivityMyVipBindingImpl;
import com.quadabex.fellow.databinding.ActivityMyWealthBindingImpl;
import com.quadabex.fellow.databinding.ActivityNameAuth1BindingImpl;
import com.quadabex.fellow.databinding.ActivityNameAuthBindingImpl;
import com.quadabex.fellow.databinding.ActivityNewFamilyApplyBindingImpl;
import com.quadabex.fellow.databinding.ActivityNobleBindingImpl;
import com.quadabex.fellow.databinding.ActivityOpenPacketBindingImpl;
import com.quadabex.fellow.databinding.ActivityOrderRateBindingImpl;
import com.quadabex.fellow.databinding.ActivityPostActionsBindingImpl;
import com.quadabex.fellow.databinding.ActivityPostDetailBindingImpl;
import com.quadabex.fellow.databinding.ActivityPostLocationBindingImpl;
import com.quadabex.fellow.databinding.ActivityPrivacySettingBindingImpl;
import com.quadabex.fellow.databinding.ActivityPwdLoginBindingImpl;
import com.quadabex.fellow.databinding.ActivityPwdSettingBindingImpl;
import com.quadabex.fellow.databinding.ActivityQuickOrderPairBindingImpl;
import com.quadabex.fellow.databinding.ActivityRechargeBindingImpl;
import com.quadabex.fellow.databinding.ActivityRegAvatarBindingImpl;
import com.quadabex.fellow.databinding.ActivityRegProfileBindingImpl;
import com.quadabex.fellow.databinding.ActivityReportBindingImpl;
import com.quadabex.fellow.databinding.ActivityRoomRankBindingImpl;
import com.quadabex.fellow.databinding.ActivitySearchBindingImpl;
import com.quadabex.fellow.databinding.ActivitySearchMusicBindingImpl;
import com.quadabex.fellow.databinding.ActivityServiceBindingImpl;
import com.quadabex.fellow.databinding.ActivityServiceQrCodeBindingImpl;
import com.quadabex.fellow.databinding.ActivitySettingBindingImpl;
import com.quadabex.fellow.databinding.ActivitySimpleListBindingImpl;
import com.quadabex.fellow.databinding.ActivitySmsCodeBindingImpl;
import com.quadabex.fellow.databinding.ActivitySmsLoginBindingImpl;
import com.quadabex.fellow.databinding.ActivitySnatchOrderBindingImpl;
import com.quadabex.fellow.databinding.ActivityStreamAuthBindingImpl;
import com.quadabex.fellow.databinding.ActivityTeenagerModeBindingImpl;
import com.quadabex.fellow.databinding.ActivityTeenagerPwdBindingImpl;
import com.quadabex.fellow.databinding.ActivityTeenagerVerifyBindingImpl;
import com.quadabex.fellow.databinding.ActivityTopNobleBindingImpl;
import com.quadabex.fellow.databinding.ActivityUploadMusicBindingImpl;
import com.quadabex.fellow.databinding.ActivityUserCirclesBindingImpl;

/**
 * Subclass of the data binding library's mapper base type. The lookup below is private, so it can
 * only be reached from inside this class, and it reads no fields. Each call depends only on its
 * four arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout tags for the activity layouts (ids 51 to 100) to their
   * generated binding classes, validating each tag and returning null for
   * unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is by internalId alone, and each case accepts exactly one tag, so the id and the
    // tag must agree. For example, id 60 with tag "layout/activity_main_0" builds
    // ActivityMainBindingImpl. Id 60 with "layout/activity_setting_0" throws, even though that tag
    // is accepted under id 89.
    switch(internalId) {
      // Every case block either returns or throws, so control never falls through to the next
      // label; the braces only scope each block. To add a layout to this block, a maintainer needs
      // a new import, a case label not already used, the exact tag string and the matching binding
      // class. Reusing an existing label is a compile error because switch labels must be
      // distinct.
      case  51: {
        // The string literal is the receiver of equals, so a null tag, or a tag object that is not
        // a String, compares false instead of throwing NullPointerException. Such a tag then
        // reaches the throw below. Matching is exact and case-sensitive, including the trailing _0
        // suffix, so "layout/activity_group_rank" without the suffix is rejected.
        if ("layout/activity_group_rank_0".equals(tag)) {
          // A new binding is constructed on every successful call and nothing is cached here. Two
          // calls with the same view therefore produce two distinct binding objects. The component
          // and view arguments are handed to the constructor as received.
          return new ActivityGroupRankBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation. A null tag reads as "Received: null", and any other object shows its
        // toString result. This separates a missing tag from a tag belonging to a different layout
        // when the exception is reported.
        throw new IllegalArgumentException("The tag for activity_group_rank is invalid. Received: " + tag);
      }
      // Each remaining case keeps the same compare, construct or throw shape as the first one.
      // Keeping every block identical in form makes a case whose tag, class or message disagree
      // with each other easy to spot when scanning the switch.
      case  52: {
        if ("layout/activity_group_search_0".equals(tag)) {
          return new ActivityGroupSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_search is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_groups_0".equals(tag)) {
          return new ActivityGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_live_level_intro_0".equals(tag)) {
          return new ActivityLiveLevelIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_level_intro is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_live_mounts_0".equals(tag)) {
          return new ActivityLiveMountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_mounts is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_log_reg_0".equals(tag)) {
          return new ActivityLogRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_reg is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_lucky_box_tips_0".equals(tag)) {
          return new ActivityLuckyBoxTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_box_tips is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_lucky_compose_0".equals(tag)) {
          return new ActivityLuckyComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_compose is invalid. Received: " + tag);
      }
      // activity_main goes through the same exact-tag check as every other layout; nothing about
      // it takes a different path through this method.
      case  60: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_msg_push_setting_0".equals(tag)) {
          return new ActivityMsgPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_push_setting is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_my_family_info_0".equals(tag)) {
          return new ActivityMyFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_family_info is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_my_gift_list_0".equals(tag)) {
          return new ActivityMyGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift_list is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_my_live_0".equals(tag)) {
          return new ActivityMyLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_live is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_my_vip_0".equals(tag)) {
          return new ActivityMyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_vip is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_my_wealth_0".equals(tag)) {
          return new ActivityMyWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wealth is invalid. Received: " + tag);
      }
      case  67: {
        // Ids 67 and 68 differ only by the trailing 1 in the layout name, and the whole-string
        // equals test keeps one from accepting the other's tag. For example, id 67 given
        // "layout/activity_name_auth1_0" throws rather than building ActivityNameAuthBindingImpl.
        if ("layout/activity_name_auth_0".equals(tag)) {
          return new ActivityNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_auth is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_name_auth1_0".equals(tag)) {
          return new ActivityNameAuth1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_auth1 is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_new_family_apply_0".equals(tag)) {
          return new ActivityNewFamilyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_family_apply is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_noble_0".equals(tag)) {
          return new ActivityNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_open_packet_0".equals(tag)) {
          return new ActivityOpenPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_packet is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_order_rate_0".equals(tag)) {
          return new ActivityOrderRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_rate is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_post_actions_0".equals(tag)) {
          return new ActivityPostActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_actions is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_post_location_0".equals(tag)) {
          return new ActivityPostLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_location is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_pwd_login_0".equals(tag)) {
          return new ActivityPwdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_pwd_setting_0".equals(tag)) {
          return new ActivityPwdSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_setting is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_quick_order_pair_0".equals(tag)) {
          return new ActivityQuickOrderPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_order_pair is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_reg_avatar_0".equals(tag)) {
          return new ActivityRegAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reg_avatar is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_reg_profile_0".equals(tag)) {
          return new ActivityRegProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reg_profile is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_room_rank_0".equals(tag)) {
          return new ActivityRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_rank is invalid. Received: " + tag);
      }
      case  85: {
        // activity_search and activity_search_music share a prefix, but equals compares whole
        // strings. Id 85 therefore accepts only the shorter tag, and the music tag under id 85
        // throws.
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_search_music_0".equals(tag)) {
          return new ActivitySearchMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_music is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  88: {
        // As with the search pair, activity_service and activity_service_qr_code share a prefix.
        // Id 88 accepts only the longer tag, so "layout/activity_service_0" passed with id 88
        // reaches the throw two lines below.
        if ("layout/activity_service_qr_code_0".equals(tag)) {
          return new ActivityServiceQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_qr_code is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_sms_code_0".equals(tag)) {
          return new ActivitySmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_snatch_order_0".equals(tag)) {
          return new ActivitySnatchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snatch_order is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_stream_auth_0".equals(tag)) {
          return new ActivityStreamAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stream_auth is invalid. Received: " + tag);
      }
      case  95: {
        // Ids 95, 96 and 97 are three separate teenager layouts, each with its own binding class.
        // A tag for one of them passed with a neighbouring id throws instead of being redirected
        // to the right class.
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new ActivityTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_teenager_pwd_0".equals(tag)) {
          return new ActivityTeenagerPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_teenager_verify_0".equals(tag)) {
          return new ActivityTeenagerVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_verify is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_top_noble_0".equals(tag)) {
          return new ActivityTopNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_noble is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_upload_music_0".equals(tag)) {
          return new ActivityUploadMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_music is invalid. Received: " + tag);
      }
      // Case 100 is the upper end of this block. An id of 101 or more matches no label and leaves
      // the switch without either constructing a binding or throwing.
      case  100: {
        if ("layout/activity_user_circles_0".equals(tag)) {
          return new ActivityUserCirclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_circles is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the labels 51 through 100, for example 0, 50,
    // 101 or a negative value. Unlike a known id with a bad tag, this path raises no exception. A
    // null result therefore means the id lies outside this block rather than that a tag failed
    // validation, and the tag is never inspected on this path.
    return null;
  }
}
