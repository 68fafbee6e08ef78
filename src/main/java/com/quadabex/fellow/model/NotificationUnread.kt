/*
 * Unread counters of the notification centre. The circle and group counters are absent for users
 * who never had such notifications.
 */
package com.quadabex.fellow.model

data class NotificationUnread(
        var be_like: Int = 0,
        var like: Int = 0,
        var comment: Int = 0,
        var visit: Int = 0,
        var group_apply: Int? = null,
        var circle_apply: Int? = null,
        var join_circle: Int? = null
)
