/*
 * Moves a lord level and flags through a Parcel; the writer and CREATOR must use the same field
 * order, and is_hide goes as a presence int, then its value.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataUserLord(var level: Int, var ally: Boolean, var is_hide: Boolean?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(if (ally) 1 else 0)
        // null marker first, then the value when present
        dest.writeInt(if (is_hide == null) 0 else 1)
        if (is_hide != null) dest.writeInt(if (is_hide!!) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DataUserLord> {
        override fun createFromParcel(parcel: Parcel): DataUserLord {
            // Arguments are read left to right, matching the write order; for example, ints 3,1,0
            // give level 3, ally true and is_hide null.
            return DataUserLord(parcel.readInt(), parcel.readInt() != 0, if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<DataUserLord?> {
            return arrayOfNulls(size)
        }
    }
}
