/*
 * Maps raw integer play-mode codes to modes and their display titles; from(2) gives WIN, while an
 * unknown value or null gives NONE.
 */
package com.quadabex.fellow.model

enum class RoomPlayMode(val value: Int, val title: String) {
    NONE(0, ""),
    DEFAULT(1, "普通模式"),
    WIN(2, "输赢模式"),
    REWARD(3, "打赏模式");

    companion object {
        /** Falls back to [NONE] for null or unknown values. */
        fun from(raw: Int?): RoomPlayMode =
            entries.firstOrNull { it.value == raw } ?: NONE
    }
}
