/*
 * Registers the app's deep link handlers in two tables: regular-expression patterns, and exact
 * scheme, host and path entries. Each nested init class fills the handler it is given and skips
 * all registration when given null. The pattern routes cover links that carry an id in the path,
 * and the exact entries cover fixed hosts such as prompt or wallet.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.common.IUriAnnotationInit
import com.sankuai.waimai.router.common.UriAnnotationHandler
import com.sankuai.waimai.router.regex.IRegexAnnotationInit
import com.sankuai.waimai.router.regex.RegexAnnotationHandler

object RouterInit {

    /**
     * Every pattern is registered with the same flag, true, and the same priority, 0.
     */
    class RegexAnnotationInit : IRegexAnnotationInit {

        override fun init(handler: RegexAnnotationHandler?) {
            handler?.register("http(s)?://.*", WebViewHttpHandler(), true, 0)
            handler?.register("taowo://service/\\w*/\\S*", ServiceHandler(), true, 0)
            handler?.register("taowo://chat/\\w*/\\S*", ChatHandler(), true, 0)
            handler?.register("taowo://user/\\w*/\\S*", UserInfoHandler(), true, 0)
            handler?.register("taowo://post/\\w*/\\S*", PostInfoHandler(), true, 0)
            handler?.register("taowo://circle/\\w*/\\S*", CircleHandler(), true, 0)
            handler?.register("taowo://room/\\w*/\\S*", RoomHandler(), true, 0)
            handler?.register("taowo://quick_order/\\w*/\\S*", QuickOrderHandler(), true, 0)
            handler?.register("taowo://group/\\w*/\\S*", GroupHandler(), true, 0)
            handler?.register("taowo://shout_card/\\w*/\\S*", ShoutCardHandler(), true, 0)
            handler?.register("taowo://globalPacket/\\w*/\\S*", GlobalPacketHandler(), true, 0)

            handler?.register("taowo://family/\\d+/", FamilyInfoHandler(), true, 0)
            handler?.register("taowo://family/join_request/", FamilyJoinRequestHandler(), true, 0)

            // This catch-all also matches every taowo link above, and it is registered after all
            // of them.
            handler?.register("taowo://.*", DefaultHandler(), true, 0)
        }
    }

    /**
     * Each entry maps a scheme, host and path to one handler, always with the flag true.
     */
    class UriAnnotationInit : IUriAnnotationInit {

        override fun init(handler: UriAnnotationHandler?) {
            handler?.register("universal", "server_test", "/", ServerTestHandler(), true)

            handler?.register("taowo", "browser", "/", WebViewHandler(), true)
            handler?.register("taowo", "web_dialog", "/", WebDialogHandler(), true)
            handler?.register("taowo", "prompt", "/", PromptHandler(), true) // 提示弹窗
            handler?.register("taowo", "props", "/", PropsHandler(), true) // 坐骑
            handler?.register("taowo", "update", "/", AppUpdateHandler(), true)  // 更新
            handler?.register("taowo", "copy_text", "/", CopyTextHandler(), true) // 复制
            handler?.register("taowo", "rate", "/", AppRateHandler(), true)  // app 评星
            handler?.register("taowo", "user_visitor", "/", VisitHistoryHandler(), true)  // 访客记录
            handler?.register("taowo", "feedback", "/", FeedbackHandler(), true)  // 意见反馈
            handler?.register("taowo", "wallet", "/", WalletHandler(), true)  // 钱包
            handler?.register("taowo", "wallet", "/pay/", RechargeHandler(), true)  // 充值
            handler?.register("taowo", "wallet", "/withdraw/", WithdrawHandler(), true)  // 提现
            handler?.register("taowo", "orders", "/", OrderListHandler(), true)  // 订单
            handler?.register("taowo", "toast", "/", ToastHandler(), true)
            handler?.register("taowo", "follow_wechat", "/", FollowWechatHandler(), true)
            handler?.register("taowo", "notify", "/", NotifyHandler(), true)  // 通知
            handler?.register("taowo", "recharge_vip", "/", VipRechargeHandler(), true)  // 开通vip
            handler?.register("taowo", "blow", "/", BlowHandler(), true)  // 吹爆
            handler?.register("taowo", "invite_share", "/", InviteShareHandler(), true)  // 邀请分享
            handler?.register("taowo", "my_groups", "/", MyGroupsHandler(), true)  // 我的群聊
            handler?.register("taowo", "group_applies", "/", GroupAppliesHandler(), true)  // 群申请
            handler?.register("taowo", "redPacket", "/", PacketHandler(), true)  // 直播间红包
            handler?.register("taowo", "redAwardList", "/", PacketResultHandler(), true)  // 领取结果
            handler?.register("taowo", "gift_wall", "/", GiftWallHandler(), true)  // 礼物墙
            handler?.register("taowo", "id_auth", "/", IDAuthHandler(), true)  // 身份认证
            handler?.register("taowo", "lord_info", "/", LordInfoHandler(), true)  // 贵族信息
            handler?.register("taowo", "face_auth", "/", NameAuthHandler(), true)  // 实名认证
            handler?.register("taowo", "web_dialog_interaction", "/", WebDlgInteractionHandler(), true)  // 弹窗交互
            handler?.register("taowo", "sms_pin_code", "/", SmsCodeHandler(), true)  // 短信验证码
            handler?.register("taowo", "pop_back", "/", WebPopBackHandler(), true)  // 弹窗退出交互
            handler?.register("taowo", "treasure_hunt", "/", JonesHandler(), true)  // 寻宝游戏
            handler?.register("taowo", "lode_runner", "/", CompassHandler(), true)  // 行舟游戏
            // Apart from the wallet paths, this is the only entry whose path is not the root:
            // long_tap_gift is registered at /luck_boom/.
            handler?.register("taowo", "long_tap_gift", "/luck_boom/", CannonHandler(), true)  // 点炮
        }
    }
}
