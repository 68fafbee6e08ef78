/*
 * Describes a room category (id, name, pair flag, optional icon) as a mutable Parcelable whose
 * writeToParcel and Creator share one field order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomCategory(var id: String = "",
                   var name: String = "",
                   var pair: Boolean = false,
                   var icon: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The pair flag is stored as 1 or 0 and is restored as true for any non-zero value.
        dest.writeInt(if (pair) 1 else 0)
        dest.writeString(icon)
    }

    class Creator : Parcelable.Creator<RoomCategory> {
        override fun createFromParcel(source: Parcel): RoomCategory {
            return RoomCategory(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString())
        }

        override fun newArray(size: Int): Array<RoomCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomCategory> = Creator()
    }
}
