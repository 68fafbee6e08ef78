/*
 * One wish rank entry that pairs a user with the list of DataWishGain gifts.
 */
package com.quadabex.fellow.model

data class DataWishRank(
    val id: String,
    val user: User,
    val gifts: List<DataWishGain>
)
