/*
 * Plain holder of host rank fields; every value may be null.
 */
package com.quadabex.fellow.model

data class HostRankInfo(val min_rank: Int?, val info: String?, val rank: Int?,val score: Int?,
                         val host_level: Int?, val host_value: Int?)
