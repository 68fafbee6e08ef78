/*
 * Bundles a list of slot items with the slot configuration.
 */
package com.quadabex.fellow.model

data class DataSlotGains(
        val items: List<DataSlotItem>,
        val config: DataSlotConfig
)
