/*
 * Holds one ranked user entry with cached dig results, rank and count.
 */
package com.quadabex.fellow.model

data class DataCompassRankItem(val id: String, val user: User, val cache_data: List<DataCompassDigResult>,
                               val rank: Int = 0, val count: Int = 0,
                               val rankCount: Int = 0, val title: String? = null, val sendCount: Int = 0, val level: Int? = null, val sumCount: Int = 0)
