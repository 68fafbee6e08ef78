/*
 * Holds a user, a rank and a DataList of custom_gift strings.
 */
package com.quadabex.fellow.model

data class DataLiveGiftWallInfo(
    val user: User,
    val rank: Int,
    val custom_gift: DataList<String>
)
