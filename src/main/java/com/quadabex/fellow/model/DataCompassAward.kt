/*
 * Pairs a compass gift with how many of it are awarded.
 */
package com.quadabex.fellow.model

data class DataCompassAward(
        val item: DataCompassGift,
        val count: Int)
