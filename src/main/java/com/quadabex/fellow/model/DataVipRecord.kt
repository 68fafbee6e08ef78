/*
 * Holds one VIP record's id, name, creation time and integer price.
 */
package com.quadabex.fellow.model

data class DataVipRecord(
    val id: String,
    val name: String,
    val created_at: Double,
    val price: Int,
)
