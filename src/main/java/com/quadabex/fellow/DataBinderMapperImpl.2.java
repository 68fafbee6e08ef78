/*
 * Turns a numeric layout id plus a view's tag object into a newly built data binding for that
 * layout. The single method switches on the id and compares the tag with the one string expected
 * for that id. When they agree, it builds the matching binding class from the given component and
 * root view. A mismatched tag throws, and an id with no case yields null. Nothing is stored
 * between calls, so each call builds a new binding, calls may come in any order, and the result
 * depends only on the arguments.
 */
package com.quadabex.fellow;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.fellow.databinding.ActivityAboutUsBindingImpl;
import com.quadabex.fellow.databinding.ActivityAccountSafetyBindingImpl;
import com.quadabex.fellow.databinding.ActivityAddMusicBindingImpl;
import com.quadabex.fellow.databinding.ActivityAllFamilyBindingImpl;
import com.quadabex.fellow.databinding.ActivityChatBindingImpl;
import com.quadabex.fellow.databinding.ActivityChatRoomAudienceBindingImpl;
import com.quadabex.fellow.databinding.ActivityChatRoomFinishBindingImpl;
import com.quadabex.fellow.databinding.ActivityChatRoomLiveBindingImpl;
import com.quadabex.fellow.databinding.ActivityChatRoomParentBindingImpl;
import com.quadabex.fellow.databinding.ActivityChooseFamilyBindingImpl;
import com.quadabex.fellow.databinding.ActivityChooseLocationBindingImpl;
import com.quadabex.fellow.databinding.ActivityCircleDetailBindingImpl;
import com.quadabex.fellow.databinding.ActivityCircleMembersBindingImpl;
import com.quadabex.fellow.databinding.ActivityCircleMuteListBindingImpl;
import com.quadabex.fellow.databinding.ActivityCircleNotificationsBindingImpl;
import com.quadabex.fellow.databinding.ActivityCircleSearchBindingImpl;
import com.quadabex.fellow.databinding.ActivityCircleSettingsBindingImpl;
import com.quadabex.fellow.databinding.ActivityContentShareBindingImpl;
import com.quadabex.fellow.databinding.ActivityContinuousNobleBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreateCircleBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreateFamilyBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreateLiveBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreateOrderBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreatePacketBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreatePostBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreatePostCirclesBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreateQuickBindingImpl;
import com.quadabex.fellow.databinding.ActivityCreateServiceBindingImpl;
import com.quadabex.fellow.databinding.ActivityEditFamilyBindingImpl;
import com.quadabex.fellow.databinding.ActivityEditFamilyNameBindingImpl;
import com.quadabex.fellow.databinding.ActivityEditJoinWealthBindingImpl;
import com.quadabex.fellow.databinding.ActivityEditNicknameBindingImpl;
import com.quadabex.fellow.databinding.ActivityEditProfileBindingImpl;
import com.quadabex.fellow.databinding.ActivityEditUserRemarkBindingImpl;
import com.quadabex.fellow.databinding.ActivityFamilyBindingImpl;
import com.quadabex.fellow.databinding.ActivityFamilyInfoBindingImpl;
import com.quadabex.fellow.databinding.ActivityFamilyMemberBindingImpl;
import com.quadabex.fellow.databinding.ActivityFamilyRuleBindingImpl;
import com.quadabex.fellow.databinding.ActivityFamilyTaskBindingImpl;
import com.quadabex.fellow.databinding.ActivityFollowFansBindingImpl;
import com.quadabex.fellow.databinding.ActivityGiftWallBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupCreateBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupDetailBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupEditBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupEditNicknameBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupManagementBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupMemberRankBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupMembersManagementBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupMembersMentionBindingImpl;
import com.quadabex.fellow.databinding.ActivityGroupNotiSettingBindingImpl;

