/*
 * Parcelable sprite entry; only id is required, while icon and name default to empty strings.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomSpriteItem(
    val id: String,
    val icon: String = "",
    val name: String = "",
    val is_red_bag: Boolean? = null,
): Parcelable
