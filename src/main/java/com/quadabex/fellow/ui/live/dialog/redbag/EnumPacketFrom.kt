/*
 * Maps codes 1 to 3 to packet sources; typeOfValue returns null for unknown codes such as 0.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

enum class EnumPacketFrom(val value: Int) {
    Live(1),
    Group(2),
    User(3);

    companion object {
        fun typeOfValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
