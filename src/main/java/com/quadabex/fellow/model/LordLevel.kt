/*
 * Maps each rank to an integer level, a display name and two drawable resources, and from() finds
 * a rank by level.
 */
package com.quadabex.fellow.model

import androidx.compose.runtime.Stable
import com.quadabex.fellow.R

// 爵位
@Stable
enum class LordLevel(val level: Int) {
    /**
     * Has an empty name and 0 for both icons, Android's null resource id.
     */
    hide(-1),
    /**
     * Uses -100, outside the 1..8 ladder, so level order does not place it among the numbered
     * ranks.
     */
    superkingAlly(-100),    // 帝王盟友
    ranger(1),          // 游侠
    knight(2),          // 骑士
    viscount(3),        // 子爵
    count(4),           // 伯爵
    duke(5),            // 公爵
    monarch(6),         // 君主
    king(7),            // 国王
    superKing(8);       // 超级帝王

    /**
     * The when has no else, so adding a constant forces a new branch here and in both icon
     * getters.
     */
    val lordName: String
        get() = when(this) {
            hide -> ""
            superkingAlly -> "帝王盟友"
            superKing -> "超级帝王"
            king -> "国王"
            monarch -> "君主"
            duke -> "公爵"
            count -> "伯爵"
            viscount -> "子爵"
            knight -> "骑士"
            ranger -> "游侠"
        }

    val icon: Int
        get() = when(this) {
            hide -> 0
            superkingAlly -> R.mipmap.icon_diwang_friend
            superKing -> R.mipmap.lv_icon_diwang_name
            king -> R.mipmap.lv_icon_guowang_name
            monarch -> R.mipmap.lv_icon_junzhu_name
            duke -> R.mipmap.lv_icon_gongjue_name
            count -> R.mipmap.lv_icon_bojue_name
            viscount -> R.mipmap.lv_icon_zijue_name
            knight -> R.mipmap.lv_icon_qishi_name
            ranger -> R.mipmap.lv_icon_youxia_name
        }

    val iconBadge: Int
        get() = when(this) {
            hide -> 0
            superkingAlly -> R.mipmap.little_icon_dwmy
            superKing -> R.mipmap.little_icon_diwang
            king -> R.mipmap.little_icon_guowang
            monarch -> R.mipmap.little_icon_junzhu
            duke -> R.mipmap.little_icon_gongjue
            count -> R.mipmap.little_icon_bojue
            viscount -> R.mipmap.little_icon_zijue
            knight -> R.mipmap.little_icon_qishi
            ranger -> R.mipmap.little_icon_youxia
        }

    companion object {
        /**
         * Returns the constant whose level equals raw; null or an unmatched value such as 0 or 9
         * gives null. Levels are distinct, so at most one matches.
         */
        fun from(raw: Int?): LordLevel? =
            values().firstOrNull { it.level == raw }
    }
}
