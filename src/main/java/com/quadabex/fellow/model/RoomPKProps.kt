/*
 * Holds one PK prop's id, name, value, icon, countdown, duration and HUD texts, and moves them
 * through a Parcel. createFromParcel reads the ten values in exactly the order writeToParcel
 * writes them, because a Parcel carries no field names. Adding or reordering a field means
 * changing both methods together.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPKProps(
    var id: String = "",
    var name: String? = null,
    var value: Int = 0,
    var icon: String? = null,
    var countdown: Long = 0L,
    var duration: Int = 0,
    var hud_info: String? = null,
    var hud_tips: String? = null,
    var hud_info_target: String? = null,
    var hud_tips_target: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomPKProps> {
        override fun createFromParcel(parcel: Parcel): RoomPKProps {
            return RoomPKProps(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomPKProps?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(value)
        parcel.writeString(icon)
        // countdown is written as a long between two ints, so the reader must call readLong at
        // this same position or every later field shifts.
        parcel.writeLong(countdown)
        parcel.writeInt(duration)
        parcel.writeString(hud_info)
        parcel.writeString(hud_tips)
        parcel.writeString(hud_info_target)
        parcel.writeString(hud_tips_target)
    }
}
