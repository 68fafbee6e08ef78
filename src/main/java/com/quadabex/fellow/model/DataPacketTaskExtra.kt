/*
 * Carries an optional message between Android components by writing it to a Parcel and rebuilding
 * it through the CREATOR field.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataPacketTaskExtra(var msg: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(msg)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    internal class Creator : Parcelable.Creator<DataPacketTaskExtra> {
        override fun createFromParcel(parcel: Parcel): DataPacketTaskExtra {
            // Reads back the single string that writeToParcel wrote, so a null msg comes back as
            // null.
            return DataPacketTaskExtra(parcel.readString())
        }

        override fun newArray(size: Int): Array<DataPacketTaskExtra?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPacketTaskExtra> = Creator()
    }
}
