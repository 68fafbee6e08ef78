/*
 * Holds a user's raw role code and optional permissions as a parcelable value.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomUserRole(
        var uid: Int,
        var role: Int,
        var permissions: MutableList<String>? = null,
        var description: String? = null
): Parcelable {
    /**
     * Recomputed through RoomRole.from on every read, so it follows changes to the mutable role.
     */
    val roomRole: RoomRole get() = RoomRole.from(role)
}
