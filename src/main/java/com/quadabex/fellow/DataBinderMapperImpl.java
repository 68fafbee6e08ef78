/*
 * Gives each data binding layout name a fixed integer code. The codes are private static final int
 * constants in a subclass of the data binding library's DataBinderMapper. They run from 1 to 225
 * with no gaps and no repeats, and are grouped by name prefix in declaration order: ACTIVITY, then
 * ALERT, DIALOG, DLG and FRAGMENT. The class body declares no methods and holds only these
 * immutable values, so there is no shared mutable state and no required call order. Because the
 * constants are private compile-time constants, Java inlines them wherever this class uses them,
 * and no other class can refer to them by name.
 */
package com.quadabex.fellow;

import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import android.util.SparseIntArray;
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
import android.util.SparseArray;

/*
 * Holds the integer codes that identify each data binding layout, which the binder mapper uses
 * to look up layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ACTIVITY block starts at 1 and rises by exactly one per declaration. It ends at 116 with
   * LAYOUT_ACTIVITYX5WEB, so it holds 116 codes. Each value must stay distinct from every other in
   * the file, because two names sharing a number could not be told apart by that number.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 2;

  private static final int LAYOUT_ACTIVITYADDMUSIC = 3;

  private static final int LAYOUT_ACTIVITYALLFAMILY = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHATROOMAUDIENCE = 6;

  private static final int LAYOUT_ACTIVITYCHATROOMFINISH = 7;

  private static final int LAYOUT_ACTIVITYCHATROOMLIVE = 8;

  private static final int LAYOUT_ACTIVITYCHATROOMPARENT = 9;

  private static final int LAYOUT_ACTIVITYCHOOSEFAMILY = 10;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 11;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCIRCLEMEMBERS = 13;

  private static final int LAYOUT_ACTIVITYCIRCLEMUTELIST = 14;

  private static final int LAYOUT_ACTIVITYCIRCLENOTIFICATIONS = 15;

  private static final int LAYOUT_ACTIVITYCIRCLESEARCH = 16;

  private static final int LAYOUT_ACTIVITYCIRCLESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCONTENTSHARE = 18;

  private static final int LAYOUT_ACTIVITYCONTINUOUSNOBLE = 19;

  private static final int LAYOUT_ACTIVITYCREATECIRCLE = 20;

  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 21;

  private static final int LAYOUT_ACTIVITYCREATELIVE = 22;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 23;

  private static final int LAYOUT_ACTIVITYCREATEPACKET = 24;

  /**
   * LAYOUT_ACTIVITYCREATEPOST and LAYOUT_ACTIVITYCREATEPOSTCIRCLES share a prefix but are separate
   * entries with adjacent codes 25 and 26. A shared prefix never makes one code derive from
   * another.
   */
  private static final int LAYOUT_ACTIVITYCREATEPOST = 25;

  private static final int LAYOUT_ACTIVITYCREATEPOSTCIRCLES = 26;

  private static final int LAYOUT_ACTIVITYCREATEQUICK = 27;

  private static final int LAYOUT_ACTIVITYCREATESERVICE = 28;

  private static final int LAYOUT_ACTIVITYEDITFAMILY = 29;

  private static final int LAYOUT_ACTIVITYEDITFAMILYNAME = 30;

  private static final int LAYOUT_ACTIVITYEDITJOINWEALTH = 31;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 32;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 33;

  private static final int LAYOUT_ACTIVITYEDITUSERREMARK = 34;

  private static final int LAYOUT_ACTIVITYFAMILY = 35;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 36;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 37;

  private static final int LAYOUT_ACTIVITYFAMILYRULE = 38;

  private static final int LAYOUT_ACTIVITYFAMILYTASK = 39;

  private static final int LAYOUT_ACTIVITYFOLLOWFANS = 40;

  private static final int LAYOUT_ACTIVITYGIFTWALL = 41;

  private static final int LAYOUT_ACTIVITYGROUPCREATE = 42;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 43;

  private static final int LAYOUT_ACTIVITYGROUPEDIT = 44;

  private static final int LAYOUT_ACTIVITYGROUPEDITNICKNAME = 45;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 46;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERRANK = 47;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSMANAGEMENT = 48;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSMENTION = 49;

  private static final int LAYOUT_ACTIVITYGROUPNOTISETTING = 50;

  private static final int LAYOUT_ACTIVITYGROUPRANK = 51;

  private static final int LAYOUT_ACTIVITYGROUPSEARCH = 52;

  /**
   * LAYOUT_ACTIVITYGROUPSETTING takes 53 and the next line's LAYOUT_ACTIVITYGROUPS takes 54. The
   * sequence therefore does not follow plain string order of the constant names, in which GROUPS
   * would come first. The numbering follows declaration order, so re-sorting the lines without
   * renumbering would break the one-step rise.
   */
  private static final int LAYOUT_ACTIVITYGROUPSETTING = 53;

  private static final int LAYOUT_ACTIVITYGROUPS = 54;

  private static final int LAYOUT_ACTIVITYLIVELEVELINTRO = 55;

  private static final int LAYOUT_ACTIVITYLIVEMOUNTS = 56;

  private static final int LAYOUT_ACTIVITYLOGREG = 57;

  private static final int LAYOUT_ACTIVITYLUCKYBOXTIPS = 58;

  private static final int LAYOUT_ACTIVITYLUCKYCOMPOSE = 59;

  private static final int LAYOUT_ACTIVITYMAIN = 60;

  private static final int LAYOUT_ACTIVITYMSGPUSHSETTING = 61;

  private static final int LAYOUT_ACTIVITYMYFAMILYINFO = 62;

  private static final int LAYOUT_ACTIVITYMYGIFTLIST = 63;

  private static final int LAYOUT_ACTIVITYMYLIVE = 64;

  private static final int LAYOUT_ACTIVITYMYVIP = 65;

  private static final int LAYOUT_ACTIVITYMYWEALTH = 66;

  private static final int LAYOUT_ACTIVITYNAMEAUTH = 67;

  /**
   * LAYOUT_ACTIVITYNAMEAUTH1 is its own entry with code 68, one past LAYOUT_ACTIVITYNAMEAUTH at
   * 67. The trailing 1 is part of the name, not an offset applied to the earlier value.
   */
  private static final int LAYOUT_ACTIVITYNAMEAUTH1 = 68;

  private static final int LAYOUT_ACTIVITYNEWFAMILYAPPLY = 69;

  private static final int LAYOUT_ACTIVITYNOBLE = 70;

  private static final int LAYOUT_ACTIVITYOPENPACKET = 71;

  private static final int LAYOUT_ACTIVITYORDERRATE = 72;

  private static final int LAYOUT_ACTIVITYPOSTACTIONS = 73;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 74;

  private static final int LAYOUT_ACTIVITYPOSTLOCATION = 75;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 76;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 77;

  private static final int LAYOUT_ACTIVITYPWDSETTING = 78;

  private static final int LAYOUT_ACTIVITYQUICKORDERPAIR = 79;

  private static final int LAYOUT_ACTIVITYRECHARGE = 80;

  private static final int LAYOUT_ACTIVITYREGAVATAR = 81;

  private static final int LAYOUT_ACTIVITYREGPROFILE = 82;

  private static final int LAYOUT_ACTIVITYREPORT = 83;

  private static final int LAYOUT_ACTIVITYROOMRANK = 84;

  private static final int LAYOUT_ACTIVITYSEARCH = 85;

  private static final int LAYOUT_ACTIVITYSEARCHMUSIC = 86;

  private static final int LAYOUT_ACTIVITYSERVICE = 87;

  private static final int LAYOUT_ACTIVITYSERVICEQRCODE = 88;

  private static final int LAYOUT_ACTIVITYSETTING = 89;

  private static final int LAYOUT_ACTIVITYSIMPLELIST = 90;

  private static final int LAYOUT_ACTIVITYSMSCODE = 91;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 92;

  private static final int LAYOUT_ACTIVITYSNATCHORDER = 93;

  private static final int LAYOUT_ACTIVITYSTREAMAUTH = 94;

  /**
   * The three TEENAGER entries sit at 95, 96 and 97 in declaration order. Adding a fourth between
   * them would push every later code up by one, through to the final 225.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 95;

  private static final int LAYOUT_ACTIVITYTEENAGERPWD = 96;

  private static final int LAYOUT_ACTIVITYTEENAGERVERIFY = 97;

  private static final int LAYOUT_ACTIVITYTOPNOBLE = 98;

  private static final int LAYOUT_ACTIVITYUPLOADMUSIC = 99;

  private static final int LAYOUT_ACTIVITYUSERCIRCLES = 100;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 101;

  private static final int LAYOUT_ACTIVITYUSERQRCODE = 102;

  private static final int LAYOUT_ACTIVITYUSERSERVICES = 103;

  private static final int LAYOUT_ACTIVITYVIP = 104;

  private static final int LAYOUT_ACTIVITYWALLET = 105;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAW = 106;

  private static final int LAYOUT_ACTIVITYWEALTHDISTURBSETTING = 107;

  private static final int LAYOUT_ACTIVITYWEALTHLEVEL = 108;

  private static final int LAYOUT_ACTIVITYWEALTHLEVELUP = 109;

  private static final int LAYOUT_ACTIVITYWEALTHPERMISSION = 110;

  private static final int LAYOUT_ACTIVITYWEALTHRULES = 111;

  private static final int LAYOUT_ACTIVITYWEALTHSETTING = 112;

  private static final int LAYOUT_ACTIVITYWEALTHSHOUTCARD = 113;

  private static final int LAYOUT_ACTIVITYWEB = 114;

  private static final int LAYOUT_ACTIVITYWEBTEST = 115;

  /**
   * This is the last ACTIVITY code, 116. The next prefix continues from here rather than
   * restarting, so codes stay unique across prefixes.
   */
  private static final int LAYOUT_ACTIVITYX5WEB = 116;

  /**
   * The ALERT block covers 117 to 119, three entries starting at 116 + 1. Growing the ACTIVITY
   * block by one entry would move all three ALERT codes up by one, to 118 to 120.
   */
  private static final int LAYOUT_ALERTLUCKYCOMPOSE = 117;

  private static final int LAYOUT_ALERTLUCKYCOMPOSERESULT = 118;

  private static final int LAYOUT_ALERTLUCKYGIFTS = 119;

  /**
   * The DIALOG block runs from 120 to 183, giving 183 - 120 + 1 = 64 entries. Its first code is
   * one past the last ALERT code, 119.
   */
  private static final int LAYOUT_DIALOGAUDIOINPUT = 120;

  private static final int LAYOUT_DIALOGCHOOSEROOMCATEGORY = 121;

  private static final int LAYOUT_DIALOGCOMBOGIFTS = 122;

  private static final int LAYOUT_DIALOGCONTENTREVIEWRULES = 123;

  private static final int LAYOUT_DIALOGEDITDIYBADGE = 124;

  private static final int LAYOUT_DIALOGEDITWEALTHDISTURB = 125;

  private static final int LAYOUT_DIALOGGLOBALPACKET = 126;

  private static final int LAYOUT_DIALOGINVITEQRCODE = 127;

  private static final int LAYOUT_DIALOGINVITESHARE = 128;

  private static final int LAYOUT_DIALOGLIVEADMINMORE = 129;

  private static final int LAYOUT_DIALOGLIVECALLLIST = 130;

  private static final int LAYOUT_DIALOGLIVEGIFTWALL = 131;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLACTIVE = 132;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLALLCUSTOM = 133;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLCUSTOMLIST = 134;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLGIFTDETAIL = 135;

  private static final int LAYOUT_DIALOGLIVEMYSTERY = 136;

  private static final int LAYOUT_DIALOGLIVEROOMADMINLIST = 137;

  private static final int LAYOUT_DIALOGLIVEROOMADMINPERMISSIONS = 138;

  private static final int LAYOUT_DIALOGLIVEROOMCALLQUEUE = 139;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILY = 140;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYCALL = 141;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYMEMBER = 142;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYPLAY = 143;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYPLAYSETTINGS = 144;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYREVIEW = 145;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYROOMRANK = 146;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYSCREENSHOT = 147;

  private static final int LAYOUT_DIALOGLIVEROOMFIRSTPAY = 148;

  private static final int LAYOUT_DIALOGLIVEROOMGUARD = 149;

  /**
   * LAYOUT_DIALOGLIVEROOMMOREACTIONS at 150 lies inside the long run of DIALOGLIVEROOM names.
   * Within that run, each code is one more than the entry declared just above it.
   */
  private static final int LAYOUT_DIALOGLIVEROOMMOREACTIONS = 150;

  private static final int LAYOUT_DIALOGLIVEROOMNOTICE = 151;

  private static final int LAYOUT_DIALOGLIVEROOMPKINVITE = 152;

  private static final int LAYOUT_DIALOGLIVEROOMPKMATCHING = 153;

  private static final int LAYOUT_DIALOGLIVEROOMPKRANKS = 154;

  private static final int LAYOUT_DIALOGLIVEROOMPKSTARRANKS = 155;

  private static final int LAYOUT_DIALOGLIVEROOMPLAYMODE = 156;

  private static final int LAYOUT_DIALOGLIVEROOMPRIVILEGE = 157;

  private static final int LAYOUT_DIALOGLIVEROOMSEATQUEUE = 158;

  private static final int LAYOUT_DIALOGLIVEROOMSEATS = 159;

  private static final int LAYOUT_DIALOGLIVEROOMUSER = 160;

  private static final int LAYOUT_DIALOGLIVEROOMUSERCALL = 161;

  private static final int LAYOUT_DIALOGLIVEUSERADMINMANAGE = 162;

  private static final int LAYOUT_DIALOGLIVEUSERSEATQUEUE = 163;

  private static final int LAYOUT_DIALOGOPENVIP = 164;

  private static final int LAYOUT_DIALOGPACKAGECARDUSE = 165;

  private static final int LAYOUT_DIALOGPICKGIFTS = 166;

  private static final int LAYOUT_DIALOGROOMHOSTRANK = 167;

  private static final int LAYOUT_DIALOGROOMONLINERANKS = 168;

  private static final int LAYOUT_DIALOGROOMPKFRIENDINVITE = 169;

  private static final int LAYOUT_DIALOGROOMPKSETTINGS = 170;

  private static final int LAYOUT_DIALOGROOMREDBAG = 171;

  private static final int LAYOUT_DIALOGROOMREDBAGLIST = 172;

  private static final int LAYOUT_DIALOGROOMSTARTPK = 173;

  private static final int LAYOUT_DIALOGSENDGIFT = 174;

  private static final int LAYOUT_DIALOGSENDWALLGIFT = 175;

  private static final int LAYOUT_DIALOGSHAREPREVIEW = 176;

  private static final int LAYOUT_DIALOGSHAREWALLGIFT = 177;

  private static final int LAYOUT_DIALOGTEXTINPUT = 178;

  private static final int LAYOUT_DIALOGTHIRDPARTYAUTH = 179;

  private static final int LAYOUT_DIALOGUNIVERSALTIP = 180;

  private static final int LAYOUT_DIALOGWEALTHLEVEL = 181;

  private static final int LAYOUT_DIALOGWEB = 182;

  /**
   * This is the final DIALOG code, 183. Any new DIALOG name placed before it would shift this
   * value and every DLG and FRAGMENT code after it.
   */
  private static final int LAYOUT_DIALOGWITHDRAWAPPCODE = 183;

  /**
   * DLG is treated as its own prefix, separate from DIALOG, and has its own range from 184 to 189,
   * six entries. These names follow the DIALOG range instead of being interleaved with it.
   */
  private static final int LAYOUT_DLGLUCKY = 184;

  private static final int LAYOUT_DLGPRIVILEGEDETAIL = 185;

  /**
   * LAYOUT_DLGSKYWHELLCOMPOSE and LAYOUT_DLGSKYWHELLCOMPOSEINTRO take 186 and 187. The spelling in
   * the names is used exactly as declared and must match wherever the name is referenced.
   */
  private static final int LAYOUT_DLGSKYWHELLCOMPOSE = 186;

  private static final int LAYOUT_DLGSKYWHELLCOMPOSEINTRO = 187;

  private static final int LAYOUT_DLGVIEWERGIFTDETAIL = 188;

  private static final int LAYOUT_DLGWELCOME = 189;

  /**
   * The FRAGMENT block runs from 190 to 225, giving 225 - 190 + 1 = 36 entries. It begins one past
   * the last DLG code, 189.
   */
  private static final int LAYOUT_FRAGMENTACTIVEGIFTRANK = 190;

  private static final int LAYOUT_FRAGMENTADDMUSIC = 191;

  private static final int LAYOUT_FRAGMENTALCHEMYROOM = 192;

  private static final int LAYOUT_FRAGMENTAWARDRESULT = 193;

  private static final int LAYOUT_FRAGMENTCHOOSEWEALTH = 194;

  private static final int LAYOUT_FRAGMENTCIRCLE = 195;

  private static final int LAYOUT_FRAGMENTCIRCLEAPPLIES = 196;

  private static final int LAYOUT_FRAGMENTCIRCLEINVITE = 197;

  private static final int LAYOUT_FRAGMENTCIRCLEJOIN = 198;

  private static final int LAYOUT_FRAGMENTCIRCLELIST = 199;

  private static final int LAYOUT_FRAGMENTCIRCLESEARCH = 200;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 201;

  private static final int LAYOUT_FRAGMENTFAMILYBLOCKLIST = 202;

  private static final int LAYOUT_FRAGMENTFAMILYLIST = 203;

  private static final int LAYOUT_FRAGMENTFEEDS = 204;

  private static final int LAYOUT_FRAGMENTFOLLOWFANS = 205;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 206;

  private static final int LAYOUT_FRAGMENTGROUPRANK = 207;

  private static final int LAYOUT_FRAGMENTHOME = 208;

  /**
   * LAYOUT_FRAGMENTLIVE is 209, in the middle of the FRAGMENT range. Its position relative to
   * LAYOUT_FRAGMENTHOME at 208 and LAYOUT_FRAGMENTLOTTERYHISTORY at 210 fixes its value.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 209;

  private static final int LAYOUT_FRAGMENTLOTTERYHISTORY = 210;

  private static final int LAYOUT_FRAGMENTMINE = 211;

  private static final int LAYOUT_FRAGMENTMONTHRANK = 212;

  private static final int LAYOUT_FRAGMENTMONTHRANKLIST = 213;

  private static final int LAYOUT_FRAGMENTNOBLEINFO = 214;

  private static final int LAYOUT_FRAGMENTNOBLERANK = 215;

  private static final int LAYOUT_FRAGMENTORDERS = 216;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 217;

  private static final int LAYOUT_FRAGMENTRANKINTRO = 218;

  private static final int LAYOUT_FRAGMENTRANKTAB = 219;

  private static final int LAYOUT_FRAGMENTRECORDER = 220;

  private static final int LAYOUT_FRAGMENTROOMFAMILYRANKLIST = 221;

  private static final int LAYOUT_FRAGMENTROOMRANK = 222;

  private static final int LAYOUT_FRAGMENTROOMRANKLIST = 223;

  private static final int LAYOUT_FRAGMENTSERVICEPASS = 224;

  /**
   * The last code, 225, equals the total count of constants: 116 + 3 + 64 + 6 + 36 = 225. A name
   * appended after this line takes 226 and leaves all earlier codes unchanged. A name inserted
   * anywhere above shifts each later code by one, so the highest value always matches the number
   * of entries.
   */
  private static final int LAYOUT_FRAGMENTSHARE = 225;

  private static final int LAYOUT_FRAGMENTSIMPLELIST = 226;

  private static final int LAYOUT_FRAGMENTSKYWHEEL = 227;

  private static final int LAYOUT_FRAGMENTSKYWHEELRANK = 228;

  private static final int LAYOUT_FRAGMENTSKYWHEELRANKTAB = 229;

  private static final int LAYOUT_FRAGMENTSORTSERVICE = 230;

  private static final int LAYOUT_FRAGMENTTODAYRANK = 231;

  private static final int LAYOUT_FRAGMENTTRANSFERFAMILIER = 232;

  private static final int LAYOUT_FRAGMENTUSERCIRCLE = 233;

  private static final int LAYOUT_FRAGMENTWALLETRECORD = 234;

  private static final int LAYOUT_HEADERLATESTSONGS = 235;

  private static final int LAYOUT_HEADERMYWEALTH = 236;

  private static final int LAYOUT_ITEMACTIVEGIFTITEM = 237;

  private static final int LAYOUT_ITEMBLOCK = 238;

  private static final int LAYOUT_ITEMCHATSERVICE = 239;

  private static final int LAYOUT_ITEMCHOOSECHANNEL = 240;

  private static final int LAYOUT_ITEMCHOOSECHANNEL1 = 241;

  private static final int LAYOUT_ITEMCHOOSEMYSTERY = 242;

  private static final int LAYOUT_ITEMCHOOSEORDERSERVICE = 243;

  private static final int LAYOUT_ITEMCHOOSEROOM = 244;

  private static final int LAYOUT_ITEMCIRCLEAPPLY = 245;

  private static final int LAYOUT_ITEMCIRCLECORNER = 246;

  private static final int LAYOUT_ITEMCIRCLEHOME = 247;

  private static final int LAYOUT_ITEMCIRCLEINVITEUSER = 248;

  private static final int LAYOUT_ITEMCIRCLEMEMBER = 249;

  private static final int LAYOUT_ITEMCIRCLEMEMBERLIST = 250;

  private static final int LAYOUT_ITEMCIRCLENOTIFICATION = 251;

  private static final int LAYOUT_ITEMCIRCLEOFUSER = 252;

  private static final int LAYOUT_ITEMCUSTOMGIFTMUSEUM = 253;

  private static final int LAYOUT_ITEMEDITWEALTHDISTURB = 254;

  private static final int LAYOUT_ITEMFAMILYINLIVE = 255;

  private static final int LAYOUT_ITEMFAMILYLIST = 256;

  private static final int LAYOUT_ITEMFAMILYLIST1 = 257;

  private static final int LAYOUT_ITEMFAMILYMEMBER = 258;

  private static final int LAYOUT_ITEMFAMILYMENTIONMEMBER = 259;

  private static final int LAYOUT_ITEMFAMILYMSGSYSTEM = 260;

  private static final int LAYOUT_ITEMFAMILYMSGUSER = 261;

  private static final int LAYOUT_ITEMFAMILYREVIEW = 262;

  private static final int LAYOUT_ITEMFAMILYTASK = 263;

  private static final int LAYOUT_ITEMFAMILYTODAYRANK = 264;

  private static final int LAYOUT_ITEMFOLLOWFANS = 265;

  private static final int LAYOUT_ITEMGIFT = 266;

  private static final int LAYOUT_ITEMGIFTSEAT = 267;

  private static final int LAYOUT_ITEMGIFTWALLTOPRANK = 268;

  private static final int LAYOUT_ITEMGROUP = 269;

  private static final int LAYOUT_ITEMGROUPNOTIFICATION = 270;

  private static final int LAYOUT_ITEMGROUPOFUSER = 271;

  private static final int LAYOUT_ITEMGROUPRANK = 272;

  private static final int LAYOUT_ITEMGROUPUSER = 273;

  private static final int LAYOUT_ITEMHOMESERVICE = 274;

  private static final int LAYOUT_ITEMJOINEDGROUP = 275;

  private static final int LAYOUT_ITEMLIVEGIFTWALLCUSTOMLIST = 276;

  private static final int LAYOUT_ITEMLIVEMOUNT = 277;

  private static final int LAYOUT_ITEMLOTTERYHISTORY = 278;

  private static final int LAYOUT_ITEMLUCKYCOMPOSE = 279;

  private static final int LAYOUT_ITEMLUCKYGIFTRESULT = 280;

  private static final int LAYOUT_ITEMMEDIAADD = 281;

  private static final int LAYOUT_ITEMMENTIONMEMBER = 282;

  private static final int LAYOUT_ITEMMUSIC = 283;

  private static final int LAYOUT_ITEMMYGIFT = 284;

  private static final int LAYOUT_ITEMNEWFAMILYAPPLY = 285;

  private static final int LAYOUT_ITEMNOBLEHISTORY = 286;

  private static final int LAYOUT_ITEMNOBLERANK = 287;

  private static final int LAYOUT_ITEMNOTIFY = 288;

  private static final int LAYOUT_ITEMORDER = 289;

  private static final int LAYOUT_ITEMPACKETAWARD = 290;

  private static final int LAYOUT_ITEMPACKETOPENRECORD = 291;

  private static final int LAYOUT_ITEMPAIRORDER = 292;

  private static final int LAYOUT_ITEMPANDORABOX = 293;

  private static final int LAYOUT_ITEMPANDORABOXGIFT = 294;

  private static final int LAYOUT_ITEMPKSTARRANKHEADER = 295;

  private static final int LAYOUT_ITEMQUICKORDERPAIR = 296;

  private static final int LAYOUT_ITEMRANK = 297;

  private static final int LAYOUT_ITEMRCMFAMILY = 298;

  private static final int LAYOUT_ITEMROOM = 299;

  private static final int LAYOUT_ITEMROOMADMINLIST = 300;

  private static final int LAYOUT_ITEMROOMBARRAGE = 301;

  private static final int LAYOUT_ITEMROOMCALLQUEUE = 302;

  private static final int LAYOUT_ITEMROOMFAMILYRANK = 303;

  private static final int LAYOUT_ITEMROOMFAMILYUSERSRANK = 304;

  private static final int LAYOUT_ITEMROOMGIFTS = 305;

  private static final int LAYOUT_ITEMROOMINVITELIST = 306;

  private static final int LAYOUT_ITEMROOMONLINELIST = 307;

  private static final int LAYOUT_ITEMROOMPERMISSIONLIST = 308;

  private static final int LAYOUT_ITEMROOMPKINVITE = 309;

  private static final int LAYOUT_ITEMROOMPKSETTINGS = 310;

  private static final int LAYOUT_ITEMROOMRANK = 311;

  private static final int LAYOUT_ITEMROOMRANKPK = 312;

  private static final int LAYOUT_ITEMROOMRANKPKSTAR = 313;

  private static final int LAYOUT_ITEMROOMREDBAG = 314;

  private static final int LAYOUT_ITEMROOMSCREENPK = 315;

  private static final int LAYOUT_ITEMROOMSEAT = 316;

  private static final int LAYOUT_ITEMROOMSEATQUEUE = 317;

  private static final int LAYOUT_ITEMROOMSTARPKING = 318;

  private static final int LAYOUT_ITEMROOMSTARPKINGPROPS = 319;

  private static final int LAYOUT_ITEMROOMSTARPKVS = 320;

  private static final int LAYOUT_ITEMROOMUSERMANAGELIST = 321;

  private static final int LAYOUT_ITEMSERVICECMT = 322;

  private static final int LAYOUT_ITEMSHOUTCARDBARRAGE = 323;

  private static final int LAYOUT_ITEMSKYWHEELGIFT = 324;

  private static final int LAYOUT_ITEMSKYWHEELRANK = 325;

  private static final int LAYOUT_ITEMSONG = 326;

  private static final int LAYOUT_ITEMSTREAMRANK = 327;

  private static final int LAYOUT_ITEMTOPFAMILY = 328;

  private static final int LAYOUT_ITEMUSERCIRCLES = 329;

  private static final int LAYOUT_ITEMUSERCONTRIBUTORS = 330;

  private static final int LAYOUT_ITEMUSERHOSTLEVEL = 331;

  private static final int LAYOUT_ITEMUSERSERVICE = 332;

  private static final int LAYOUT_ITEMVIPPRODUCT = 333;

  private static final int LAYOUT_ITEMWALLETRECORD = 334;

  private static final int LAYOUT_ITEMWEALTHDECORATION = 335;

  private static final int LAYOUT_ITEMWEALTHGUARDRANK = 336;

  private static final int LAYOUT_ITEMWEALTHITEM = 337;

  private static final int LAYOUT_ITEMWEALTHPERMISSION1 = 338;

  private static final int LAYOUT_ITEMWEALTHPERMISSION2 = 339;

  private static final int LAYOUT_ITEMWEALTHPERMISSION3 = 340;

  private static final int LAYOUT_LAYOUTSERVICEHEADER = 341;

  private static final int LAYOUT_LAYOUTSHARE = 342;

  private static final int LAYOUT_LAYOUTSTREAMCREATEPACKET = 343;

  private static final int LAYOUT_LAYOUTTITLEBINDING = 344;

  private static final int LAYOUT_VIEWCREATEPACKETCOIN = 345;

  private static final int LAYOUT_WIDGETPLAYERVIEW = 346;

  /**
   * Keyed by layout resource id, valued by internal id starting at 1; 346 is only the initial
   * capacity. SparseIntArray.get returns 0 for a missing key, which is why callers test for a
   * value above 0 rather than for absence.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_account_safety, LAYOUT_ACTIVITYACCOUNTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_add_music, LAYOUT_ACTIVITYADDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_all_family, LAYOUT_ACTIVITYALLFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_chat_room_audience, LAYOUT_ACTIVITYCHATROOMAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_chat_room_finish, LAYOUT_ACTIVITYCHATROOMFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_chat_room_live, LAYOUT_ACTIVITYCHATROOMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_chat_room_parent, LAYOUT_ACTIVITYCHATROOMPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_choose_family, LAYOUT_ACTIVITYCHOOSEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_circle_members, LAYOUT_ACTIVITYCIRCLEMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_circle_mute_list, LAYOUT_ACTIVITYCIRCLEMUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_circle_notifications, LAYOUT_ACTIVITYCIRCLENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_circle_search, LAYOUT_ACTIVITYCIRCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_circle_settings, LAYOUT_ACTIVITYCIRCLESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_content_share, LAYOUT_ACTIVITYCONTENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_continuous_noble, LAYOUT_ACTIVITYCONTINUOUSNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_circle, LAYOUT_ACTIVITYCREATECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_family, LAYOUT_ACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_live, LAYOUT_ACTIVITYCREATELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_packet, LAYOUT_ACTIVITYCREATEPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_post_circles, LAYOUT_ACTIVITYCREATEPOSTCIRCLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_quick, LAYOUT_ACTIVITYCREATEQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_create_service, LAYOUT_ACTIVITYCREATESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_edit_family, LAYOUT_ACTIVITYEDITFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_edit_family_name, LAYOUT_ACTIVITYEDITFAMILYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_edit_join_wealth, LAYOUT_ACTIVITYEDITJOINWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_edit_user_remark, LAYOUT_ACTIVITYEDITUSERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_family_rule, LAYOUT_ACTIVITYFAMILYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_family_task, LAYOUT_ACTIVITYFAMILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_follow_fans, LAYOUT_ACTIVITYFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_gift_wall, LAYOUT_ACTIVITYGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_create, LAYOUT_ACTIVITYGROUPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_edit, LAYOUT_ACTIVITYGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_edit_nickname, LAYOUT_ACTIVITYGROUPEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_management, LAYOUT_ACTIVITYGROUPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_member_rank, LAYOUT_ACTIVITYGROUPMEMBERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_members_management, LAYOUT_ACTIVITYGROUPMEMBERSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_members_mention, LAYOUT_ACTIVITYGROUPMEMBERSMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_noti_setting, LAYOUT_ACTIVITYGROUPNOTISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_rank, LAYOUT_ACTIVITYGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_search, LAYOUT_ACTIVITYGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_groups, LAYOUT_ACTIVITYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_live_level_intro, LAYOUT_ACTIVITYLIVELEVELINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_live_mounts, LAYOUT_ACTIVITYLIVEMOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_log_reg, LAYOUT_ACTIVITYLOGREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_lucky_box_tips, LAYOUT_ACTIVITYLUCKYBOXTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_lucky_compose, LAYOUT_ACTIVITYLUCKYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_msg_push_setting, LAYOUT_ACTIVITYMSGPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_my_family_info, LAYOUT_ACTIVITYMYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_my_gift_list, LAYOUT_ACTIVITYMYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_my_live, LAYOUT_ACTIVITYMYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_my_vip, LAYOUT_ACTIVITYMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_my_wealth, LAYOUT_ACTIVITYMYWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_name_auth, LAYOUT_ACTIVITYNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_name_auth1, LAYOUT_ACTIVITYNAMEAUTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_new_family_apply, LAYOUT_ACTIVITYNEWFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_noble, LAYOUT_ACTIVITYNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_open_packet, LAYOUT_ACTIVITYOPENPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_order_rate, LAYOUT_ACTIVITYORDERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_post_actions, LAYOUT_ACTIVITYPOSTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_post_location, LAYOUT_ACTIVITYPOSTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_pwd_setting, LAYOUT_ACTIVITYPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_quick_order_pair, LAYOUT_ACTIVITYQUICKORDERPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_reg_avatar, LAYOUT_ACTIVITYREGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_reg_profile, LAYOUT_ACTIVITYREGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_room_rank, LAYOUT_ACTIVITYROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_search_music, LAYOUT_ACTIVITYSEARCHMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_service_qr_code, LAYOUT_ACTIVITYSERVICEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_simple_list, LAYOUT_ACTIVITYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_snatch_order, LAYOUT_ACTIVITYSNATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_stream_auth, LAYOUT_ACTIVITYSTREAMAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_teenager_mode, LAYOUT_ACTIVITYTEENAGERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_teenager_pwd, LAYOUT_ACTIVITYTEENAGERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_teenager_verify, LAYOUT_ACTIVITYTEENAGERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_top_noble, LAYOUT_ACTIVITYTOPNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_upload_music, LAYOUT_ACTIVITYUPLOADMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_user_circles, LAYOUT_ACTIVITYUSERCIRCLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_user_qr_code, LAYOUT_ACTIVITYUSERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_user_services, LAYOUT_ACTIVITYUSERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wallet_withdraw, LAYOUT_ACTIVITYWALLETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_disturb_setting, LAYOUT_ACTIVITYWEALTHDISTURBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_level, LAYOUT_ACTIVITYWEALTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_level_up, LAYOUT_ACTIVITYWEALTHLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_permission, LAYOUT_ACTIVITYWEALTHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_rules, LAYOUT_ACTIVITYWEALTHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_setting, LAYOUT_ACTIVITYWEALTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_wealth_shout_card, LAYOUT_ACTIVITYWEALTHSHOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_web_test, LAYOUT_ACTIVITYWEBTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.activity_x5_web, LAYOUT_ACTIVITYX5WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.alert_lucky_compose, LAYOUT_ALERTLUCKYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.alert_lucky_compose_result, LAYOUT_ALERTLUCKYCOMPOSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.alert_lucky_gifts, LAYOUT_ALERTLUCKYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_audio_input, LAYOUT_DIALOGAUDIOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_choose_room_category, LAYOUT_DIALOGCHOOSEROOMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_combo_gifts, LAYOUT_DIALOGCOMBOGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_content_review_rules, LAYOUT_DIALOGCONTENTREVIEWRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_edit_diy_badge, LAYOUT_DIALOGEDITDIYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_edit_wealth_disturb, LAYOUT_DIALOGEDITWEALTHDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_global_packet, LAYOUT_DIALOGGLOBALPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_invite_qr_code, LAYOUT_DIALOGINVITEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_invite_share, LAYOUT_DIALOGINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_admin_more, LAYOUT_DIALOGLIVEADMINMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_call_list, LAYOUT_DIALOGLIVECALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_gift_wall, LAYOUT_DIALOGLIVEGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_gift_wall_active, LAYOUT_DIALOGLIVEGIFTWALLACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_gift_wall_all_custom, LAYOUT_DIALOGLIVEGIFTWALLALLCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_gift_wall_custom_list, LAYOUT_DIALOGLIVEGIFTWALLCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_gift_wall_gift_detail, LAYOUT_DIALOGLIVEGIFTWALLGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_mystery, LAYOUT_DIALOGLIVEMYSTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_admin_list, LAYOUT_DIALOGLIVEROOMADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_admin_permissions, LAYOUT_DIALOGLIVEROOMADMINPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_call_queue, LAYOUT_DIALOGLIVEROOMCALLQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family, LAYOUT_DIALOGLIVEROOMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_call, LAYOUT_DIALOGLIVEROOMFAMILYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_member, LAYOUT_DIALOGLIVEROOMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_play, LAYOUT_DIALOGLIVEROOMFAMILYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_play_settings, LAYOUT_DIALOGLIVEROOMFAMILYPLAYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_review, LAYOUT_DIALOGLIVEROOMFAMILYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_room_rank, LAYOUT_DIALOGLIVEROOMFAMILYROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_family_screenshot, LAYOUT_DIALOGLIVEROOMFAMILYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_first_pay, LAYOUT_DIALOGLIVEROOMFIRSTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_guard, LAYOUT_DIALOGLIVEROOMGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_more_actions, LAYOUT_DIALOGLIVEROOMMOREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_notice, LAYOUT_DIALOGLIVEROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_pk_invite, LAYOUT_DIALOGLIVEROOMPKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_pk_matching, LAYOUT_DIALOGLIVEROOMPKMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_pk_ranks, LAYOUT_DIALOGLIVEROOMPKRANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_pk_star_ranks, LAYOUT_DIALOGLIVEROOMPKSTARRANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_play_mode, LAYOUT_DIALOGLIVEROOMPLAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_privilege, LAYOUT_DIALOGLIVEROOMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_seat_queue, LAYOUT_DIALOGLIVEROOMSEATQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_seats, LAYOUT_DIALOGLIVEROOMSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_user, LAYOUT_DIALOGLIVEROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_room_user_call, LAYOUT_DIALOGLIVEROOMUSERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_user_admin_manage, LAYOUT_DIALOGLIVEUSERADMINMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_live_user_seat_queue, LAYOUT_DIALOGLIVEUSERSEATQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_package_card_use, LAYOUT_DIALOGPACKAGECARDUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_pick_gifts, LAYOUT_DIALOGPICKGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_host_rank, LAYOUT_DIALOGROOMHOSTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_online_ranks, LAYOUT_DIALOGROOMONLINERANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_pk_friend_invite, LAYOUT_DIALOGROOMPKFRIENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_pk_settings, LAYOUT_DIALOGROOMPKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_redbag, LAYOUT_DIALOGROOMREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_redbag_list, LAYOUT_DIALOGROOMREDBAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_room_start_pk, LAYOUT_DIALOGROOMSTARTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_send_gift, LAYOUT_DIALOGSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_send_wall_gift, LAYOUT_DIALOGSENDWALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_share_preview, LAYOUT_DIALOGSHAREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_share_wall_gift, LAYOUT_DIALOGSHAREWALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_text_input, LAYOUT_DIALOGTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_third_party_auth, LAYOUT_DIALOGTHIRDPARTYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_universal_tip, LAYOUT_DIALOGUNIVERSALTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_wealth_level, LAYOUT_DIALOGWEALTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_web, LAYOUT_DIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dialog_withdraw_app_code, LAYOUT_DIALOGWITHDRAWAPPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dlg_lucky, LAYOUT_DLGLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dlg_privilege_detail, LAYOUT_DLGPRIVILEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dlg_sky_whell_compose, LAYOUT_DLGSKYWHELLCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dlg_sky_whell_compose_intro, LAYOUT_DLGSKYWHELLCOMPOSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dlg_viewer_gift_detail, LAYOUT_DLGVIEWERGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.dlg_welcome, LAYOUT_DLGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_active_gift_rank, LAYOUT_FRAGMENTACTIVEGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_add_music, LAYOUT_FRAGMENTADDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_alchemy_room, LAYOUT_FRAGMENTALCHEMYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_award_result, LAYOUT_FRAGMENTAWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_choose_wealth, LAYOUT_FRAGMENTCHOOSEWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_circle_applies, LAYOUT_FRAGMENTCIRCLEAPPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_circle_invite, LAYOUT_FRAGMENTCIRCLEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_circle_join, LAYOUT_FRAGMENTCIRCLEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_circle_list, LAYOUT_FRAGMENTCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_circle_search, LAYOUT_FRAGMENTCIRCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_family_block_list, LAYOUT_FRAGMENTFAMILYBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_family_list, LAYOUT_FRAGMENTFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_follow_fans, LAYOUT_FRAGMENTFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_group_rank, LAYOUT_FRAGMENTGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_lottery_history, LAYOUT_FRAGMENTLOTTERYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_month_rank, LAYOUT_FRAGMENTMONTHRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_month_rank_list, LAYOUT_FRAGMENTMONTHRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_noble_info, LAYOUT_FRAGMENTNOBLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_noble_rank, LAYOUT_FRAGMENTNOBLERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_post_list, LAYOUT_FRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_rank_intro, LAYOUT_FRAGMENTRANKINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_rank_tab, LAYOUT_FRAGMENTRANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_room_family_rank_list, LAYOUT_FRAGMENTROOMFAMILYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_room_rank, LAYOUT_FRAGMENTROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_room_rank_list, LAYOUT_FRAGMENTROOMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_service_pass, LAYOUT_FRAGMENTSERVICEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_simple_list, LAYOUT_FRAGMENTSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_sky_wheel, LAYOUT_FRAGMENTSKYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_sky_wheel_rank, LAYOUT_FRAGMENTSKYWHEELRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_sky_wheel_rank_tab, LAYOUT_FRAGMENTSKYWHEELRANKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_sort_service, LAYOUT_FRAGMENTSORTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_today_rank, LAYOUT_FRAGMENTTODAYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_transfer_familier, LAYOUT_FRAGMENTTRANSFERFAMILIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_user_circle, LAYOUT_FRAGMENTUSERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.fragment_wallet_record, LAYOUT_FRAGMENTWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.header_latest_songs, LAYOUT_HEADERLATESTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.header_my_wealth, LAYOUT_HEADERMYWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_active_gift_item, LAYOUT_ITEMACTIVEGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_block, LAYOUT_ITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_chat_service, LAYOUT_ITEMCHATSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_choose_channel, LAYOUT_ITEMCHOOSECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_choose_channel1, LAYOUT_ITEMCHOOSECHANNEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_choose_mystery, LAYOUT_ITEMCHOOSEMYSTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_choose_order_service, LAYOUT_ITEMCHOOSEORDERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_choose_room, LAYOUT_ITEMCHOOSEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_apply, LAYOUT_ITEMCIRCLEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_corner, LAYOUT_ITEMCIRCLECORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_home, LAYOUT_ITEMCIRCLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_invite_user, LAYOUT_ITEMCIRCLEINVITEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_member, LAYOUT_ITEMCIRCLEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_member_list, LAYOUT_ITEMCIRCLEMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_notification, LAYOUT_ITEMCIRCLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_circle_of_user, LAYOUT_ITEMCIRCLEOFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_custom_gift_museum, LAYOUT_ITEMCUSTOMGIFTMUSEUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_edit_wealth_disturb, LAYOUT_ITEMEDITWEALTHDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_in_live, LAYOUT_ITEMFAMILYINLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_list, LAYOUT_ITEMFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_list_1, LAYOUT_ITEMFAMILYLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_member, LAYOUT_ITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_mention_member, LAYOUT_ITEMFAMILYMENTIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_msg_system, LAYOUT_ITEMFAMILYMSGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_msg_user, LAYOUT_ITEMFAMILYMSGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_review, LAYOUT_ITEMFAMILYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_task, LAYOUT_ITEMFAMILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_family_today_rank, LAYOUT_ITEMFAMILYTODAYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_follow_fans, LAYOUT_ITEMFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_gift_seat, LAYOUT_ITEMGIFTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_gift_wall_top_rank, LAYOUT_ITEMGIFTWALLTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_group_notification, LAYOUT_ITEMGROUPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_group_of_user, LAYOUT_ITEMGROUPOFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_group_rank, LAYOUT_ITEMGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_group_user, LAYOUT_ITEMGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_home_service, LAYOUT_ITEMHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_joined_group, LAYOUT_ITEMJOINEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_live_gift_wall_custom_list, LAYOUT_ITEMLIVEGIFTWALLCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_live_mount, LAYOUT_ITEMLIVEMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_lottery_history, LAYOUT_ITEMLOTTERYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_lucky_compose, LAYOUT_ITEMLUCKYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_lucky_gift_result, LAYOUT_ITEMLUCKYGIFTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_media_add, LAYOUT_ITEMMEDIAADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_mention_member, LAYOUT_ITEMMENTIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_new_family_apply, LAYOUT_ITEMNEWFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_noble_history, LAYOUT_ITEMNOBLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_noble_rank, LAYOUT_ITEMNOBLERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_notify, LAYOUT_ITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_packet_award, LAYOUT_ITEMPACKETAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_packet_open_record, LAYOUT_ITEMPACKETOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_pair_order, LAYOUT_ITEMPAIRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_pandora_box, LAYOUT_ITEMPANDORABOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_pandora_box_gift, LAYOUT_ITEMPANDORABOXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_pk_star_rank_header, LAYOUT_ITEMPKSTARRANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_quick_order_pair, LAYOUT_ITEMQUICKORDERPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_rcm_family, LAYOUT_ITEMRCMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_admin_list, LAYOUT_ITEMROOMADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_barrage, LAYOUT_ITEMROOMBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_call_queue, LAYOUT_ITEMROOMCALLQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_family_rank, LAYOUT_ITEMROOMFAMILYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_family_users_rank, LAYOUT_ITEMROOMFAMILYUSERSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_gifts, LAYOUT_ITEMROOMGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_invite_list, LAYOUT_ITEMROOMINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_online_list, LAYOUT_ITEMROOMONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_permission_list, LAYOUT_ITEMROOMPERMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_pk_invite, LAYOUT_ITEMROOMPKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_pk_settings, LAYOUT_ITEMROOMPKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_rank, LAYOUT_ITEMROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_rank_pk, LAYOUT_ITEMROOMRANKPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_rank_pk_star, LAYOUT_ITEMROOMRANKPKSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_redbag, LAYOUT_ITEMROOMREDBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_screen_pk, LAYOUT_ITEMROOMSCREENPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_seat, LAYOUT_ITEMROOMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_seat_queue, LAYOUT_ITEMROOMSEATQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_star_pk_ing, LAYOUT_ITEMROOMSTARPKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_star_pk_ing_props, LAYOUT_ITEMROOMSTARPKINGPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_star_pk_vs, LAYOUT_ITEMROOMSTARPKVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_room_user_manage_list, LAYOUT_ITEMROOMUSERMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_service_cmt, LAYOUT_ITEMSERVICECMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_shout_card_barrage, LAYOUT_ITEMSHOUTCARDBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_sky_wheel_gift, LAYOUT_ITEMSKYWHEELGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_sky_wheel_rank, LAYOUT_ITEMSKYWHEELRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_stream_rank, LAYOUT_ITEMSTREAMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_top_family, LAYOUT_ITEMTOPFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_user_circles, LAYOUT_ITEMUSERCIRCLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_user_contributors, LAYOUT_ITEMUSERCONTRIBUTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_user_host_level, LAYOUT_ITEMUSERHOSTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_user_service, LAYOUT_ITEMUSERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_vip_product, LAYOUT_ITEMVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wallet_record, LAYOUT_ITEMWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wealth_decoration, LAYOUT_ITEMWEALTHDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wealth_guard_rank, LAYOUT_ITEMWEALTHGUARDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wealth_item, LAYOUT_ITEMWEALTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wealth_permission_1, LAYOUT_ITEMWEALTHPERMISSION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wealth_permission_2, LAYOUT_ITEMWEALTHPERMISSION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.item_wealth_permission_3, LAYOUT_ITEMWEALTHPERMISSION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.layout_service_header, LAYOUT_LAYOUTSERVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.layout_stream_create_packet, LAYOUT_LAYOUTSTREAMCREATEPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.layout_title_binding, LAYOUT_LAYOUTTITLEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.view_create_packet_coin, LAYOUT_VIEWCREATEPACKETCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quadabex.fellow.R.layout.widget_player_view, LAYOUT_WIDGETPLAYERVIEW);
  }

/*
 * Turns a numeric layout id plus a view's tag object into a newly built data binding for that
 * layout. The single method switches on the id and compares the tag with the one string expected
 * for that id. When they agree, it builds the matching binding class from the given component and
 * root view. A mismatched tag throws, and an id with no case yields null. Nothing is stored
 * between calls, so each call builds a new binding, calls may come in any order, and the result
 * depends only on the arguments.
 */
