/*
 * Records one blind box result with its name, thumbnail, gifts and a numeric creation time.
 */
package com.quadabex.fellow.model

class BlindBoxRecord(
    val id: String,
    val name: String,
    val thumb: String,
    val gift: List<BlindBoxGiftItem>,
    val created_at: Double
)
