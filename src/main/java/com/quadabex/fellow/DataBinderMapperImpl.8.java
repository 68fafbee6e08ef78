/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding, and answers
 * the reverse lookups the data binding runtime asks of a mapper. getDataBinder first translates
 * the layout id through INTERNAL_LAYOUT_ID_LOOKUP into an internal id and requires the view to
 * carry a tag. It then picks one of seven block methods by the internal id's block of 50, and each
 * block method checks the tag string for its id and either constructs the binding or throws.
 * getLayoutId and convertBrIdToString read static tables held in nested holder classes, and
 * collectDependencies returns two further mapper instances to be consulted alongside this one.
 */
package com.quadabex.fellow;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quadabex.fellow.databinding.ItemRoomBarrageBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomCallQueueBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomFamilyRankBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomFamilyUsersRankBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomGiftsBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomInviteListBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomOnlineListBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomPermissionListBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomPkInviteBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomPkSettingsBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomRankBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomRankPkBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomRankPkStarBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomRedbagBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomScreenPkBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomSeatBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomSeatQueueBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomStarPkIngBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomStarPkIngPropsBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomStarPkVsBindingImpl;
import com.quadabex.fellow.databinding.ItemRoomUserManageListBindingImpl;
import com.quadabex.fellow.databinding.ItemServiceCmtBindingImpl;
import com.quadabex.fellow.databinding.ItemShoutCardBarrageBindingImpl;
import com.quadabex.fellow.databinding.ItemSkyWheelGiftBindingImpl;
import com.quadabex.fellow.databinding.ItemSkyWheelRankBindingImpl;
import com.quadabex.fellow.databinding.ItemSongBindingImpl;
import com.quadabex.fellow.databinding.ItemStreamRankBindingImpl;
import com.quadabex.fellow.databinding.ItemTopFamilyBindingImpl;
import com.quadabex.fellow.databinding.ItemUserCirclesBindingImpl;
import com.quadabex.fellow.databinding.ItemUserContributorsBindingImpl;
import com.quadabex.fellow.databinding.ItemUserHostLevelBindingImpl;
import com.quadabex.fellow.databinding.ItemUserServiceBindingImpl;
import com.quadabex.fellow.databinding.ItemVipProductBindingImpl;
import com.quadabex.fellow.databinding.ItemWalletRecordBindingImpl;
import com.quadabex.fellow.databinding.ItemWealthDecorationBindingImpl;
import com.quadabex.fellow.databinding.ItemWealthGuardRankBindingImpl;
import com.quadabex.fellow.databinding.ItemWealthItemBindingImpl;
import com.quadabex.fellow.databinding.ItemWealthPermission1BindingImpl;
import com.quadabex.fellow.databinding.ItemWealthPermission2BindingImpl;
import com.quadabex.fellow.databinding.ItemWealthPermission3BindingImpl;
import com.quadabex.fellow.databinding.LayoutServiceHeaderBindingImpl;
import com.quadabex.fellow.databinding.LayoutShareBindingImpl;
import com.quadabex.fellow.databinding.LayoutStreamCreatePacketBindingImpl;
import com.quadabex.fellow.databinding.LayoutTitleBindingBindingImpl;
import com.quadabex.fellow.databinding.ViewCreatePacketCoinBindingImpl;
import com.quadabex.fellow.databinding.WidgetPlayerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance behaves the same and they all share the static lookup
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, valued by internal id starting at 1; 346 is only the initial
   * capacity. SparseIntArray.get returns 0 for a missing key, which is why callers test for a
   * value above 0 rather than for absence.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);

  /**
   * Builds bindings for internal ids 301 through 346, the last block of 50; getDataBinder only
   * calls it when (id - 1) / 50 equals 6. The tag passed in is the view's tag, already checked
   * non-null by the caller.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Cases are keyed by the internal id, not the layout resource id, so a layout's case here and
    // its entry in INTERNAL_LAYOUT_ID_LOOKUP must carry the same number.
    switch(internalId) {
      // 346 is the highest internal id handled; (346 - 1) / 50 = 6 is what routes it to this
      // method.
      case 346: {
        // The tag must equal the "layout/<name>_0" string exactly. Calling equals on the literal
        // means a tag of another type, such as an Integer, just fails the test instead of throwing
        // a ClassCastException, and falls through to the exception below.
        if ("layout/widget_player_view_0".equals(tag)) {
          return new WidgetPlayerViewBindingImpl(component, view);
        }
        // A view whose tag names a different layout or variant is rejected here rather than bound
        // with the wrong class; the message includes the received tag for diagnosis.
        throw new IllegalArgumentException("The tag for widget_player_view is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/view_create_packet_coin_0".equals(tag)) {
          return new ViewCreatePacketCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_create_packet_coin is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_title_binding_0".equals(tag)) {
          return new LayoutTitleBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_binding is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_stream_create_packet_0".equals(tag)) {
          return new LayoutStreamCreatePacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_create_packet is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_share_0".equals(tag)) {
          return new LayoutShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_service_header_0".equals(tag)) {
          return new LayoutServiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_header is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_wealth_permission_3_0".equals(tag)) {
          return new ItemWealthPermission3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_permission_3 is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_wealth_permission_2_0".equals(tag)) {
          return new ItemWealthPermission2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_permission_2 is invalid. Received: " + tag);
      }
      // Cases 338 to 340 differ only in the numeric suffix of the layout name, and each maps to
      // its own binding class. For example, a view tagged "layout/item_wealth_permission_2_0"
      // arriving under id 340 fails the check and throws.
      case 338: {
        if ("layout/item_wealth_permission_1_0".equals(tag)) {
          return new ItemWealthPermission1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_permission_1 is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_wealth_item_0".equals(tag)) {
          return new ItemWealthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_wealth_guard_rank_0".equals(tag)) {
          return new ItemWealthGuardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_guard_rank is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_wealth_decoration_0".equals(tag)) {
          return new ItemWealthDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wealth_decoration is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_wallet_record_0".equals(tag)) {
          return new ItemWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_vip_product_0".equals(tag)) {
          return new ItemVipProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_product is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_user_service_0".equals(tag)) {
          return new ItemUserServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_service is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_user_host_level_0".equals(tag)) {
          return new ItemUserHostLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_host_level is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_user_contributors_0".equals(tag)) {
          return new ItemUserContributorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_contributors is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_user_circles_0".equals(tag)) {
          return new ItemUserCirclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_circles is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_top_family_0".equals(tag)) {
          return new ItemTopFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_family is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_stream_rank_0".equals(tag)) {
          return new ItemStreamRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stream_rank is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_sky_wheel_rank_0".equals(tag)) {
          return new ItemSkyWheelRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sky_wheel_rank is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_sky_wheel_gift_0".equals(tag)) {
          return new ItemSkyWheelGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sky_wheel_gift is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_shout_card_barrage_0".equals(tag)) {
          return new ItemShoutCardBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shout_card_barrage is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_service_cmt_0".equals(tag)) {
          return new ItemServiceCmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_cmt is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_room_user_manage_list_0".equals(tag)) {
          return new ItemRoomUserManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_user_manage_list is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_room_star_pk_vs_0".equals(tag)) {
          return new ItemRoomStarPkVsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_star_pk_vs is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_room_star_pk_ing_props_0".equals(tag)) {
          return new ItemRoomStarPkIngPropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_star_pk_ing_props is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_room_star_pk_ing_0".equals(tag)) {
          return new ItemRoomStarPkIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_star_pk_ing is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_room_seat_queue_0".equals(tag)) {
          return new ItemRoomSeatQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_seat_queue is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_room_seat_0".equals(tag)) {
          return new ItemRoomSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_seat is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_room_screen_pk_0".equals(tag)) {
          return new ItemRoomScreenPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_screen_pk is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_room_redbag_0".equals(tag)) {
          return new ItemRoomRedbagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_redbag is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_room_rank_pk_star_0".equals(tag)) {
          return new ItemRoomRankPkStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_rank_pk_star is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_room_rank_pk_0".equals(tag)) {
          return new ItemRoomRankPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_rank_pk is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_room_rank_0".equals(tag)) {
          return new ItemRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_rank is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_room_pk_settings_0".equals(tag)) {
          return new ItemRoomPkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_pk_settings is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_room_pk_invite_0".equals(tag)) {
          return new ItemRoomPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_pk_invite is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_room_permission_list_0".equals(tag)) {
          return new ItemRoomPermissionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_permission_list is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_room_online_list_0".equals(tag)) {
          return new ItemRoomOnlineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_online_list is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_room_invite_list_0".equals(tag)) {
          return new ItemRoomInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_invite_list is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_room_gifts_0".equals(tag)) {
          return new ItemRoomGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_gifts is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_room_family_users_rank_0".equals(tag)) {
          return new ItemRoomFamilyUsersRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_family_users_rank is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_room_family_rank_0".equals(tag)) {
          return new ItemRoomFamilyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_family_rank is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_room_call_queue_0".equals(tag)) {
          return new ItemRoomCallQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_call_queue is invalid. Received: " + tag);
      }
      // 301 is the lowest id in this block: (301 - 1) / 50 = 6, while 300 gives 299 / 50 = 5 and
      // goes to internalGetViewDataBinding5.
      case 301: {
        if ("layout/item_room_barrage_0".equals(tag)) {
          return new ItemRoomBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_barrage is invalid. Received: " + tag);
      }
      // Reached for ids 347 to 350, which the block calculation still routes here but no case
      // claims; the caller then returns this null.
      default:
        return null;
    }
  }

  /**
   * Resolves a binding for a single root view. An unknown layout id yields null, and a known id
   * with an untagged view throws RuntimeException. A known id with a mismatched tag throws
   * IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 here means the layout has no entry in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the tag check for unknown ids lets untagged views of unrelated layouts fall through
    // to null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before dispatch because every block method selects its binding by
      // comparing the tag to a layout string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal id 50 gives 49 / 50 = 0 and lands here, while 51 gives 50 / 50 = 1.
        // Without subtracting one, id 50 would compute 1 and reach a method whose range starts at
        // 51.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Ids 301 to 350 arrive here; for example, 320 gives 319 / 50 = 6.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // A quotient of 7 or more means an internal id above 350, which no block method handles;
        // the break leads to the null return.
        default:
          break;
      }
    }
    // Null signals that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only views[0] is consulted for the tag, and
   * every input that passes the checks gets null back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guarding against null and empty input first keeps the views[0] read below from throwing.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the forward lookup: maps a tag string to a layout id, returning 0 when the tag is
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value as not found, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that directly would throw
    // NullPointerException, hence the conditional below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: a tag with no entry gives tmpVal null, so the method returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR field id to its name using InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is passed through unchanged, so an absent id gives whatever that table's get
    // returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding new mapper instances on every call: the base adapters mapper and
   * the mapper from the com.chad.library package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId. As a static nested class, it is
   * initialised on first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are layout tag strings and values are layout ids; 346 is an initial capacity, not a
     * limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);
  }
}