/**
 * Picks the view binding implementation for a layout tag, by numeric layout id.
 */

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


/*
 * Turns an inflated view and its tag into the matching binding object for one block of activity
 * layouts. The caller passes an integer internal id together with the view's tag. The id picks
 * exactly one expected layout, and the tag is compared against that layout's tag string. On a
 * match, a new binding implementation is built around the view and the component argument. A known
 * id with a mismatched tag stops with an exception, while an id outside the block yields null and
 * leaves any other handling to the caller.
 */
/**
 * Subclass of the data binding library's mapper base type. The lookup below is private, so it can
 * only be reached from inside this class, and it reads no fields. Each call depends only on its
 * four arguments.
 */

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

/*
 * Turns a numeric layout identifier and the root view's tag into a concrete ViewDataBinding for
 * layouts numbered 101 through 150. The private lookup switches on the identifier, checks that the
 * tag equals the one exact "layout/<name>_0" string tied to that identifier, and only then
 * constructs the matching binding class from the supplied DataBindingComponent and view. If the
 * tag does not match, it throws IllegalArgumentException. Any identifier outside 101 to 150 falls
 * through to a null result, so a caller has to check for null before using the binding. Nothing is
 * cached or kept between calls, and every successful call builds a fresh binding object.
 */
/**
 * Extends DataBinderMapper so that bindings can be looked up through this type. The logic shown is
 * the ranged lookup below, which reads and writes no fields, so one call cannot affect the next.
 */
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


