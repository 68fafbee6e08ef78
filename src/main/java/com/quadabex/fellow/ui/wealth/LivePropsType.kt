/*
 * Enumerates the kinds of live-room decorative props, each with a display title and a flag telling
 * whether several items may be chosen at once.
 */
package com.quadabex.fellow.ui.wealth

enum class LivePropsType(val title: String, val multiChoice: Boolean) {

    /**
     * 聊聊底纹
     */
    BUBBLE("聊聊底纹", false),

    /**
     * 勋章
     */
    MEDAL("勋章", true),

    /**
     * 入场坐骑
     */
    MOUNT("入场坐骑", false),

    /**
     * 头像边框
     */
    AVATAR("头像边框", false),

    /**
     * 入场条
     */
    ENTRANCE("入场条", false),

    /**
     * 礼物托盘
     */
    GIFT_PLATE("礼物托盘", false),

    /**
     * 聊聊头像边框
     */
    MSG_AVATAR("聊聊头像边框", false)
}
