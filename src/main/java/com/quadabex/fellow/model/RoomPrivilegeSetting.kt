/*
 * The user's privilege settings in one room: the unlocked privilege keys and the values of the
 * ones that can be set.
 */
package com.quadabex.fellow.model

data class RoomPrivilegeSetting(
        val unlocks: List<String>? = null,
        val invisible: Boolean? = null,
        val card_bg: Boolean? = null,
        val diy_badge: String? = null,
        val diy_in_review: Boolean? = null
)
