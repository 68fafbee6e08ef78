/*
 * Turns a numeric layout id and the tag found on a view into the matching ViewDataBinding subclass
 * for the ids 201 through 250. The single private method works as a lookup table. The switch picks
 * one layout by id. The tag must then equal the exact string "layout/" plus the layout name plus
 * "_0" before that layout's binding class is built from the given component and view. A tag
 * mismatch, including a null tag, throws an IllegalArgumentException that names the layout and
 * echoes the tag, while an id outside the range gives null.
 */
package com.quadabex.fellow;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quadabex.fellow.databinding.FragmentConversationBindingImpl;
import com.quadabex.fellow.databinding.FragmentFamilyBlockListBindingImpl;
import com.quadabex.fellow.databinding.FragmentFamilyListBindingImpl;
import com.quadabex.fellow.databinding.FragmentFeedsBindingImpl;
import com.quadabex.fellow.databinding.FragmentFollowFansBindingImpl;
import com.quadabex.fellow.databinding.FragmentGiftWallBindingImpl;
import com.quadabex.fellow.databinding.FragmentGroupRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentHomeBindingImpl;
import com.quadabex.fellow.databinding.FragmentLiveBindingImpl;
import com.quadabex.fellow.databinding.FragmentLotteryHistoryBindingImpl;
import com.quadabex.fellow.databinding.FragmentMineBindingImpl;
import com.quadabex.fellow.databinding.FragmentMonthRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentMonthRankListBindingImpl;
import com.quadabex.fellow.databinding.FragmentNobleInfoBindingImpl;
import com.quadabex.fellow.databinding.FragmentNobleRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentOrdersBindingImpl;
import com.quadabex.fellow.databinding.FragmentPostListBindingImpl;
import com.quadabex.fellow.databinding.FragmentRankIntroBindingImpl;
import com.quadabex.fellow.databinding.FragmentRankTabBindingImpl;
import com.quadabex.fellow.databinding.FragmentRecorderBindingImpl;
import com.quadabex.fellow.databinding.FragmentRoomFamilyRankListBindingImpl;
import com.quadabex.fellow.databinding.FragmentRoomRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentRoomRankListBindingImpl;
import com.quadabex.fellow.databinding.FragmentServicePassBindingImpl;
import com.quadabex.fellow.databinding.FragmentShareBindingImpl;
import com.quadabex.fellow.databinding.FragmentSimpleListBindingImpl;
import com.quadabex.fellow.databinding.FragmentSkyWheelBindingImpl;
import com.quadabex.fellow.databinding.FragmentSkyWheelRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentSkyWheelRankTabBindingImpl;
import com.quadabex.fellow.databinding.FragmentSortServiceBindingImpl;
import com.quadabex.fellow.databinding.FragmentTodayRankBindingImpl;
import com.quadabex.fellow.databinding.FragmentTransferFamilierBindingImpl;
import com.quadabex.fellow.databinding.FragmentUserCircleBindingImpl;
import com.quadabex.fellow.databinding.FragmentWalletRecordBindingImpl;
import com.quadabex.fellow.databinding.HeaderLatestSongsBindingImpl;
import com.quadabex.fellow.databinding.HeaderMyWealthBindingImpl;
import com.quadabex.fellow.databinding.ItemActiveGiftItemBindingImpl;
import com.quadabex.fellow.databinding.ItemBlockBindingImpl;
import com.quadabex.fellow.databinding.ItemChatServiceBindingImpl;
import com.quadabex.fellow.databinding.ItemChooseChannel1BindingImpl;
import com.quadabex.fellow.databinding.ItemChooseChannelBindingImpl;
import com.quadabex.fellow.databinding.ItemChooseMysteryBindingImpl;
import com.quadabex.fellow.databinding.ItemChooseOrderServiceBindingImpl;
import com.quadabex.fellow.databinding.ItemChooseRoomBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleApplyBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleCornerBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleHomeBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleInviteUserBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleMemberBindingImpl;
import com.quadabex.fellow.databinding.ItemCircleMemberListBindingImpl;

