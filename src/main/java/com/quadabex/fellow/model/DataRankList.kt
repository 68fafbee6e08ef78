/*
 * One page of gift records, where next may be null and live_rank may be absent.
 */
package com.quadabex.fellow.model

data class DataRankList(
        val next: String?,
        var list: List<DataGiftRecord>?,
        val live_rank: Int? //我的礼物排行
)
