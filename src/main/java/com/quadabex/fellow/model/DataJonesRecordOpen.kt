/*
 * Immutable record that ties an id, map name, count and created_at value to a list of Gift values.
 */
package com.quadabex.fellow.model

data class DataJonesRecordOpen(val id: String,
                               val created_at: Double,
                               val count: Int,
                               val map_name: String,
                               val values: List<Gift>)