/**
 * Extends the androidx DataBinderMapper base class and declares no fields of its own, so the
 * method below builds a new binding object on every call and its result depends only on the
 * arguments it receives.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the view binding implementation for a layout id from 201 to 250, checks the layout tag,
   * and returns the matching binding object, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next even
    // though no case has a break; only an id with no case reaches the return after the switch. For
    // example, id 208 with tag "layout/fragment_home_0" yields a FragmentHomeBindingImpl, while id
    // 208 with tag "layout/fragment_feeds_0" throws, because the id alone chooses the case and the
    // tag only has to confirm it.
    switch(internalId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag makes the test false and leads to
        // the IllegalArgumentException below instead of a NullPointerException; every case uses
        // the same pattern. The tag is typed Object, so a value with the same text that is not a
        // String also fails, since String.equals returns true only for a String argument.
        if ("layout/fragment_conversation_0".equals(tag)) {
          // The binding is built from the component and view exactly as they were passed; nothing
          // about the view is checked beyond its tag.
          return new FragmentConversationBindingImpl(component, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix and "_0" suffix of
        // the expected tag. It appends the received tag through string concatenation, which prints
        // "null" for a null tag. For a known id with a wrong tag the caller gets this exception,
        // never null.
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case 202: {
        // Exact equality keeps this id apart from 203: a view tagged
        // "layout/fragment_family_list_0" fails here, although both names begin with
        // fragment_family, and a view tagged for this layout fails at 203.
        if ("layout/fragment_family_block_list_0".equals(tag)) {
          return new FragmentFamilyBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_block_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_family_list_0".equals(tag)) {
          return new FragmentFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_list is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new FragmentFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_follow_fans_0".equals(tag)) {
          return new FragmentFollowFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_fans is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_gift_wall_0".equals(tag)) {
          return new FragmentGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_group_rank_0".equals(tag)) {
          return new FragmentGroupRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_rank is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_lottery_history_0".equals(tag)) {
          return new FragmentLotteryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_history is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 212: {
        // Only the whole string is matched, so the tag "layout/fragment_month_rank_list_0" that id
        // 213 accepts never satisfies this check for fragment_month_rank, and the reverse holds as
        // well.
        if ("layout/fragment_month_rank_0".equals(tag)) {
          return new FragmentMonthRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_rank is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_month_rank_list_0".equals(tag)) {
          return new FragmentMonthRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_rank_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_noble_info_0".equals(tag)) {
          return new FragmentNobleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_info is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_noble_rank_0".equals(tag)) {
          return new FragmentNobleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble_rank is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_post_list_0".equals(tag)) {
          return new FragmentPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_rank_intro_0".equals(tag)) {
          return new FragmentRankIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_intro is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_rank_tab_0".equals(tag)) {
          return new FragmentRankTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_tab is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_recorder_0".equals(tag)) {
          return new FragmentRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
      }
      case 221: {
        // Ids 221 to 223 cover three room rank layouts whose names overlap. Each accepts only its
        // own tag, so passing the id of one together with the tag of another throws instead of
        // building the other class.
        if ("layout/fragment_room_family_rank_list_0".equals(tag)) {
          return new FragmentRoomFamilyRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_family_rank_list is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_room_rank_0".equals(tag)) {
          return new FragmentRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_room_rank_list_0".equals(tag)) {
          return new FragmentRoomRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank_list is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_service_pass_0".equals(tag)) {
          return new FragmentServicePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_pass is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_simple_list_0".equals(tag)) {
          return new FragmentSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
      }
      case 227: {
        // The layout names at 227 to 229 each nest inside the next. Because equals compares whole
        // strings, a view tagged "layout/fragment_sky_wheel_rank_tab_0" is rejected at 227 and 228
        // and accepted only at 229.
        if ("layout/fragment_sky_wheel_0".equals(tag)) {
          return new FragmentSkyWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sky_wheel is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_sky_wheel_rank_0".equals(tag)) {
          return new FragmentSkyWheelRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sky_wheel_rank is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_sky_wheel_rank_tab_0".equals(tag)) {
          return new FragmentSkyWheelRankTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sky_wheel_rank_tab is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_sort_service_0".equals(tag)) {
          return new FragmentSortServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_service is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_today_rank_0".equals(tag)) {
          return new FragmentTodayRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_rank is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_transfer_familier_0".equals(tag)) {
          return new FragmentTransferFamilierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_familier is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_user_circle_0".equals(tag)) {
          return new FragmentUserCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_circle is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_wallet_record_0".equals(tag)) {
          return new FragmentWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_record is invalid. Received: " + tag);
      }
      case 235: {
        // From 235 the names move from fragment_ layouts to header_ layouts, and from 237 to item_
        // layouts. In this method the ids follow the alphabetical order of the layout names, so
        // 240 (item_choose_channel) sorts before 241 (item_choose_channel1).
        if ("layout/header_latest_songs_0".equals(tag)) {
          return new HeaderLatestSongsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_latest_songs is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/header_my_wealth_0".equals(tag)) {
          return new HeaderMyWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_my_wealth is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_active_gift_item_0".equals(tag)) {
          return new ItemActiveGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_gift_item is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_block_0".equals(tag)) {
          return new ItemBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_chat_service_0".equals(tag)) {
          return new ItemChatServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_service is invalid. Received: " + tag);
      }
      case 240: {
        // Ids 240 and 241 differ in their tags only by the 1 after channel. Id 240 with tag
        // "layout/item_choose_channel1_0" throws instead of building
        // ItemChooseChannel1BindingImpl, since the id decides which class may be built and the tag
        // must match that choice exactly.
        if ("layout/item_choose_channel_0".equals(tag)) {
          return new ItemChooseChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_channel is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_choose_channel1_0".equals(tag)) {
          return new ItemChooseChannel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_channel1 is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_choose_mystery_0".equals(tag)) {
          return new ItemChooseMysteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_mystery is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_choose_order_service_0".equals(tag)) {
          return new ItemChooseOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_order_service is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_choose_room_0".equals(tag)) {
          return new ItemChooseRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_room is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_circle_apply_0".equals(tag)) {
          return new ItemCircleApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_apply is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_circle_corner_0".equals(tag)) {
          return new ItemCircleCornerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_corner is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_circle_home_0".equals(tag)) {
          return new ItemCircleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_home is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_circle_invite_user_0".equals(tag)) {
          return new ItemCircleInviteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_invite_user is invalid. Received: " + tag);
      }
      case 249: {
        // As with the other overlapping names, item_circle_member at 249 and
        // item_circle_member_list at 250 each accept only their own full tag. Passing 249 with the
        // list tag, or 250 with the member tag, ends in the IllegalArgumentException.
        if ("layout/item_circle_member_0".equals(tag)) {
          return new ItemCircleMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_member is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_circle_member_list_0".equals(tag)) {
          return new ItemCircleMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_member_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases, for example 200 or 251. The method
    // then returns null instead of throwing, so any caller must treat null as an id this method
    // does not handle and deal with it itself. Adding a layout here needs both a new case number
    // and that layout's exact tag string; otherwise its id keeps returning null or its views keep
    // throwing.
    return null;
  }

}
