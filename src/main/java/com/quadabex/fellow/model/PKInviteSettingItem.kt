/*
 * One switch of the PK invite settings, grouped under a section; key names the switch to the
 * server.
 */
package com.quadabex.fellow.model

data class PKInviteSettingItem(
        val section: String? = null,
        val key: String = "",
        val title: String? = null,
        val subtitle: String? = null,
        val value: Boolean = false,
        val disable: Boolean = false
)
