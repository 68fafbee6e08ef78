/*
 * Extends DataList<Rank> with an optional host_rank that callers may reassign.
 */
package com.quadabex.fellow.model

class HostRankDataList(var host_rank: HostRankInfo?) : DataList<Rank>() {
}
