/*
 * Parcelable start payload holding mutable room and category lists plus an optional selected room
 * id.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomStart(
    var rooms: MutableList<Room> = mutableListOf(),
    var categories: MutableList<RoomCategory> = mutableListOf(),
    var select_room_id: String? = null
): Parcelable
