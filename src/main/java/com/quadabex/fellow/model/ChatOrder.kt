/*
 * The latest order and service between the user and a chat partner, shown on top of the chat.
 */
package com.quadabex.fellow.model

data class ChatOrder(
        val recent_order: Order? = null,
        val recent_service: Service? = null
)
