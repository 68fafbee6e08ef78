/*
 * Empty MemberOp base: subclasses override only setAdmin, kick or mute as needed.
 */
package com.quadabex.fellow.ui.group

/**
 * 空的member op listener
 */
abstract class SimpleMemberOpListener : MemberOp {
    override fun setAdmin(userId: String, isAdmin: Boolean) {
    }

    override fun kick(userId: String) {
    }

    override fun mute(userId: String) {
    }
}
