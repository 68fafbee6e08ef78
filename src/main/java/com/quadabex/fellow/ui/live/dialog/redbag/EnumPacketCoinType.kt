/*
 * Maps integer codes 0 and 1 to coin split types; typeOfValue returns null for any other code.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

enum class EnumPacketCoinType(val value: Int) {
    Equal(0),
    Luck(1);

    companion object {
        fun typeOfValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
