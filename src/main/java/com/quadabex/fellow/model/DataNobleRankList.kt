package com.quadabex.fellow.model

/**
 * 贵族排行榜列表
 */
class DataNobleRankList(val my: DataNobleRank): DataList<DataNobleRank>()
