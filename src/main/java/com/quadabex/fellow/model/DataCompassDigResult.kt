/*
 * Result of one dig: the gift obtained, the total dig count and the coins spent.
 */
package com.quadabex.fellow.model

data class DataCompassDigResult(
        val id: String,                         //结果ID
        val item: DataCompassGift,              //挖掘获取的礼物
        val count: Int,                         //总挖掘次数
        val coin_count: Int)                    //消耗金币数
