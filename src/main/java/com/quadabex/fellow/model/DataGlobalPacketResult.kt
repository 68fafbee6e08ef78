/*
 * Holds the outcome of a global packet action as a success message, a status code and status text,
 * and moves it through a Parcel as string, int, string.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataGlobalPacketResult (
        var success_msg: String? = null,
        var status: Int = 0,
        var status_txt: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(success_msg)
        writeInt(status)
        writeString(status_txt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataGlobalPacketResult> {
        /**
         * Fields are read in the order writeToParcel wrote them, so a new field must be added at
         * the same position on both sides.
         */
        override fun createFromParcel(parcel: Parcel): DataGlobalPacketResult {
            return DataGlobalPacketResult(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataGlobalPacketResult?> {
            return arrayOfNulls(size)
        }
    }
}