/**
 * Picks the view binding implementation for a layout tag, by numeric layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Succeeds only when the id and the tag name the same layout. The tag is an Object compared by
   * content with String.equals, so only a String with exactly the expected text passes; any other
   * object type, or a String differing in any character, fails the check. The component and view
   * are not inspected here and go straight to the chosen constructor, so whatever they hold is the
   * binding's concern.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 1 through 50 are handled, assigned in alphabetical order of layout name from
    // activity_about_us to activity_group_noti_setting. Adding a layout means choosing its id and
    // its expected tag text together, since each case checks one against the other. Every case
    // ends in either a return or a throw, so no case can fall into the next and no break
    // statements are needed.
    switch(internalId) {
      // Example: id 1 with tag "layout/activity_about_us_0" builds ActivityAboutUsBindingImpl,
      // while id 1 with tag "layout/activity_chat_0" throws, even though that tag is accepted
      // under id 5.
      case 1:
        // The literal is on the left of equals, so a null tag just compares false and reaches the
        // throw below instead of raising a NullPointerException.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new object is created on every call, so two calls with the same component, view, id
          // and tag return two distinct bindings rather than a shared one.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag by string concatenation, so a
        // null tag reads "Received: null". That lets a missing tag be told apart from a wrong one.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case 2:
        if ("layout/activity_account_safety_0".equals(tag)) {
          return new ActivityAccountSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_add_music_0".equals(tag)) {
          return new ActivityAddMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_all_family_0".equals(tag)) {
          return new ActivityAllFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_family is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      // Matching is exact, not by prefix. The tags for ids 6 to 9 all begin with the same text as
      // id 5's tag, yet none of them satisfies case 5, and "layout/activity_chat_0" in turn fails
      // cases 6 to 9.
      case 6:
        if ("layout/activity_chat_room_audience_0".equals(tag)) {
          return new ActivityChatRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_audience is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_chat_room_finish_0".equals(tag)) {
          return new ActivityChatRoomFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_finish is invalid. Received: " + tag);
      case 8:
        if ("layout/activity_chat_room_live_0".equals(tag)) {
          return new ActivityChatRoomLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_live is invalid. Received: " + tag);
      case 9:
        if ("layout/activity_chat_room_parent_0".equals(tag)) {
          return new ActivityChatRoomParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_parent is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_choose_family_0".equals(tag)) {
          return new ActivityChooseFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_family is invalid. Received: " + tag);
      case 11:
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new ActivityChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      // Ids 12 to 17 cover the circle layouts in name order: detail, members, mute_list,
      // notifications, search, settings. Each accepts only its own full tag, so sending a tag to a
      // neighbouring id throws rather than building the neighbour's binding.
      case 12:
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_circle_members_0".equals(tag)) {
          return new ActivityCircleMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_members is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_circle_mute_list_0".equals(tag)) {
          return new ActivityCircleMuteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_mute_list is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_circle_notifications_0".equals(tag)) {
          return new ActivityCircleNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_notifications is invalid. Received: " + tag);
      case 16:
        if ("layout/activity_circle_search_0".equals(tag)) {
          return new ActivityCircleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_search is invalid. Received: " + tag);
      case 17:
        if ("layout/activity_circle_settings_0".equals(tag)) {
          return new ActivityCircleSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_settings is invalid. Received: " + tag);
      case 18:
        if ("layout/activity_content_share_0".equals(tag)) {
          return new ActivityContentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_share is invalid. Received: " + tag);
      case 19:
        if ("layout/activity_continuous_noble_0".equals(tag)) {
          return new ActivityContinuousNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continuous_noble is invalid. Received: " + tag);
      case 20:
        if ("layout/activity_create_circle_0".equals(tag)) {
          return new ActivityCreateCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_circle is invalid. Received: " + tag);
      case 21:
        if ("layout/activity_create_family_0".equals(tag)) {
          return new ActivityCreateFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
      case 22:
        if ("layout/activity_create_live_0".equals(tag)) {
          return new ActivityCreateLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_live is invalid. Received: " + tag);
      case 23:
        if ("layout/activity_create_order_0".equals(tag)) {
          return new ActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      case 24:
        if ("layout/activity_create_packet_0".equals(tag)) {
          return new ActivityCreatePacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_packet is invalid. Received: " + tag);
      case 25:
        if ("layout/activity_create_post_0".equals(tag)) {
          return new ActivityCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      // Id 26's expected tag extends id 25's text with "_circles". Because equals compares the
      // whole string, "layout/activity_create_post_0" passed with id 26 throws here rather than
      // building ActivityCreatePostCirclesBindingImpl.
      case 26:
        if ("layout/activity_create_post_circles_0".equals(tag)) {
          return new ActivityCreatePostCirclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post_circles is invalid. Received: " + tag);
      case 27:
        if ("layout/activity_create_quick_0".equals(tag)) {
          return new ActivityCreateQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_quick is invalid. Received: " + tag);
      case 28:
        if ("layout/activity_create_service_0".equals(tag)) {
          return new ActivityCreateServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_service is invalid. Received: " + tag);
      case 29:
        if ("layout/activity_edit_family_0".equals(tag)) {
          return new ActivityEditFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_family is invalid. Received: " + tag);
      // Ids 29 and 30 differ only by the trailing "_name". A tag and id swapped between them shows
      // up as the exception below, never as the wrong binding class.
      case 30:
        if ("layout/activity_edit_family_name_0".equals(tag)) {
          return new ActivityEditFamilyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_family_name is invalid. Received: " + tag);
      case 31:
        if ("layout/activity_edit_join_wealth_0".equals(tag)) {
          return new ActivityEditJoinWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_join_wealth is invalid. Received: " + tag);
      case 32:
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      case 33:
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      case 34:
        if ("layout/activity_edit_user_remark_0".equals(tag)) {
          return new ActivityEditUserRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_remark is invalid. Received: " + tag);
      // "activity_family" sorts before "activity_family_info" and the other longer family names,
      // since a name comes before any longer name it begins. That is why id 35 precedes ids 36 to
      // 39.
      case 35:
        if ("layout/activity_family_0".equals(tag)) {
          return new ActivityFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
      case 36:
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      case 37:
        if ("layout/activity_family_member_0".equals(tag)) {
          return new ActivityFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
      case 38:
        if ("layout/activity_family_rule_0".equals(tag)) {
          return new ActivityFamilyRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_rule is invalid. Received: " + tag);
      case 39:
        if ("layout/activity_family_task_0".equals(tag)) {
          return new ActivityFamilyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_task is invalid. Received: " + tag);
      case 40:
        if ("layout/activity_follow_fans_0".equals(tag)) {
          return new ActivityFollowFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_fans is invalid. Received: " + tag);
      case 41:
        if ("layout/activity_gift_wall_0".equals(tag)) {
          return new ActivityGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
      case 42:
        if ("layout/activity_group_create_0".equals(tag)) {
          return new ActivityGroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
      case 43:
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      case 44:
        if ("layout/activity_group_edit_0".equals(tag)) {
          return new ActivityGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_edit is invalid. Received: " + tag);
      // Id 45 extends id 44's name with "_nickname". As elsewhere, only the complete tag matches,
      // so id 44 never builds ActivityGroupEditNicknameBindingImpl.
      case 45:
        if ("layout/activity_group_edit_nickname_0".equals(tag)) {
          return new ActivityGroupEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_edit_nickname is invalid. Received: " + tag);
      case 46:
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      case 47:
        if ("layout/activity_group_member_rank_0".equals(tag)) {
          return new ActivityGroupMemberRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_rank is invalid. Received: " + tag);
      // Ids 48 and 49 share everything up to "activity_group_members_" and differ only after it.
      // The full-string comparison keeps them apart.
      case 48:
        if ("layout/activity_group_members_management_0".equals(tag)) {
          return new ActivityGroupMembersManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members_management is invalid. Received: " + tag);
      case 49:
        if ("layout/activity_group_members_mention_0".equals(tag)) {
          return new ActivityGroupMembersMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members_mention is invalid. Received: " + tag);
      // Id 50 is the highest id handled. An id of 51 or more, zero, or any negative value matches
      // no case and skips to the return below.
      case 50:
        if ("layout/activity_group_noti_setting_0".equals(tag)) {
          return new ActivityGroupNotiSettingBindingImpl(component, view);
        }
        // This is the last tag check. A mismatch here throws the same way as in every earlier
        // case, naming activity_group_noti_setting and the tag actually received.
        throw new IllegalArgumentException("The tag for activity_group_noti_setting is invalid. Received: " + tag);
    }
    // Reached only when no case matched the id, and the tag is never examined on this path. For
    // example, id 0 with the valid tag "layout/activity_chat_0" yields null rather than an
    // exception. A caller that uses the result without checking for null would fail at that later
    // point instead of here.
    return null;
  }

}
