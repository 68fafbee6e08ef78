/*
 * Win notice that pairs a player's nickname with the prize's name and count.
 */
package com.quadabex.fellow.model

/**
 * 转盘中奖广播
 */
data class DataSlotBroadcast(
        val nickname: String,
        val gift: Gift
) {
    data class Gift(
            val name: String,
            val count: Int
    )
}
