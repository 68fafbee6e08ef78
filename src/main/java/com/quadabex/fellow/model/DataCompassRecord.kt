/*
 * Holds one dig record: id, creation time as a Double, count and results.
 */
package com.quadabex.fellow.model

data class DataCompassRecord(val id: String, val created_at: Double, val count: Int,
                             val values: List<DataCompassDigResult>)
