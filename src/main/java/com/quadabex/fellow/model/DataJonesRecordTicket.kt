/*
 * Flat immutable record: id, count, value and created_at, all non-null.
 */
package com.quadabex.fellow.model

data class DataJonesRecordTicket(val id: String, val count: Int, val value: Int, val created_at: Double)
