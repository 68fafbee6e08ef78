/*
 * Enum of room star stages; GIFT, EGG and KILL each have a matching PRE entry.
 */
package com.quadabex.fellow.model

enum class RoomStarStage {
    NONE,
    GIFT_PRE,
    GIFT,
    EGG_PRE,
    EGG,
    KILL_PRE,
    KILL,
}
