/*
 * One entry of a PK start menu; an entry with sub_item opens that menu instead of starting a PK.
 */
package com.quadabex.fellow.model

data class PKMenuItem(
        val id: String = "",
        val type: String? = null,
        val icon: String? = null,
        val name: String? = null,
        val subtitle: String? = null,
        val sub_item: PKMenu? = null
)
