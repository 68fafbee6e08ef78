/*
 * Holds one blind box entry, pairing an id and its gift with an integer prob value.
 */
package com.quadabex.fellow.model

class BlindBoxItem(
    val id: String,
    val gift: BlindBoxGiftItem,
    val prob: Int
)
