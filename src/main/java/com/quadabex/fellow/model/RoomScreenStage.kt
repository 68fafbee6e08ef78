/*
 * The stages a PK screen passes through, in order.
 */
package com.quadabex.fellow.model

enum class RoomScreenStage {
    NONE,
    PREPARE,
    PK,
    DAMAGE,
    FINISH
}
