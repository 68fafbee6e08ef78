/*
 * Record of an exchanged item and its count, with a time, a debris count and optional gains.
 */
package com.quadabex.fellow.model

data class DataWishExchangeRecord(
    val id: String,
    val shop_item: DataWishItem,
    val count: Int,
    val created_at: Double,
    val debris_count: Int,
    val many_ins: List<DataWishGain>?
)
