/*
 * Ranking list whose inherited DataList items sit alongside one separate me entry.
 */
package com.quadabex.fellow.model

data class DataCannonRank(
        val me: DataCannonRankItem): DataList<DataCannonRankItem>()
