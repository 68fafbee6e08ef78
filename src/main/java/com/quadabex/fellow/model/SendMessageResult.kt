/*
 * Carries a send result with a flag and optional message text.
 */
package com.quadabex.fellow.model

data class SendMessageResult(
        val resend: Boolean = false,
        val msg: String? = null
)
