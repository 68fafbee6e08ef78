/*
 * Carries a room owner's id, role, fm and playing values and flattens them into a Parcel and back,
 * reading fields in the same order they are written.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomOwner(
    var id: String = "",
    var role: Int = 0,
    var fm: String = "",
    var playing: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomOwner> {
        override fun createFromParcel(parcel: Parcel): RoomOwner {
            // Reads in write order; id and fm use !!, so a null string in those slots throws,
            // while playing may come back null.
            return RoomOwner(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomOwner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(role)
        parcel.writeString(fm)
        parcel.writeString(playing)
    }
}
