/*
 * Holds one online room member with optional invite and kick values; both actions are enabled by
 * default.
 */
package com.quadabex.fellow.model

data class RoomOnlineUser(
    val user: User? = null,
    val rtc_uid: String? = null,
    val invite: String? = null,
    val invite_enable: Boolean = true,
    val kick: String? = null,
    val kick_enable: Boolean = true
)
