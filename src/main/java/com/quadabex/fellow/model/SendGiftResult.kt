/*
 * Carries a gift-sending result whose fields all default to false or null.
 */
package com.quadabex.fellow.model

data class SendGiftResult(
        val resend: Boolean = false,
        val msg: String? = null,
        val wallet: Wallet? = null,
        val messages: List<MessageEntity>? = null
)
