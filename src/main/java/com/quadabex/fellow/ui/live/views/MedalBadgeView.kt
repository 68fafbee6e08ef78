/*
 * Lookup table from extension badge keys in a user's room data to a medal resource and its
 * numbers. LiveUserBadgesView looks up each ext_badges key here, and a key not listed produces no
 * badge.
 */
package com.quadabex.fellow.ui.live.views

import com.quadabex.fellow.R

val Medal_Map = mapOf(
    "magic" to DataBadgeMedal(R.mipmap.medal_magic, 58,14),
    "sea" to DataBadgeMedal(R.mipmap.medal_sea, 58,14),
    "warm_cat" to DataBadgeMedal(R.mipmap.medal_warm_cat, 58,14),
    "cat" to DataBadgeMedal(R.mipmap.medal_cat, 58,14),
    "kongfu" to DataBadgeMedal(R.mipmap.medal_kongfu, 58,14),
    "build_dream" to DataBadgeMedal(R.mipmap.medal_build_dream,58,14),
    "tea" to DataBadgeMedal(R.mipmap.medal_tea,58,14),
    "new_lottery" to DataBadgeMedal(R.mipmap.slot_medal,14,14),
    "wish_shop_0" to DataBadgeMedal(R.mipmap.medal_wish_0,58,14),
    "wish_shop_1" to DataBadgeMedal(R.mipmap.medal_wish_1,58,14),
    "wish_shop_2" to DataBadgeMedal(R.mipmap.medal_wish_2,58,14),
    "wish_shop_3" to DataBadgeMedal(R.mipmap.medal_wish_3,58,14)
)
