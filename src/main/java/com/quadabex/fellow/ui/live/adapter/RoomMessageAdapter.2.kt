/*
 * Maps bubble style keys to their message bubble drawables; reading a key missing from this map
 * through get or brackets returns null rather than a default.
 */
package com.quadabex.fellow.ui.live.adapter

import com.quadabex.fellow.R

val Bubble_Map = mapOf(
    "elves" to R.drawable.msg_bubble_elves,
    "magic" to R.drawable.msg_bubble_magic,
    "sea" to R.drawable.msg_bubble_sea,
    "warm_cat" to R.drawable.msg_bubble_warm_cat,
    "cat" to R.drawable.msg_bubble_cat,
    "kongfu" to R.drawable.msg_bubble_kongfu,
    "build_dream" to R.drawable.msg_bubble_build_dream,
    "tea" to R.drawable.msg_bubble_tea,
)