/*
 * Turns a numeric layout id plus the tag carried by an inflated view into the matching generated
 * binding object, for fifty dialog, dlg and fragment layouts. The class extends the androidx
 * DataBinderMapper, and the private helper shown covers the ids 151 to 200 with one switch case
 * per id. Each case compares the tag with exactly one fixed string. On a match it builds the
 * binding from the given component and view; otherwise it throws IllegalArgumentException naming
 * the layout and the tag it received. Ids outside the range leave the switch and produce null.
 */
/**
 * The class declares no fields, and the helper reads only its four arguments, so calls share no
 * state. Each successful call returns a newly constructed binding; nothing is cached or reused
 * between calls.
 */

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


/*
 * Turns a numeric layout id and the tag found on a view into the matching ViewDataBinding subclass
 * for the ids 201 through 250. The single private method works as a lookup table. The switch picks
 * one layout by id. The tag must then equal the exact string "layout/" plus the layout name plus
 * "_0" before that layout's binding class is built from the given component and view. A tag
 * mismatch, including a null tag, throws an IllegalArgumentException that names the layout and
 * echoes the tag, while an id outside the range gives null.
 */
/**
 * Extends the androidx DataBinderMapper base class and declares no fields of its own, so the
 * method below builds a new binding object on every call and its result depends only on the
 * arguments it receives.
 */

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


