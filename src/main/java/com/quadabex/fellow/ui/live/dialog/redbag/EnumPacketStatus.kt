/*
 * Maps packet status codes 0 to 3; typeOfValue returns null for any other value rather than None.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

enum class EnumPacketStatus(val value: Int) {
    None(0),
    Waiting(1),
    Success(2),
    Expire(3);

    companion object {
        fun typeOfValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
