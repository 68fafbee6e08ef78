/*
 * Maps raw integer room role codes to roles; from(1) gives ADMIN, while an unknown value or null
 * gives NONE.
 */
package com.quadabex.fellow.model

enum class RoomRole(val value: Int) {
    NONE(0),
    ADMIN(1),
    CREATOR(2),
    MUTED(3);

    /** The creator counts as an admin too. */
    fun isAdmin(): Boolean = this == ADMIN || this == CREATOR

    companion object {
        /** Falls back to [NONE] for null or unknown values. */
        fun from(raw: Int?): RoomRole =
            entries.firstOrNull { it.value == raw } ?: NONE
    }
}
