/*
 * A gift shown in a compass grid cell, holding an id, thumb string and bg code; bgImgId turns the
 * code into a local mipmap background resource.
 */
package com.quadabex.fellow.model

import com.quadabex.fellow.R

data class DataCompassGift(
        val id: String,
        val bg: Int,
        val thumb: String,
        val name: String = "") {
    companion object {
        /**
         * Reserved id string for a local shovel entry.
         */
        val Id_Local_Shovel = "local_shovel"

        /**
         * Placeholder with blank id and thumb; bg 0 makes its bgImgId resolve to bg_0.
         */
        val empty = DataCompassGift("", 0, "")
    }

    /**
     * 格子背景图片ID
     */
    val bgImgId: Int
        get() = when(this.bg) {
            // Codes 0 through 5 map to their numbered images; any other value, e.g. -1 or 9, falls
            // back to bg_6.
            0 -> R.mipmap.compass_award_item_bg_0
            1 -> R.mipmap.compass_award_item_bg_1
            2 -> R.mipmap.compass_award_item_bg_2
            3 -> R.mipmap.compass_award_item_bg_3
            4 -> R.mipmap.compass_award_item_bg_4
            5 -> R.mipmap.compass_award_item_bg_5
            else -> R.mipmap.compass_award_item_bg_6
        }
}
