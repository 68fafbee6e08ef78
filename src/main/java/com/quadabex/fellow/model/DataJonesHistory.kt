/*
 * Immutable value of an id and a created_at number, compared by both fields.
 */
package com.quadabex.fellow.model

data class DataJonesHistory(
    val id: String,
    val created_at: Double
)
