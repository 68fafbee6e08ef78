/*
 * One entry of the notification centre: who caused it, what it says, when, and where a tap leads.
 * thumb or extra describe the target (an image, or a line of its text).
 */
package com.quadabex.fellow.model

data class Notification(
        var id: String = "",
        var from_user: User? = null,
        var content: String? = null,
        var created_at: Double = 0.0,
        var link: String = "",
        var thumb: String? = null,
        var extra: String? = null,
        var is_read: Boolean = false
)
