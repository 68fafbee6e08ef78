/*
 * The gift task of a star PK: it opens pre_seconds before countdown, runs for duration, and its
 * result (the winning side's text and the senders in list) arrives at result_countdown.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPKStarGiftTask(
        var countdown: Long = 0,
        var pre_seconds: Long = 0,
        var duration: Long = 0,
        var result_countdown: Long = 0,
        var info: String? = null,
        var icon: String? = null,
        var progress: String? = null,
        var result: String? = null,
        var list: List<Result>? = null
) : Parcelable {

    @Parcelize
    data class Result(
            var nickname: String? = null,
            var count: Int = 0
    ) : Parcelable
}
