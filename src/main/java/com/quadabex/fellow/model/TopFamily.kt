/*
 * Pairs a DataFamily with its top_info text.
 */
package com.quadabex.fellow.model

data class TopFamily(
    val family: DataFamily,
    val top_info: String
)
