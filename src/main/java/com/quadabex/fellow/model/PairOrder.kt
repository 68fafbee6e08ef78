/*
 * A quick order offered for grabbing, with the grab submitted for it once it is no longer pairing
 * (an audio attachment or a text).
 */
package com.quadabex.fellow.model

data class PairOrder(
        val id: String = "",
        val service: Service,
        val key: String = "",
        val remark: String? = null,
        val is_other: Boolean = false,
        val status: String? = null,
        val attachment: Attachment? = null,
        val text: String? = null,
        val quick_order_id: String? = null
)
