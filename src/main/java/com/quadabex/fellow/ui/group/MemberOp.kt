/*
 * The callbacks MemberHelper forwards member events to: a member made or unmade admin, kicked or
 * muted.
 */
package com.quadabex.fellow.ui.group

interface MemberOp {
    fun setAdmin(userId: String, isAdmin: Boolean)

    fun kick(userId: String)

    fun mute(userId: String)
}
