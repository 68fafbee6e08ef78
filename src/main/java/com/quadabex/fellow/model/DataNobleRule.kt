/*
 * A titled rule whose content, left icon and rich segments may be null.
 */
package com.quadabex.fellow.model

data class DataNobleRule(
    val title: String,
    val content: String?,
    val left_icon: String?,
    val rich: List<DataNobleRuleRich>?
)
