/*
 * Groups the blind box entries with the single gift item named send.
 */
package com.quadabex.fellow.model

class BlindBoxList(
    val list: List<BlindBoxItem>,
    val send: BlindBoxGiftItem
)
