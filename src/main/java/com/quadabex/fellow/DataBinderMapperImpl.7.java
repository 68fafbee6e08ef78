/*
 * Turns a numeric layout id and the tag found on a view into the matching data-binding object, for
 * ids 251 through 300. The private method switches on the id, then checks that the tag is exactly
 * the string expected for that layout. If it matches, the method builds that layout's binding
 * class from the component and view it was given. A wrong tag for a handled id is thrown as an
 * error, while an id outside this block is not an error and yields null. No state is kept between
 * calls, so the order of calls does not matter.
 */
package com.quadabex.fellow;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quadabex.fellow.databinding.ItemCircleNotificationBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleOfUserBindingImpl;
import com.quadabex.fellow.databinding.ItemCustomGiftMuseumBindingImpl;
import com.quadabex.fellow.databinding.ItemEditWealthDisturbBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyInLiveBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyList1BindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyListBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyMemberBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyMentionMemberBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyMsgSystemBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyMsgUserBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyReviewBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyTaskBindingImpl;
import com.quadabex.fellow.databinding.ItemFamilyTodayRankBindingImpl;
import com.quadabex.fellow.databinding.ItemFollowFansBindingImpl;
import com.quadabex.fellow.databinding.ItemGiftBindingImpl;
import com.quadabex.fellow.databinding.ItemGiftSeatBindingImpl;
import com.quadabex.fellow.databinding.ItemGiftWallTopRankBindingImpl;
import com.quadabex.fellow.databinding.ItemGroupBindingImpl;
import com.quadabex.fellow.databinding.ItemGroupNotificationBindingImpl;
import com.quadabex.fellow.databinding.ItemGroupOfUserBindingImpl;
import com.quadabex.fellow.databinding.ItemGroupRankBindingImpl;
import com.quadabex.fellow.databinding.ItemGroupUserBindingImpl;
import com.quadabex.fellow.databinding.ItemHomeServiceBindingImpl;
import com.quadabex.fellow.databinding.ItemJoinedGroupBindingImpl;
import com.quadabex.fellow.databinding.ItemLiveGiftWallCustomListBindingImpl;
import com.quadabex.fellow.databinding.ItemLiveMountBindingImpl;
import com.quadabex.fellow.databinding.ItemLotteryHistoryBindingImpl;
import com.quadabex.fellow.databinding.ItemLuckyComposeBindingImpl;
import com.quadabex.fellow.databinding.ItemLuckyGiftResultBindingImpl;
import com.quadabex.fellow.databinding.ItemMediaAddBindingImpl;
import com.quadabex.fellow.databinding.ItemMentionMemberBindingImpl;
import com.quadabex.fellow.databinding.ItemMusicBindingImpl;
import com.quadabex.fellow.databinding.ItemMyGiftBindingImpl;
import com.quadabex.fellow.databinding.ItemNewFamilyApplyBindingImpl;
import com.quadabex.fellow.databinding.ItemNobleHistoryBindingImpl;
import com.quadabex.fellow.databinding.ItemNobleRankBindingImpl;
import com.quadabex.fellow.databinding.ItemNotifyBindingImpl;
import com.quadabex.fellow.databinding.ItemOrderBindingImpl;
import com.quadabex.fellow.databinding.ItemPacketAwardBindingImpl;
import com.quadabex.fellow.databinding.ItemPacketOpenRecordBindingImpl;
import com.quadabex.fellow.databinding.ItemPairOrderBindingImpl;
import com.quadabex.fellow.databinding.ItemPandoraBoxBindingImpl;
import com.quadabex.fellow.databinding.ItemPandoraBoxGiftBindingImpl;
import com.quadabex.fellow.databinding.ItemPkStarRankHeaderBindingImpl;
import com.quadabex.fellow.databinding.ItemQuickOrderPairBindingImpl;
import com.quadabex.fellow.databinding.ItemRankBindingImpl;
import com.quadabex.fellow.databinding.ItemRcmFamilyBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomAdminListBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomBindingImpl;