/*
 * Turns a numeric layout id and the tag found on a view into the matching data-binding object, for
 * ids 251 through 300. The private method switches on the id, then checks that the tag is exactly
 * the string expected for that layout. If it matches, the method builds that layout's binding
 * class from the component and view it was given. A wrong tag for a handled id is thrown as an
 * error, while an id outside this block is not an error and yields null. No state is kept between
 * calls, so the order of calls does not matter.
 */
/**
 * Data binder mapper. {@code internalGetViewDataBinding5} maps layout ids
 * in the 251 to 300 range to their generated binding classes, validating
 * the layout tag for each and returning null for any other id.
 */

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


/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding, and answers
 * the reverse lookups the data binding runtime asks of a mapper. getDataBinder first translates
 * the layout id through INTERNAL_LAYOUT_ID_LOOKUP into an internal id and requires the view to
 * carry a tag. It then picks one of seven block methods by the internal id's block of 50, and each
 * block method checks the tag string for its id and either constructs the binding or throws.
 * getLayoutId and convertBrIdToString read static tables held in nested holder classes, and
 * collectDependencies returns two further mapper instances to be consulted alongside this one.
 */
/**
 * Holds no instance state, so every instance behaves the same and they all share the static lookup
 * tables.
 */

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

/*
 * Holds two fixed lookup tables for an AndroidX data binding mapper. One maps int binding variable
 * ids to their names, and the other maps root-view tag strings to layout resource ids; for
 * example, the tag "layout/activity_main_0" maps to the int R.layout.activity_main. Each table
 * sits in its own private static nested class, so its static block runs once, on the first read of
 * that class's sKeys field. The JVM's class initialization lock makes that fill happen exactly
 * once even if several threads read the field at the same moment. Within the holders, only the
 * static blocks write to the maps.
 */
/**
 * Extends the AndroidX DataBinderMapper base class. The two holders below are private, so only
 * code inside this class can reach their sKeys fields. Neither holder's static block runs until
 * its sKeys field is first read, so a lookup that is never made costs no allocation.
 */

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
