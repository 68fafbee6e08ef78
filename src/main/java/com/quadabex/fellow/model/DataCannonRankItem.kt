/*
 * One cannon ranking row with a user, value, max_rate and an optional gift; rank is -1 unless
 * supplied.
 */
package com.quadabex.fellow.model

data class DataCannonRankItem(
        val id: String,
        val user: User,
        val max_rate: Int,
        val value: Int,
        val gift: RankGift?,
        val rank: Int = -1) {
    /**
     * Gift reference carrying only an id and icon.
     */
    data class RankGift(
            val id: String,
            val icon: String)
}