/**
 * Data binder mapper. {@code internalGetViewDataBinding5} maps layout ids
 * in the 251 to 300 range to their generated binding classes, validating
 * the layout tag for each and returning null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns either a new binding or null, and never returns null for an id it handles. Because it
   * is private, only code inside this class can call it. Each successful call constructs a fresh
   * binding object, so two calls with the same view give two distinct bindings. The component is
   * not read here; it is passed unchanged to the constructor together with the view.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below ends in either a return or a throw, so no case falls through to the next
    // one. An id with no case skips the whole switch and reaches the final return.
    switch(internalId) {
      // Example: internalId 251 with tag "layout/item_circle_notification_0" returns an
      // ItemCircleNotificationBindingImpl, and the same id with any other tag throws.
      case  251: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and leads to the throw below. Because tag is an Object, a tag that
        // is not a String never matches, even if its text looks right. The comparison is exact and
        // case sensitive.
        if ("layout/item_circle_notification_0".equals(tag)) {
          return new ItemCircleNotificationBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, so a null tag shows as
        // "Received: null". The exception is not caught in this method and passes straight to the
        // caller.
        throw new IllegalArgumentException("The tag for item_circle_notification is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_circle_of_user_0".equals(tag)) {
          return new ItemCircleOfUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_of_user is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_custom_gift_museum_0".equals(tag)) {
          return new ItemCustomGiftMuseumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_gift_museum is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_edit_wealth_disturb_0".equals(tag)) {
          return new ItemEditWealthDisturbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_wealth_disturb is invalid. Received: " + tag);
      }
      case  255: {
        // As in every case, the caller's component and view are handed on unchanged; the tag is
        // only checked and is not passed to the constructor.
        if ("layout/item_family_in_live_0".equals(tag)) {
          return new ItemFamilyInLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_in_live is invalid. Received: " + tag);
      }
      case  256: {
        // Ids 256 and 257 are neighbouring layouts whose names differ only by the suffix "_1". A
        // view tagged "layout/item_family_list_0" is accepted here but rejected under id 257, and
        // the reverse also holds.
        if ("layout/item_family_list_0".equals(tag)) {
          return new ItemFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_list is invalid. Received: " + tag);
      }
      case  257: {
        // Here the expected tag is "layout/item_family_list_1_0", so id 257 pairs only with
        // ItemFamilyList1BindingImpl. The imports list that class before
        // ItemFamilyListBindingImpl, but the ids put item_family_list first.
        if ("layout/item_family_list_1_0".equals(tag)) {
          return new ItemFamilyList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_list_1 is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_family_mention_member_0".equals(tag)) {
          return new ItemFamilyMentionMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_mention_member is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_family_msg_system_0".equals(tag)) {
          return new ItemFamilyMsgSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_msg_system is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_family_msg_user_0".equals(tag)) {
          return new ItemFamilyMsgUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_msg_user is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_family_review_0".equals(tag)) {
          return new ItemFamilyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_review is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_family_task_0".equals(tag)) {
          return new ItemFamilyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_task is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_family_today_rank_0".equals(tag)) {
          return new ItemFamilyTodayRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_today_rank is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_follow_fans_0".equals(tag)) {
          return new ItemFollowFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_fans is invalid. Received: " + tag);
      }
      case  266: {
        // A failed tag check never falls back to another case. With internalId 266, a tag of
        // "layout/item_gift_seat_0" throws here, even though the same tag is accepted under id
        // 267.
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_gift_seat_0".equals(tag)) {
          return new ItemGiftSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_seat is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_gift_wall_top_rank_0".equals(tag)) {
          return new ItemGiftWallTopRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wall_top_rank is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_group_notification_0".equals(tag)) {
          return new ItemGroupNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_notification is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_group_of_user_0".equals(tag)) {
          return new ItemGroupOfUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_of_user is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_group_rank_0".equals(tag)) {
          return new ItemGroupRankBindingImpl(component, view);
        }
        // The layout named in the message comes from the case chosen by internalId, not from the
        // tag. With id 272 and tag "layout/item_group_user_0", the message names item_group_rank
        // and shows the group_user tag after "Received:".
        throw new IllegalArgumentException("The tag for item_group_rank is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_group_user_0".equals(tag)) {
          return new ItemGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_home_service_0".equals(tag)) {
          return new ItemHomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_joined_group_0".equals(tag)) {
          return new ItemJoinedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_joined_group is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_live_gift_wall_custom_list_0".equals(tag)) {
          return new ItemLiveGiftWallCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_gift_wall_custom_list is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_live_mount_0".equals(tag)) {
          return new ItemLiveMountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_mount is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_lottery_history_0".equals(tag)) {
          return new ItemLotteryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_history is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_lucky_compose_0".equals(tag)) {
          return new ItemLuckyComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_compose is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_lucky_gift_result_0".equals(tag)) {
          // In these cases the ids rise with the layout names in alphabetical order, from
          // item_circle_notification at 251 to item_room_admin_list at 300, and no layout name
          // appears in two cases.
          return new ItemLuckyGiftResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_gift_result is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_media_add_0".equals(tag)) {
          return new ItemMediaAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_add is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_mention_member_0".equals(tag)) {
          return new ItemMentionMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_member is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_new_family_apply_0".equals(tag)) {
          return new ItemNewFamilyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_family_apply is invalid. Received: " + tag);
      }
      // Every case has the same shape: compare the tag, construct the binding, otherwise throw. A
      // layout added to this range needs a case whose tag string, binding class and message name
      // all agree. An id without a case returns null instead of a binding.
      case  286: {
        if ("layout/item_noble_history_0".equals(tag)) {
          return new ItemNobleHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noble_history is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_noble_rank_0".equals(tag)) {
          return new ItemNobleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noble_rank is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_notify_0".equals(tag)) {
          return new ItemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_packet_award_0".equals(tag)) {
          return new ItemPacketAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_packet_award is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_packet_open_record_0".equals(tag)) {
          return new ItemPacketOpenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_packet_open_record is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_pair_order_0".equals(tag)) {
          return new ItemPairOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pair_order is invalid. Received: " + tag);
      }
      case  293: {
        // Whole-string equality keeps similar names apart. "layout/item_pandora_box_gift_0" starts
        // like this tag but is not equal to it, so it throws here and is accepted only under id
        // 294.
        if ("layout/item_pandora_box_0".equals(tag)) {
          return new ItemPandoraBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pandora_box is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_pandora_box_gift_0".equals(tag)) {
          return new ItemPandoraBoxGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pandora_box_gift is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_pk_star_rank_header_0".equals(tag)) {
          return new ItemPkStarRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_star_rank_header is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_quick_order_pair_0".equals(tag)) {
          return new ItemQuickOrderPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_order_pair is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_rcm_family_0".equals(tag)) {
          return new ItemRcmFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcm_family is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_room_0".equals(tag)) {
          return new ItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      }
      case  300: {
        // As with the other pairs that share a prefix, "layout/item_room_0" is rejected here. A
        // view needs exactly this tag to get an ItemRoomAdminListBindingImpl.
        if ("layout/item_room_admin_list_0".equals(tag)) {
          return new ItemRoomAdminListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_admin_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case, that is, anything below 251 or above 300. For
    // example, 301 or 0 returns null without looking at the tag, view or component. A null result
    // means this block has no case for the id, unlike the exception thrown for a handled id with a
    // wrong tag.
    return null;
  }

}
