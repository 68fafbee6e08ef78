/*
 * Groups slot prizes into two lists, the luck pool and the happy pool.
 */
package com.quadabex.fellow.model

data class DataSlotAwards(
        val luck: List<DataSlotItem>,
        val happy: List<DataSlotItem>
)
