/*
 * Wish settings: a marquee text, two debris counts, an optional jackpot and optional rule texts.
 */
package com.quadabex.fellow.model

data class DataWishConfig(
    val marquee: String,
    val debris_count: Int,
    val jackpot_info: DataWishJackpot?,
    val props_shop_debris_count: Int,
    val luck_rule: String?,
    val wish_rule: String?,
    val prop_rule: String?
)
