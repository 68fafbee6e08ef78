/*
 * Holds an optional friend payload with nullable invite type, title and hint strings.
 */
package com.quadabex.fellow.model

data class PKActionResult(
    val friend: Friend? = null,
) {
    data class Friend(
        val invite_type: String? = null,
        val title: String? = null,
        val hint: String? = null,
    )
}
