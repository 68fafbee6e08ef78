/*
 * Compass ranking list whose inherited DataList items sit alongside one separate me entry.
 */
package com.quadabex.fellow.model

data class DataCompassRank(
        val me: DataCompassRankItem): DataList<DataCompassRankItem>()
