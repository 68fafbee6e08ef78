/*
 * A rich segment keyed by type; all other fields may be null.
 */
package com.quadabex.fellow.model

data class DataNobleRuleRich(
    val type: String,
    val content: String?,
    val column: Int?,
    val content_type: String?,
    val data: List<Any>?
)
