/*
 * Pairs an item with a count, plus an optional percent and an optional debris coin count.
 */
package com.quadabex.fellow.model

data class DataWishExplodeMaterial(
    val id: String,
    val item: DataWishItem,
    val count: Int,
    val percent: Float?,
    val debris_coin_count: Int?
)
