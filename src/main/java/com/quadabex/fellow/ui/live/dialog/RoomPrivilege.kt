/*
 * Describes one room privilege: its icon id, title, key and a mutable unlocked flag that starts
 * false.
 */
package com.quadabex.fellow.ui.live.dialog

class RoomPrivilege(
    val icon: Int,
    val title: String,
    val key: String,
    var unlocked: Boolean = false,
)
