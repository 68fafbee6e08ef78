/*
 * Collects the paths of wealth-privilege images as compile-time constants so that callers share
 * one spelling of each path. Every path is relative and lies under the wealth/ folder, so the
 * files must exist there in whatever root they are loaded from.
 */
package com.quadabex.fellow.ui.wealth

object Picture {
    const val PIC_LOGO = "wealth/lv_pic_logo.png"

    /**麦位背景*/
    const val PIC_SEAT_BG = "wealth/lv_pic_seat_bg.png"

    /**魔幻城堡*/
    const val PIC_KING_BG = "wealth/lv_pic_diwang_bg.png"
    const val PIC_HAN_HUA = "wealth/lv_pic_hanhua.png"
    const val PIC_FENG_HUANG = "wealth/lv_pic_fenghuang.png"

    /**
     * 极速举报
     */
    const val PIC_FIRST = "wealth/lv_pic_first.png"

    /**
     * 送礼
     */
    const val PIC_GIFT = "wealth/lv_pic_gift.png"
    const val PIC_TOP_GIFT = "wealth/lv_pic_topgift.png"
    const val PIC_LEVEL_GIFT = "wealth/lv_pic_menghuanchengbao.png"

    /**
     * 免踢
     */
    const val PIC_AVOID_KICK = "wealth/lv_pic_out.png"

    /**
     * 隐身
     */
    const val PIC_ANONYMOUS = "wealth/lv_pic_into.png"

    /**
     * 限制
     */
    const val PIC_BLOCKED = "wealth/lv_pic_feng.png"

}
