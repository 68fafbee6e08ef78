/*
 * One jackpot rank entry: a user, coins paid, and a creation time stored as Double.
 */
package com.quadabex.fellow.model

data class DataWishJackpotRank(
    val id: String,
    val user: User,
    val created_at: Double,
    val coin_count: Int
)
