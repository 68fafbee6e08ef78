/*
 * Slot machine status holding the star, fragment and luck counters, the medal on offer, and rule
 * text, which may be null.
 */
package com.quadabex.fellow.model

data class DataSlotConfig(
        val luck_star: Int,          // 幸运星
        val debris_count: Int,       // 碎片数量
        val luck_val: Int,           // 幸运值
        val luck_val_total: Int,     // 幸运值总量
        val medal: DataSlotMedal,    // 勋章
        val rule: String?            // 规则说明
)
