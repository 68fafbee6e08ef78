/*
 * Holds a lord level and an ally flag, and moves them through a Parcel as two ints: level first,
 * then ally as 1 or 0, read back in that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class UserLord(var level: Int = 0, var ally: Boolean = false) :
        Parcelable {
    /**
     * Reads must mirror writeToParcel, and any nonzero second int counts as ally.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(if (ally) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLord> {
        override fun createFromParcel(parcel: Parcel): UserLord {
            return UserLord(parcel)
        }

        override fun newArray(size: Int): Array<UserLord?> {
            return arrayOfNulls(size)
        }
    }
}
