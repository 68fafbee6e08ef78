/*
 * Packet reward types with a display title, keyed by codes 0 to 2; typeOfValue returns null for
 * any other code.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

enum class EnumPacketType(val value: Int, val title: String) {
    Coin(0, "钻石"),
    Gift(1, "礼物"),
    Money(2, "比伴币");

    companion object {
        fun typeOfValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
