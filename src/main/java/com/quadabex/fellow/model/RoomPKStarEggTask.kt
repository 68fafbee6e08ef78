/*
 * The egg task of a star PK: both sides race to max, and the result names who opened the egg and
 * the props it gave. The result's win_status is seen from this room, like the star's.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPKStarEggTask(
        var countdown: Long = 0,
        var pre_seconds: Long = 0,
        var duration: Long = 0,
        var result_countdown: Long = 0,
        var info: String? = null,
        var my_score: Int = 0,
        var other_score: Int = 0,
        var max: Int = 1,
        var result: Result? = null
) : Parcelable {

    @Parcelize
    data class Result(
            var icon: String? = null,
            var nickname: String? = null,
            var props: String? = null,
            var win_status: Int? = null
    ) : Parcelable {
        fun is_my(): Boolean = RoomStarWinStatus.from(win_status) == RoomStarWinStatus.ME
    }
}
