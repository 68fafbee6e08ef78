/*
 * Medal data that holds a list of counts alongside a single coin count.
 */
package com.quadabex.fellow.model

data class DataSlotMedal(
        val name: String,
        val thumb: String,
        val info: String,
        val count: List<Int>,
        val coin_count: Int
)
