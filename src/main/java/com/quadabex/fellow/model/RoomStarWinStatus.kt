/*
 * Maps raw integer win codes to statuses; from(2) gives OTHER, while from(5) or null gives NONE.
 */
package com.quadabex.fellow.model

enum class RoomStarWinStatus(val value: Int) {
    TIE(-1),
    NONE(0),
    ME(1),
    OTHER(2);

    companion object {
        /** Falls back to [NONE] for null or unknown values. */
        fun from(raw: Int?): RoomStarWinStatus =
            entries.firstOrNull { it.value == raw } ?: NONE
    }
}
