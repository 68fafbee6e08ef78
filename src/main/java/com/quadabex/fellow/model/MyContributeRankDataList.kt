package com.quadabex.fellow.model

/**
 * 我的贡献榜数据
 *
 * @property my_rank 我的贡献信息
 */
class MyContributeRankDataList(var my_rank: MyRankInfo?) : DataList<Rank>()
