/*
 * Immutable record holding map and item names, a count, a created_at value stored as Double, copy
 * and boom flags, and a user that may be null.
 */
package com.quadabex.fellow.model

data class DataJonesRecordLuck(val id: String,
                               val map_name: String,
                               val created_at: Double,
                               val count: Int,
                               val is_copy:Boolean,
                               val is_boom:Boolean,
                               val item_name: String,
                               val user: User?)
