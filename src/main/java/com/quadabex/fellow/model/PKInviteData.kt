/*
 * One row of the PK invite list: a user under a section title, with the button text and the
 * action that button sends.
 */
package com.quadabex.fellow.model

data class PKInviteData(
        val title: String? = null,
        val user: User,
        val button: String? = null,
        val enabled: Boolean = false,
        val action: String = ""
)
