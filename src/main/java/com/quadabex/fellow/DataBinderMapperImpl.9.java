/*
 * Holds two fixed lookup tables for an AndroidX data binding mapper. One maps int binding variable
 * ids to their names, and the other maps root-view tag strings to layout resource ids; for
 * example, the tag "layout/activity_main_0" maps to the int R.layout.activity_main. Each table
 * sits in its own private static nested class, so its static block runs once, on the first read of
 * that class's sKeys field. The JVM's class initialization lock makes that fill happen exactly
 * once even if several threads read the field at the same moment. Within the holders, only the
 * static blocks write to the maps.
 */
package com.quadabex.fellow;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the AndroidX DataBinderMapper base class. The two holders below are private, so only
 * code inside this class can reach their sKeys fields. Neither holder's static block runs until
 * its sKeys field is first read, so a lookup that is never made costs no allocation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * A SparseArray keeps its int keys in a sorted array and finds them by binary search, so
     * lookups box no Integer. The initial capacity of 1 matches the single put below, so that put
     * never has to grow the backing arrays. It is static final, so the reference never changes,
     * but the array itself can still be modified through put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", and it is the only key. Any other id, for example 5, makes
      // sKeys.get(5) return null rather than throw, so code reading a name must handle null. A
      // second put with key 0 would replace "_all", because SparseArray keeps one value per key.
      sKeys.put(0, "_all");
    }
  }

  // Maps layout tags to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument of 346 equals the number of puts below. HashMap rounds it up to a
     * 512-slot table, and with the default load factor of 0.75 the map resizes only when it
     * exceeds 384 entries. So all 346 puts land without a rehash. If the count grows past 384
     * during this block, the table doubles to 1024 once, which costs time at first use but does
     * not change any lookup result. Keys are Strings, so equality and hashing use the whole tag
     * text.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);

    static {
      // Every key is "layout/" plus the layout resource name plus "_0", and the value is the
      // matching R.layout int, autoboxed to Integer. For example,
      // get("layout/activity_about_us_0") yields R.layout.activity_about_us. A tag with any other
      // suffix, such as "layout/activity_about_us_1", is not a key, so get returns null. Unboxing
      // that null to int would throw a NullPointerException, so callers must check for null. The
      // entries are sorted in ascending order of layout name, and this run of activity_ layouts
      // covers 116 of the 346 entries.
      sKeys.put("layout/activity_about_us_0", com.quadabex.fellow.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safety_0", com.quadabex.fellow.R.layout.activity_account_safety);
      sKeys.put("layout/activity_add_music_0", com.quadabex.fellow.R.layout.activity_add_music);
      sKeys.put("layout/activity_all_family_0", com.quadabex.fellow.R.layout.activity_all_family);
      // activity_chat and the several activity_chat_room_ names that follow are separate keys. A
      // HashMap does not match on prefixes, so the tag "layout/activity_chat_0" can only ever
      // yield R.layout.activity_chat, never one of the chat_room layouts.
      sKeys.put("layout/activity_chat_0", com.quadabex.fellow.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_room_audience_0", com.quadabex.fellow.R.layout.activity_chat_room_audience);
      sKeys.put("layout/activity_chat_room_finish_0", com.quadabex.fellow.R.layout.activity_chat_room_finish);
      sKeys.put("layout/activity_chat_room_live_0", com.quadabex.fellow.R.layout.activity_chat_room_live);
      sKeys.put("layout/activity_chat_room_parent_0", com.quadabex.fellow.R.layout.activity_chat_room_parent);
      sKeys.put("layout/activity_choose_family_0", com.quadabex.fellow.R.layout.activity_choose_family);
      sKeys.put("layout/activity_choose_location_0", com.quadabex.fellow.R.layout.activity_choose_location);
      sKeys.put("layout/activity_circle_detail_0", com.quadabex.fellow.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_members_0", com.quadabex.fellow.R.layout.activity_circle_members);
      sKeys.put("layout/activity_circle_mute_list_0", com.quadabex.fellow.R.layout.activity_circle_mute_list);
      sKeys.put("layout/activity_circle_notifications_0", com.quadabex.fellow.R.layout.activity_circle_notifications);
      sKeys.put("layout/activity_circle_search_0", com.quadabex.fellow.R.layout.activity_circle_search);
      sKeys.put("layout/activity_circle_settings_0", com.quadabex.fellow.R.layout.activity_circle_settings);
      sKeys.put("layout/activity_content_share_0", com.quadabex.fellow.R.layout.activity_content_share);
      sKeys.put("layout/activity_continuous_noble_0", com.quadabex.fellow.R.layout.activity_continuous_noble);
      sKeys.put("layout/activity_create_circle_0", com.quadabex.fellow.R.layout.activity_create_circle);
      sKeys.put("layout/activity_create_family_0", com.quadabex.fellow.R.layout.activity_create_family);
      sKeys.put("layout/activity_create_live_0", com.quadabex.fellow.R.layout.activity_create_live);
      sKeys.put("layout/activity_create_order_0", com.quadabex.fellow.R.layout.activity_create_order);
      sKeys.put("layout/activity_create_packet_0", com.quadabex.fellow.R.layout.activity_create_packet);
      sKeys.put("layout/activity_create_post_0", com.quadabex.fellow.R.layout.activity_create_post);
      sKeys.put("layout/activity_create_post_circles_0", com.quadabex.fellow.R.layout.activity_create_post_circles);
      sKeys.put("layout/activity_create_quick_0", com.quadabex.fellow.R.layout.activity_create_quick);
      sKeys.put("layout/activity_create_service_0", com.quadabex.fellow.R.layout.activity_create_service);
      sKeys.put("layout/activity_edit_family_0", com.quadabex.fellow.R.layout.activity_edit_family);
      sKeys.put("layout/activity_edit_family_name_0", com.quadabex.fellow.R.layout.activity_edit_family_name);
      sKeys.put("layout/activity_edit_join_wealth_0", com.quadabex.fellow.R.layout.activity_edit_join_wealth);
      sKeys.put("layout/activity_edit_nickname_0", com.quadabex.fellow.R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_edit_profile_0", com.quadabex.fellow.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_user_remark_0", com.quadabex.fellow.R.layout.activity_edit_user_remark);
      sKeys.put("layout/activity_family_0", com.quadabex.fellow.R.layout.activity_family);
      sKeys.put("layout/activity_family_info_0", com.quadabex.fellow.R.layout.activity_family_info);
      sKeys.put("layout/activity_family_member_0", com.quadabex.fellow.R.layout.activity_family_member);
      sKeys.put("layout/activity_family_rule_0", com.quadabex.fellow.R.layout.activity_family_rule);
      sKeys.put("layout/activity_family_task_0", com.quadabex.fellow.R.layout.activity_family_task);
      sKeys.put("layout/activity_follow_fans_0", com.quadabex.fellow.R.layout.activity_follow_fans);
      sKeys.put("layout/activity_gift_wall_0", com.quadabex.fellow.R.layout.activity_gift_wall);
      sKeys.put("layout/activity_group_create_0", com.quadabex.fellow.R.layout.activity_group_create);
      sKeys.put("layout/activity_group_detail_0", com.quadabex.fellow.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_edit_0", com.quadabex.fellow.R.layout.activity_group_edit);
      sKeys.put("layout/activity_group_edit_nickname_0", com.quadabex.fellow.R.layout.activity_group_edit_nickname);
      sKeys.put("layout/activity_group_management_0", com.quadabex.fellow.R.layout.activity_group_management);
      sKeys.put("layout/activity_group_member_rank_0", com.quadabex.fellow.R.layout.activity_group_member_rank);
      sKeys.put("layout/activity_group_members_management_0", com.quadabex.fellow.R.layout.activity_group_members_management);
      sKeys.put("layout/activity_group_members_mention_0", com.quadabex.fellow.R.layout.activity_group_members_mention);
      sKeys.put("layout/activity_group_noti_setting_0", com.quadabex.fellow.R.layout.activity_group_noti_setting);
      sKeys.put("layout/activity_group_rank_0", com.quadabex.fellow.R.layout.activity_group_rank);
      sKeys.put("layout/activity_group_search_0", com.quadabex.fellow.R.layout.activity_group_search);
      sKeys.put("layout/activity_group_setting_0", com.quadabex.fellow.R.layout.activity_group_setting);
      sKeys.put("layout/activity_groups_0", com.quadabex.fellow.R.layout.activity_groups);
      sKeys.put("layout/activity_live_level_intro_0", com.quadabex.fellow.R.layout.activity_live_level_intro);
      sKeys.put("layout/activity_live_mounts_0", com.quadabex.fellow.R.layout.activity_live_mounts);
      sKeys.put("layout/activity_log_reg_0", com.quadabex.fellow.R.layout.activity_log_reg);
      sKeys.put("layout/activity_lucky_box_tips_0", com.quadabex.fellow.R.layout.activity_lucky_box_tips);
      sKeys.put("layout/activity_lucky_compose_0", com.quadabex.fellow.R.layout.activity_lucky_compose);
      // Insertion order has no effect on HashMap lookups, so this entry resolves the same wherever
      // it sits. Keeping the ascending name order does let a reader spot a duplicated or absent
      // layout by scanning the list.
      sKeys.put("layout/activity_main_0", com.quadabex.fellow.R.layout.activity_main);
      sKeys.put("layout/activity_msg_push_setting_0", com.quadabex.fellow.R.layout.activity_msg_push_setting);
      sKeys.put("layout/activity_my_family_info_0", com.quadabex.fellow.R.layout.activity_my_family_info);
      sKeys.put("layout/activity_my_gift_list_0", com.quadabex.fellow.R.layout.activity_my_gift_list);
      sKeys.put("layout/activity_my_live_0", com.quadabex.fellow.R.layout.activity_my_live);
      sKeys.put("layout/activity_my_vip_0", com.quadabex.fellow.R.layout.activity_my_vip);
      sKeys.put("layout/activity_my_wealth_0", com.quadabex.fellow.R.layout.activity_my_wealth);
      sKeys.put("layout/activity_name_auth_0", com.quadabex.fellow.R.layout.activity_name_auth);
      // activity_name_auth1 is a separate layout from activity_name_auth on the line above, so the
      // two keys "layout/activity_name_auth_0" and "layout/activity_name_auth1_0" differ and do
      // not collide. The "1" belongs to the resource name. Only the trailing "_0" is the added
      // suffix.
      sKeys.put("layout/activity_name_auth1_0", com.quadabex.fellow.R.layout.activity_name_auth1);
      sKeys.put("layout/activity_new_family_apply_0", com.quadabex.fellow.R.layout.activity_new_family_apply);
      sKeys.put("layout/activity_noble_0", com.quadabex.fellow.R.layout.activity_noble);
      sKeys.put("layout/activity_open_packet_0", com.quadabex.fellow.R.layout.activity_open_packet);
      sKeys.put("layout/activity_order_rate_0", com.quadabex.fellow.R.layout.activity_order_rate);
      sKeys.put("layout/activity_post_actions_0", com.quadabex.fellow.R.layout.activity_post_actions);
      sKeys.put("layout/activity_post_detail_0", com.quadabex.fellow.R.layout.activity_post_detail);
      sKeys.put("layout/activity_post_location_0", com.quadabex.fellow.R.layout.activity_post_location);
      sKeys.put("layout/activity_privacy_setting_0", com.quadabex.fellow.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_pwd_login_0", com.quadabex.fellow.R.layout.activity_pwd_login);
      sKeys.put("layout/activity_pwd_setting_0", com.quadabex.fellow.R.layout.activity_pwd_setting);
      sKeys.put("layout/activity_quick_order_pair_0", com.quadabex.fellow.R.layout.activity_quick_order_pair);
      sKeys.put("layout/activity_recharge_0", com.quadabex.fellow.R.layout.activity_recharge);
      sKeys.put("layout/activity_reg_avatar_0", com.quadabex.fellow.R.layout.activity_reg_avatar);
      sKeys.put("layout/activity_reg_profile_0", com.quadabex.fellow.R.layout.activity_reg_profile);
      sKeys.put("layout/activity_report_0", com.quadabex.fellow.R.layout.activity_report);
      sKeys.put("layout/activity_room_rank_0", com.quadabex.fellow.R.layout.activity_room_rank);
      sKeys.put("layout/activity_search_0", com.quadabex.fellow.R.layout.activity_search);
      sKeys.put("layout/activity_search_music_0", com.quadabex.fellow.R.layout.activity_search_music);
      sKeys.put("layout/activity_service_0", com.quadabex.fellow.R.layout.activity_service);
      sKeys.put("layout/activity_service_qr_code_0", com.quadabex.fellow.R.layout.activity_service_qr_code);
      sKeys.put("layout/activity_setting_0", com.quadabex.fellow.R.layout.activity_setting);
      sKeys.put("layout/activity_simple_list_0", com.quadabex.fellow.R.layout.activity_simple_list);
      sKeys.put("layout/activity_sms_code_0", com.quadabex.fellow.R.layout.activity_sms_code);
      sKeys.put("layout/activity_sms_login_0", com.quadabex.fellow.R.layout.activity_sms_login);
      sKeys.put("layout/activity_snatch_order_0", com.quadabex.fellow.R.layout.activity_snatch_order);
      sKeys.put("layout/activity_stream_auth_0", com.quadabex.fellow.R.layout.activity_stream_auth);
      sKeys.put("layout/activity_teenager_mode_0", com.quadabex.fellow.R.layout.activity_teenager_mode);
      sKeys.put("layout/activity_teenager_pwd_0", com.quadabex.fellow.R.layout.activity_teenager_pwd);
      sKeys.put("layout/activity_teenager_verify_0", com.quadabex.fellow.R.layout.activity_teenager_verify);
      sKeys.put("layout/activity_top_noble_0", com.quadabex.fellow.R.layout.activity_top_noble);
      sKeys.put("layout/activity_upload_music_0", com.quadabex.fellow.R.layout.activity_upload_music);
      sKeys.put("layout/activity_user_circles_0", com.quadabex.fellow.R.layout.activity_user_circles);
      sKeys.put("layout/activity_user_detail_0", com.quadabex.fellow.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_qr_code_0", com.quadabex.fellow.R.layout.activity_user_qr_code);
      sKeys.put("layout/activity_user_services_0", com.quadabex.fellow.R.layout.activity_user_services);
      sKeys.put("layout/activity_vip_0", com.quadabex.fellow.R.layout.activity_vip);
      sKeys.put("layout/activity_wallet_0", com.quadabex.fellow.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_withdraw_0", com.quadabex.fellow.R.layout.activity_wallet_withdraw);
      sKeys.put("layout/activity_wealth_disturb_setting_0", com.quadabex.fellow.R.layout.activity_wealth_disturb_setting);
      sKeys.put("layout/activity_wealth_level_0", com.quadabex.fellow.R.layout.activity_wealth_level);
      sKeys.put("layout/activity_wealth_level_up_0", com.quadabex.fellow.R.layout.activity_wealth_level_up);
      sKeys.put("layout/activity_wealth_permission_0", com.quadabex.fellow.R.layout.activity_wealth_permission);
      sKeys.put("layout/activity_wealth_rules_0", com.quadabex.fellow.R.layout.activity_wealth_rules);
      sKeys.put("layout/activity_wealth_setting_0", com.quadabex.fellow.R.layout.activity_wealth_setting);
      sKeys.put("layout/activity_wealth_shout_card_0", com.quadabex.fellow.R.layout.activity_wealth_shout_card);
      sKeys.put("layout/activity_web_0", com.quadabex.fellow.R.layout.activity_web);
      sKeys.put("layout/activity_web_test_0", com.quadabex.fellow.R.layout.activity_web_test);
      // This entry ends the activity_ run at the 116th entry. The name activity_x5_web is used
      // exactly as the resource name, inside the key and in the R.layout reference, and the same
      // pattern holds for every other name in the table.
      sKeys.put("layout/activity_x5_web_0", com.quadabex.fellow.R.layout.activity_x5_web);
      // The three alert_ entries start here. Each value is the R.layout constant for the same name
      // that appears in the key. A mismatch between key text and constant would send that tag to
      // the wrong layout, and the map would not detect it.
      sKeys.put("layout/alert_lucky_compose_0", com.quadabex.fellow.R.layout.alert_lucky_compose);
      sKeys.put("layout/alert_lucky_compose_result_0", com.quadabex.fellow.R.layout.alert_lucky_compose_result);
      sKeys.put("layout/alert_lucky_gifts_0", com.quadabex.fellow.R.layout.alert_lucky_gifts);
      // The dialog_ run of 64 entries starts here and ends at dialog_withdraw_app_code. Each key
      // still follows the "layout/" + name + "_0" form, so "layout/dialog_audio_input_0" yields
      // R.layout.dialog_audio_input.
      sKeys.put("layout/dialog_audio_input_0", com.quadabex.fellow.R.layout.dialog_audio_input);
      sKeys.put("layout/dialog_choose_room_category_0", com.quadabex.fellow.R.layout.dialog_choose_room_category);
      sKeys.put("layout/dialog_combo_gifts_0", com.quadabex.fellow.R.layout.dialog_combo_gifts);
      sKeys.put("layout/dialog_content_review_rules_0", com.quadabex.fellow.R.layout.dialog_content_review_rules);
      sKeys.put("layout/dialog_edit_diy_badge_0", com.quadabex.fellow.R.layout.dialog_edit_diy_badge);
      sKeys.put("layout/dialog_edit_wealth_disturb_0", com.quadabex.fellow.R.layout.dialog_edit_wealth_disturb);
      sKeys.put("layout/dialog_global_packet_0", com.quadabex.fellow.R.layout.dialog_global_packet);
      sKeys.put("layout/dialog_invite_qr_code_0", com.quadabex.fellow.R.layout.dialog_invite_qr_code);
      sKeys.put("layout/dialog_invite_share_0", com.quadabex.fellow.R.layout.dialog_invite_share);
      sKeys.put("layout/dialog_live_admin_more_0", com.quadabex.fellow.R.layout.dialog_live_admin_more);
      sKeys.put("layout/dialog_live_call_list_0", com.quadabex.fellow.R.layout.dialog_live_call_list);
      sKeys.put("layout/dialog_live_gift_wall_0", com.quadabex.fellow.R.layout.dialog_live_gift_wall);
      // These dialog_live_gift_wall_ names share a long common prefix. String.hashCode covers
      // every character, so entries that differ only at the end still hash apart in most cases.
      // When they do share a bucket, equals separates them, and each get returns only its own
      // layout id.
      sKeys.put("layout/dialog_live_gift_wall_active_0", com.quadabex.fellow.R.layout.dialog_live_gift_wall_active);
      sKeys.put("layout/dialog_live_gift_wall_all_custom_0", com.quadabex.fellow.R.layout.dialog_live_gift_wall_all_custom);
      sKeys.put("layout/dialog_live_gift_wall_custom_list_0", com.quadabex.fellow.R.layout.dialog_live_gift_wall_custom_list);
      sKeys.put("layout/dialog_live_gift_wall_gift_detail_0", com.quadabex.fellow.R.layout.dialog_live_gift_wall_gift_detail);
      sKeys.put("layout/dialog_live_mystery_0", com.quadabex.fellow.R.layout.dialog_live_mystery);
      sKeys.put("layout/dialog_live_room_admin_list_0", com.quadabex.fellow.R.layout.dialog_live_room_admin_list);
      sKeys.put("layout/dialog_live_room_admin_permissions_0", com.quadabex.fellow.R.layout.dialog_live_room_admin_permissions);
      sKeys.put("layout/dialog_live_room_call_queue_0", com.quadabex.fellow.R.layout.dialog_live_room_call_queue);
      sKeys.put("layout/dialog_live_room_family_0", com.quadabex.fellow.R.layout.dialog_live_room_family);
      sKeys.put("layout/dialog_live_room_family_call_0", com.quadabex.fellow.R.layout.dialog_live_room_family_call);
      sKeys.put("layout/dialog_live_room_family_member_0", com.quadabex.fellow.R.layout.dialog_live_room_family_member);
      sKeys.put("layout/dialog_live_room_family_play_0", com.quadabex.fellow.R.layout.dialog_live_room_family_play);
      sKeys.put("layout/dialog_live_room_family_play_settings_0", com.quadabex.fellow.R.layout.dialog_live_room_family_play_settings);
      sKeys.put("layout/dialog_live_room_family_review_0", com.quadabex.fellow.R.layout.dialog_live_room_family_review);
      sKeys.put("layout/dialog_live_room_family_room_rank_0", com.quadabex.fellow.R.layout.dialog_live_room_family_room_rank);
      sKeys.put("layout/dialog_live_room_family_screenshot_0", com.quadabex.fellow.R.layout.dialog_live_room_family_screenshot);
      sKeys.put("layout/dialog_live_room_first_pay_0", com.quadabex.fellow.R.layout.dialog_live_room_first_pay);
      sKeys.put("layout/dialog_live_room_guard_0", com.quadabex.fellow.R.layout.dialog_live_room_guard);
      sKeys.put("layout/dialog_live_room_more_actions_0", com.quadabex.fellow.R.layout.dialog_live_room_more_actions);
      sKeys.put("layout/dialog_live_room_notice_0", com.quadabex.fellow.R.layout.dialog_live_room_notice);
      sKeys.put("layout/dialog_live_room_pk_invite_0", com.quadabex.fellow.R.layout.dialog_live_room_pk_invite);
      sKeys.put("layout/dialog_live_room_pk_matching_0", com.quadabex.fellow.R.layout.dialog_live_room_pk_matching);
      sKeys.put("layout/dialog_live_room_pk_ranks_0", com.quadabex.fellow.R.layout.dialog_live_room_pk_ranks);
      sKeys.put("layout/dialog_live_room_pk_star_ranks_0", com.quadabex.fellow.R.layout.dialog_live_room_pk_star_ranks);
      sKeys.put("layout/dialog_live_room_play_mode_0", com.quadabex.fellow.R.layout.dialog_live_room_play_mode);
      sKeys.put("layout/dialog_live_room_privilege_0", com.quadabex.fellow.R.layout.dialog_live_room_privilege);
      sKeys.put("layout/dialog_live_room_seat_queue_0", com.quadabex.fellow.R.layout.dialog_live_room_seat_queue);
      sKeys.put("layout/dialog_live_room_seats_0", com.quadabex.fellow.R.layout.dialog_live_room_seats);
      sKeys.put("layout/dialog_live_room_user_0", com.quadabex.fellow.R.layout.dialog_live_room_user);
      sKeys.put("layout/dialog_live_room_user_call_0", com.quadabex.fellow.R.layout.dialog_live_room_user_call);
      sKeys.put("layout/dialog_live_user_admin_manage_0", com.quadabex.fellow.R.layout.dialog_live_user_admin_manage);
      sKeys.put("layout/dialog_live_user_seat_queue_0", com.quadabex.fellow.R.layout.dialog_live_user_seat_queue);
      sKeys.put("layout/dialog_open_vip_0", com.quadabex.fellow.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_package_card_use_0", com.quadabex.fellow.R.layout.dialog_package_card_use);
      sKeys.put("layout/dialog_pick_gifts_0", com.quadabex.fellow.R.layout.dialog_pick_gifts);
      sKeys.put("layout/dialog_room_host_rank_0", com.quadabex.fellow.R.layout.dialog_room_host_rank);
      sKeys.put("layout/dialog_room_online_ranks_0", com.quadabex.fellow.R.layout.dialog_room_online_ranks);
      sKeys.put("layout/dialog_room_pk_friend_invite_0", com.quadabex.fellow.R.layout.dialog_room_pk_friend_invite);
      sKeys.put("layout/dialog_room_pk_settings_0", com.quadabex.fellow.R.layout.dialog_room_pk_settings);
      sKeys.put("layout/dialog_room_redbag_0", com.quadabex.fellow.R.layout.dialog_room_redbag);
      sKeys.put("layout/dialog_room_redbag_list_0", com.quadabex.fellow.R.layout.dialog_room_redbag_list);
      sKeys.put("layout/dialog_room_start_pk_0", com.quadabex.fellow.R.layout.dialog_room_start_pk);
      sKeys.put("layout/dialog_send_gift_0", com.quadabex.fellow.R.layout.dialog_send_gift);
      sKeys.put("layout/dialog_send_wall_gift_0", com.quadabex.fellow.R.layout.dialog_send_wall_gift);
      sKeys.put("layout/dialog_share_preview_0", com.quadabex.fellow.R.layout.dialog_share_preview);
      sKeys.put("layout/dialog_share_wall_gift_0", com.quadabex.fellow.R.layout.dialog_share_wall_gift);
      sKeys.put("layout/dialog_text_input_0", com.quadabex.fellow.R.layout.dialog_text_input);
      sKeys.put("layout/dialog_third_party_auth_0", com.quadabex.fellow.R.layout.dialog_third_party_auth);
      sKeys.put("layout/dialog_universal_tip_0", com.quadabex.fellow.R.layout.dialog_universal_tip);
      sKeys.put("layout/dialog_wealth_level_0", com.quadabex.fellow.R.layout.dialog_wealth_level);
      sKeys.put("layout/dialog_web_0", com.quadabex.fellow.R.layout.dialog_web);
      sKeys.put("layout/dialog_withdraw_app_code_0", com.quadabex.fellow.R.layout.dialog_withdraw_app_code);
      // The dlg_ names sort after dialog_ because 'l' follows 'i', which keeps the ascending order
      // intact across the two prefixes. These six entries follow the same key form, so
      // "layout/dlg_lucky_0" yields R.layout.dlg_lucky.
      sKeys.put("layout/dlg_lucky_0", com.quadabex.fellow.R.layout.dlg_lucky);
      sKeys.put("layout/dlg_privilege_detail_0", com.quadabex.fellow.R.layout.dlg_privilege_detail);
      sKeys.put("layout/dlg_sky_whell_compose_0", com.quadabex.fellow.R.layout.dlg_sky_whell_compose);
      sKeys.put("layout/dlg_sky_whell_compose_intro_0", com.quadabex.fellow.R.layout.dlg_sky_whell_compose_intro);
      sKeys.put("layout/dlg_viewer_gift_detail_0", com.quadabex.fellow.R.layout.dlg_viewer_gift_detail);
      sKeys.put("layout/dlg_welcome_0", com.quadabex.fellow.R.layout.dlg_welcome);
      // The fragment_ run of 45 entries starts here and runs through fragment_wallet_record. A
      // fragment layout's tag resolves the same way as an activity's: its exact key string must be
      // present, or get returns null.
      sKeys.put("layout/fragment_active_gift_rank_0", com.quadabex.fellow.R.layout.fragment_active_gift_rank);
      sKeys.put("layout/fragment_add_music_0", com.quadabex.fellow.R.layout.fragment_add_music);
      sKeys.put("layout/fragment_alchemy_room_0", com.quadabex.fellow.R.layout.fragment_alchemy_room);
      sKeys.put("layout/fragment_award_result_0", com.quadabex.fellow.R.layout.fragment_award_result);
      sKeys.put("layout/fragment_choose_wealth_0", com.quadabex.fellow.R.layout.fragment_choose_wealth);
      sKeys.put("layout/fragment_circle_0", com.quadabex.fellow.R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_applies_0", com.quadabex.fellow.R.layout.fragment_circle_applies);
      sKeys.put("layout/fragment_circle_invite_0", com.quadabex.fellow.R.layout.fragment_circle_invite);
      sKeys.put("layout/fragment_circle_join_0", com.quadabex.fellow.R.layout.fragment_circle_join);
      sKeys.put("layout/fragment_circle_list_0", com.quadabex.fellow.R.layout.fragment_circle_list);
      sKeys.put("layout/fragment_circle_search_0", com.quadabex.fellow.R.layout.fragment_circle_search);
      sKeys.put("layout/fragment_conversation_0", com.quadabex.fellow.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_family_block_list_0", com.quadabex.fellow.R.layout.fragment_family_block_list);
      sKeys.put("layout/fragment_family_list_0", com.quadabex.fellow.R.layout.fragment_family_list);
      sKeys.put("layout/fragment_feeds_0", com.quadabex.fellow.R.layout.fragment_feeds);
      sKeys.put("layout/fragment_follow_fans_0", com.quadabex.fellow.R.layout.fragment_follow_fans);
      sKeys.put("layout/fragment_gift_wall_0", com.quadabex.fellow.R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_group_rank_0", com.quadabex.fellow.R.layout.fragment_group_rank);
      sKeys.put("layout/fragment_home_0", com.quadabex.fellow.R.layout.fragment_home);
      sKeys.put("layout/fragment_live_0", com.quadabex.fellow.R.layout.fragment_live);
      sKeys.put("layout/fragment_lottery_history_0", com.quadabex.fellow.R.layout.fragment_lottery_history);
      sKeys.put("layout/fragment_mine_0", com.quadabex.fellow.R.layout.fragment_mine);
      sKeys.put("layout/fragment_month_rank_0", com.quadabex.fellow.R.layout.fragment_month_rank);
      sKeys.put("layout/fragment_month_rank_list_0", com.quadabex.fellow.R.layout.fragment_month_rank_list);
      sKeys.put("layout/fragment_noble_info_0", com.quadabex.fellow.R.layout.fragment_noble_info);
      sKeys.put("layout/fragment_noble_rank_0", com.quadabex.fellow.R.layout.fragment_noble_rank);
      sKeys.put("layout/fragment_orders_0", com.quadabex.fellow.R.layout.fragment_orders);
      sKeys.put("layout/fragment_post_list_0", com.quadabex.fellow.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_rank_intro_0", com.quadabex.fellow.R.layout.fragment_rank_intro);
      sKeys.put("layout/fragment_rank_tab_0", com.quadabex.fellow.R.layout.fragment_rank_tab);
      sKeys.put("layout/fragment_recorder_0", com.quadabex.fellow.R.layout.fragment_recorder);
      sKeys.put("layout/fragment_room_family_rank_list_0", com.quadabex.fellow.R.layout.fragment_room_family_rank_list);
      sKeys.put("layout/fragment_room_rank_0", com.quadabex.fellow.R.layout.fragment_room_rank);
      sKeys.put("layout/fragment_room_rank_list_0", com.quadabex.fellow.R.layout.fragment_room_rank_list);
      sKeys.put("layout/fragment_service_pass_0", com.quadabex.fellow.R.layout.fragment_service_pass);
      sKeys.put("layout/fragment_share_0", com.quadabex.fellow.R.layout.fragment_share);
      sKeys.put("layout/fragment_simple_list_0", com.quadabex.fellow.R.layout.fragment_simple_list);
      sKeys.put("layout/fragment_sky_wheel_0", com.quadabex.fellow.R.layout.fragment_sky_wheel);
      sKeys.put("layout/fragment_sky_wheel_rank_0", com.quadabex.fellow.R.layout.fragment_sky_wheel_rank);
      sKeys.put("layout/fragment_sky_wheel_rank_tab_0", com.quadabex.fellow.R.layout.fragment_sky_wheel_rank_tab);
      sKeys.put("layout/fragment_sort_service_0", com.quadabex.fellow.R.layout.fragment_sort_service);
      sKeys.put("layout/fragment_today_rank_0", com.quadabex.fellow.R.layout.fragment_today_rank);
      sKeys.put("layout/fragment_transfer_familier_0", com.quadabex.fellow.R.layout.fragment_transfer_familier);
      sKeys.put("layout/fragment_user_circle_0", com.quadabex.fellow.R.layout.fragment_user_circle);
      sKeys.put("layout/fragment_wallet_record_0", com.quadabex.fellow.R.layout.fragment_wallet_record);
      // The two header_ entries follow. Their keys, such as "layout/header_latest_songs_0", map to
      // the R.layout constant of the same name.
      sKeys.put("layout/header_latest_songs_0", com.quadabex.fellow.R.layout.header_latest_songs);
      sKeys.put("layout/header_my_wealth_0", com.quadabex.fellow.R.layout.header_my_wealth);
      // The item_ run starts here. At 104 entries it is the second largest after activity_. The
      // name item_active_gift_item contains "item" twice, but the key is built from the whole name
      // unchanged, so it is "layout/item_active_gift_item_0".
      sKeys.put("layout/item_active_gift_item_0", com.quadabex.fellow.R.layout.item_active_gift_item);
      sKeys.put("layout/item_block_0", com.quadabex.fellow.R.layout.item_block);
      sKeys.put("layout/item_chat_service_0", com.quadabex.fellow.R.layout.item_chat_service);
      sKeys.put("layout/item_choose_channel_0", com.quadabex.fellow.R.layout.item_choose_channel);
      // item_choose_channel1 follows item_choose_channel because the shorter name sorts first.
      // Their keys, "layout/item_choose_channel_0" and "layout/item_choose_channel1_0", are
      // distinct strings, so each tag resolves to its own layout.
      sKeys.put("layout/item_choose_channel1_0", com.quadabex.fellow.R.layout.item_choose_channel1);
      sKeys.put("layout/item_choose_mystery_0", com.quadabex.fellow.R.layout.item_choose_mystery);
      sKeys.put("layout/item_choose_order_service_0", com.quadabex.fellow.R.layout.item_choose_order_service);
      sKeys.put("layout/item_choose_room_0", com.quadabex.fellow.R.layout.item_choose_room);
      sKeys.put("layout/item_circle_apply_0", com.quadabex.fellow.R.layout.item_circle_apply);
      sKeys.put("layout/item_circle_corner_0", com.quadabex.fellow.R.layout.item_circle_corner);
      sKeys.put("layout/item_circle_home_0", com.quadabex.fellow.R.layout.item_circle_home);
      sKeys.put("layout/item_circle_invite_user_0", com.quadabex.fellow.R.layout.item_circle_invite_user);
      sKeys.put("layout/item_circle_member_0", com.quadabex.fellow.R.layout.item_circle_member);
      sKeys.put("layout/item_circle_member_list_0", com.quadabex.fellow.R.layout.item_circle_member_list);
      sKeys.put("layout/item_circle_notification_0", com.quadabex.fellow.R.layout.item_circle_notification);
      sKeys.put("layout/item_circle_of_user_0", com.quadabex.fellow.R.layout.item_circle_of_user);
      sKeys.put("layout/item_custom_gift_museum_0", com.quadabex.fellow.R.layout.item_custom_gift_museum);
      sKeys.put("layout/item_edit_wealth_disturb_0", com.quadabex.fellow.R.layout.item_edit_wealth_disturb);
      sKeys.put("layout/item_family_in_live_0", com.quadabex.fellow.R.layout.item_family_in_live);
      sKeys.put("layout/item_family_list_0", com.quadabex.fellow.R.layout.item_family_list);
      // Here the layout name itself ends in "_1", so the key "layout/item_family_list_1_0" ends in
      // "_1_0". Code that derives a layout name from a tag must remove only the last "_0".
      // Removing from the first underscore-digit would turn this key into item_family_list and
      // point at the entry on the line above.
      sKeys.put("layout/item_family_list_1_0", com.quadabex.fellow.R.layout.item_family_list_1);
      sKeys.put("layout/item_family_member_0", com.quadabex.fellow.R.layout.item_family_member);
      sKeys.put("layout/item_family_mention_member_0", com.quadabex.fellow.R.layout.item_family_mention_member);
      sKeys.put("layout/item_family_msg_system_0", com.quadabex.fellow.R.layout.item_family_msg_system);
      sKeys.put("layout/item_family_msg_user_0", com.quadabex.fellow.R.layout.item_family_msg_user);
      sKeys.put("layout/item_family_review_0", com.quadabex.fellow.R.layout.item_family_review);
      sKeys.put("layout/item_family_task_0", com.quadabex.fellow.R.layout.item_family_task);
      sKeys.put("layout/item_family_today_rank_0", com.quadabex.fellow.R.layout.item_family_today_rank);
      sKeys.put("layout/item_follow_fans_0", com.quadabex.fellow.R.layout.item_follow_fans);
      sKeys.put("layout/item_gift_0", com.quadabex.fellow.R.layout.item_gift);
      sKeys.put("layout/item_gift_seat_0", com.quadabex.fellow.R.layout.item_gift_seat);
      sKeys.put("layout/item_gift_wall_top_rank_0", com.quadabex.fellow.R.layout.item_gift_wall_top_rank);
      sKeys.put("layout/item_group_0", com.quadabex.fellow.R.layout.item_group);
      sKeys.put("layout/item_group_notification_0", com.quadabex.fellow.R.layout.item_group_notification);
      sKeys.put("layout/item_group_of_user_0", com.quadabex.fellow.R.layout.item_group_of_user);
      sKeys.put("layout/item_group_rank_0", com.quadabex.fellow.R.layout.item_group_rank);
      sKeys.put("layout/item_group_user_0", com.quadabex.fellow.R.layout.item_group_user);
      sKeys.put("layout/item_home_service_0", com.quadabex.fellow.R.layout.item_home_service);
      sKeys.put("layout/item_joined_group_0", com.quadabex.fellow.R.layout.item_joined_group);
      sKeys.put("layout/item_live_gift_wall_custom_list_0", com.quadabex.fellow.R.layout.item_live_gift_wall_custom_list);
      sKeys.put("layout/item_live_mount_0", com.quadabex.fellow.R.layout.item_live_mount);
      sKeys.put("layout/item_lottery_history_0", com.quadabex.fellow.R.layout.item_lottery_history);
      sKeys.put("layout/item_lucky_compose_0", com.quadabex.fellow.R.layout.item_lucky_compose);
      sKeys.put("layout/item_lucky_gift_result_0", com.quadabex.fellow.R.layout.item_lucky_gift_result);
      sKeys.put("layout/item_media_add_0", com.quadabex.fellow.R.layout.item_media_add);
      sKeys.put("layout/item_mention_member_0", com.quadabex.fellow.R.layout.item_mention_member);
      sKeys.put("layout/item_music_0", com.quadabex.fellow.R.layout.item_music);
      sKeys.put("layout/item_my_gift_0", com.quadabex.fellow.R.layout.item_my_gift);
      sKeys.put("layout/item_new_family_apply_0", com.quadabex.fellow.R.layout.item_new_family_apply);
      sKeys.put("layout/item_noble_history_0", com.quadabex.fellow.R.layout.item_noble_history);
      sKeys.put("layout/item_noble_rank_0", com.quadabex.fellow.R.layout.item_noble_rank);
      sKeys.put("layout/item_notify_0", com.quadabex.fellow.R.layout.item_notify);
      sKeys.put("layout/item_order_0", com.quadabex.fellow.R.layout.item_order);
      sKeys.put("layout/item_packet_award_0", com.quadabex.fellow.R.layout.item_packet_award);
      sKeys.put("layout/item_packet_open_record_0", com.quadabex.fellow.R.layout.item_packet_open_record);
      sKeys.put("layout/item_pair_order_0", com.quadabex.fellow.R.layout.item_pair_order);
      sKeys.put("layout/item_pandora_box_0", com.quadabex.fellow.R.layout.item_pandora_box);
      sKeys.put("layout/item_pandora_box_gift_0", com.quadabex.fellow.R.layout.item_pandora_box_gift);
      sKeys.put("layout/item_pk_star_rank_header_0", com.quadabex.fellow.R.layout.item_pk_star_rank_header);
      sKeys.put("layout/item_quick_order_pair_0", com.quadabex.fellow.R.layout.item_quick_order_pair);
      sKeys.put("layout/item_rank_0", com.quadabex.fellow.R.layout.item_rank);
      sKeys.put("layout/item_rcm_family_0", com.quadabex.fellow.R.layout.item_rcm_family);
      sKeys.put("layout/item_room_0", com.quadabex.fellow.R.layout.item_room);
      sKeys.put("layout/item_room_admin_list_0", com.quadabex.fellow.R.layout.item_room_admin_list);
      sKeys.put("layout/item_room_barrage_0", com.quadabex.fellow.R.layout.item_room_barrage);
      sKeys.put("layout/item_room_call_queue_0", com.quadabex.fellow.R.layout.item_room_call_queue);
      sKeys.put("layout/item_room_family_rank_0", com.quadabex.fellow.R.layout.item_room_family_rank);
      sKeys.put("layout/item_room_family_users_rank_0", com.quadabex.fellow.R.layout.item_room_family_users_rank);
      sKeys.put("layout/item_room_gifts_0", com.quadabex.fellow.R.layout.item_room_gifts);
      sKeys.put("layout/item_room_invite_list_0", com.quadabex.fellow.R.layout.item_room_invite_list);
      sKeys.put("layout/item_room_online_list_0", com.quadabex.fellow.R.layout.item_room_online_list);
      sKeys.put("layout/item_room_permission_list_0", com.quadabex.fellow.R.layout.item_room_permission_list);
      sKeys.put("layout/item_room_pk_invite_0", com.quadabex.fellow.R.layout.item_room_pk_invite);
      sKeys.put("layout/item_room_pk_settings_0", com.quadabex.fellow.R.layout.item_room_pk_settings);
      sKeys.put("layout/item_room_rank_0", com.quadabex.fellow.R.layout.item_room_rank);
      sKeys.put("layout/item_room_rank_pk_0", com.quadabex.fellow.R.layout.item_room_rank_pk);
      sKeys.put("layout/item_room_rank_pk_star_0", com.quadabex.fellow.R.layout.item_room_rank_pk_star);
      sKeys.put("layout/item_room_redbag_0", com.quadabex.fellow.R.layout.item_room_redbag);
      sKeys.put("layout/item_room_screen_pk_0", com.quadabex.fellow.R.layout.item_room_screen_pk);
      sKeys.put("layout/item_room_seat_0", com.quadabex.fellow.R.layout.item_room_seat);
      sKeys.put("layout/item_room_seat_queue_0", com.quadabex.fellow.R.layout.item_room_seat_queue);
      sKeys.put("layout/item_room_star_pk_ing_0", com.quadabex.fellow.R.layout.item_room_star_pk_ing);
      sKeys.put("layout/item_room_star_pk_ing_props_0", com.quadabex.fellow.R.layout.item_room_star_pk_ing_props);
      sKeys.put("layout/item_room_star_pk_vs_0", com.quadabex.fellow.R.layout.item_room_star_pk_vs);
      sKeys.put("layout/item_room_user_manage_list_0", com.quadabex.fellow.R.layout.item_room_user_manage_list);
      sKeys.put("layout/item_service_cmt_0", com.quadabex.fellow.R.layout.item_service_cmt);
      sKeys.put("layout/item_shout_card_barrage_0", com.quadabex.fellow.R.layout.item_shout_card_barrage);
      sKeys.put("layout/item_sky_wheel_gift_0", com.quadabex.fellow.R.layout.item_sky_wheel_gift);
      sKeys.put("layout/item_sky_wheel_rank_0", com.quadabex.fellow.R.layout.item_sky_wheel_rank);
      sKeys.put("layout/item_song_0", com.quadabex.fellow.R.layout.item_song);
      sKeys.put("layout/item_stream_rank_0", com.quadabex.fellow.R.layout.item_stream_rank);
      sKeys.put("layout/item_top_family_0", com.quadabex.fellow.R.layout.item_top_family);
      sKeys.put("layout/item_user_circles_0", com.quadabex.fellow.R.layout.item_user_circles);
      sKeys.put("layout/item_user_contributors_0", com.quadabex.fellow.R.layout.item_user_contributors);
      sKeys.put("layout/item_user_host_level_0", com.quadabex.fellow.R.layout.item_user_host_level);
      sKeys.put("layout/item_user_service_0", com.quadabex.fellow.R.layout.item_user_service);
      sKeys.put("layout/item_vip_product_0", com.quadabex.fellow.R.layout.item_vip_product);
      sKeys.put("layout/item_wallet_record_0", com.quadabex.fellow.R.layout.item_wallet_record);
      sKeys.put("layout/item_wealth_decoration_0", com.quadabex.fellow.R.layout.item_wealth_decoration);
      sKeys.put("layout/item_wealth_guard_rank_0", com.quadabex.fellow.R.layout.item_wealth_guard_rank);
      sKeys.put("layout/item_wealth_item_0", com.quadabex.fellow.R.layout.item_wealth_item);
      // The three item_wealth_permission_ names end in _1, _2 and _3, and each key adds "_0" after
      // that digit. For example, "layout/item_wealth_permission_2_0" yields
      // R.layout.item_wealth_permission_2. The digit belongs to the resource name.
      sKeys.put("layout/item_wealth_permission_1_0", com.quadabex.fellow.R.layout.item_wealth_permission_1);
      sKeys.put("layout/item_wealth_permission_2_0", com.quadabex.fellow.R.layout.item_wealth_permission_2);
      sKeys.put("layout/item_wealth_permission_3_0", com.quadabex.fellow.R.layout.item_wealth_permission_3);
      // The four layout_ entries start here. Their keys begin with "layout/layout_" because the
      // "layout/" prefix is added in front of a name that already starts with "layout_". Both
      // parts stay in the key.
      sKeys.put("layout/layout_service_header_0", com.quadabex.fellow.R.layout.layout_service_header);
      sKeys.put("layout/layout_share_0", com.quadabex.fellow.R.layout.layout_share);
      sKeys.put("layout/layout_stream_create_packet_0", com.quadabex.fellow.R.layout.layout_stream_create_packet);
      // The name layout_title_binding ends in "binding", but it is still used unchanged in the key
      // "layout/layout_title_binding_0" and in the R.layout reference.
      sKeys.put("layout/layout_title_binding_0", com.quadabex.fellow.R.layout.layout_title_binding);
      // The single view_ entry maps "layout/view_create_packet_coin_0" to
      // R.layout.view_create_packet_coin.
      sKeys.put("layout/view_create_packet_coin_0", com.quadabex.fellow.R.layout.view_create_packet_coin);
      // This last put brings the map to 346 entries, matching the capacity passed to the
      // constructor. Once the static block returns, the holder class counts as initialized, and
      // every later read of sKeys sees all 346 entries. If a put threw during this block, the
      // holder class would fail to initialize, and later attempts to use it would throw
      // NoClassDefFoundError.
      sKeys.put("layout/widget_player_view_0", com.quadabex.fellow.R.layout.widget_player_view);
    }
  }
}
