/*
 * Holds one gift wall entry: a user, count, rank and custom_gifts.
 */
package com.quadabex.fellow.model

data class GiftWallRank(
    val user: User,
    val count: Int,
    val rank: Int,
    val custom_gifts: List<String>
)
