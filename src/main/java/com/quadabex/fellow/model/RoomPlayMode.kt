/*
 * Maps raw integer play-mode codes to modes; from(2) gives WIN, while an unknown value or null
 * gives NONE.
 */
package com.quadabex.fellow.model

enum class RoomPlayMode(val value: Int) {
    NONE(0),
    DEFAULT(1),
    WIN(2),
    REWARD(3);

    companion object {
        /** Falls back to [NONE] for null or unknown values. */
        fun from(raw: Int?): RoomPlayMode =
            entries.firstOrNull { it.value == raw } ?: NONE
    }
}
