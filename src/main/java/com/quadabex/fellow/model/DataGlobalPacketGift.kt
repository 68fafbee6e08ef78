/*
 * Describes one gift in a global packet: its id, count and icon. These are written to a Parcel as
 * string, int, string and read back in that order. DataGlobalPacket serializes its gift list by
 * calling these methods once per element.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataGlobalPacketGift(
        var id: String,
        var count: Int,
        var icon: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeInt(count)
        writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataGlobalPacketGift> {
        /**
         * Argument order mirrors writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DataGlobalPacketGift {
            return DataGlobalPacketGift(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DataGlobalPacketGift?> {
            return arrayOfNulls(size)
        }
    }
}
