/*
 * A PK start menu: a title, a subtitle and the items it offers.
 */
package com.quadabex.fellow.model

data class PKMenu(
        val title: String? = null,
        val subtitle: String? = null,
        val items: List<PKMenuItem> = listOf()
)
