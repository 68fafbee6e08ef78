/*
 * Bounty state: the offered gift, its award list, consumed versus total countdown counts and
 * plain-string history lines.
 */
package com.quadabex.fellow.model

data class DataCompassBounty(
        val offer: DataCompassGift,             //悬赏礼物
        val offer_award: List<DataCompassAward>,//悬赏奖品
        val countdown: Int,                     //当前悬赏消耗次数
        val total_countdown: Int,               //总悬赏消耗次数
        val history: List<String>) {            //悬赏列表记录
}
