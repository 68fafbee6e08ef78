/*
 * Lists the kinds of wealth and host-level privileges, with None as the no-permission entry; the
 * trailing semicolon only closes the constant list.
 */
package com.quadabex.fellow.ui.wealth

enum class PermissionTypeEnum {

    /**
     * None is declared first, so its ordinal is 0, and reordering entries changes every other
     * ordinal.
     */
    None,
    /**
     * 显示直播等级标识
     */
    LiveShowLabel,
    /**
     * 直播间排名第一
     */
    LiveRankFirst,
    /**
     * 进入直播间效果
     */
    EnterLiveEffect,
    /**
     * 冲值返额
     */
    AmountReCharge,
    /**
     * 极速举报
     */
    FastReport,
    /**
     * 消息免打扰
     */
    Disturb,
    /**
     * 隐藏直播等级
     */
    HideLiveLeve,
    /**
     * 隐身进房
     */
    Anonymous,
    /**
     * 送礼成长等级
     */
    GiftLevel,
    /**
     * 免踢
     */
    AvoidKick,
    /**
     * 专属进房效果
     */
    ExclusiveEnterEffect,
    /**
     * 可申请上麦（仅主持等级）
     */
    ShoutWheat,
    /**
     * 用户VIP频道
     */
    ExclusiveVIP,
    /**
     * 送礼普通模式
     */
    ExclusiveGift,
    /**
     * 魔幻城堡 - 权限 - 皇冠
     */
    SuperKing,
    /**
     * 指定管理员
     */
    SuperManager,
    /**
     * 直播神秘人身份说明
     */
    MysteryManIntro

    ;
}
