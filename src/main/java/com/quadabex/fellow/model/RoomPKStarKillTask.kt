/*
 * The kill stage of a star PK: a side leading by leading_score starts a lead countdown, and
 * holding the lead for leading_duration wins; falling below leading_min ends it.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPKStarKillTask(
        var countdown: Long = 0,
        var pre_seconds: Long = 0,
        var leading_duration: Long = 1,
        var leading_countdown: Long = 0,
        var leading_status: Int? = null,
        var leading_score: Int? = null,
        var leading_min: Int? = null
) : Parcelable
