/*
 * Parcelable description of one room seat; only position is required and every other field may be
 * null.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomSeat(
    val id: Long? = null,
    val title: String? = null,
    val locked: Boolean? = null,
    val user: User? = null,
    val mute: Boolean? = null,
    val charm: Int? = null,
    val position: Int
): Parcelable
