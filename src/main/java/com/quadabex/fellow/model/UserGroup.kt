/*
 * Describes the groups a user has joined as a count plus an optional DataGroup list. These are
 * written to a Parcel as the count, a 0/1 presence flag and, when the list is present, its size
 * followed by each group. The count is stored as given, not taken from the list.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户已加群信息
 */
data class UserGroup(
        val count: Int = 0,
        var list: List<DataGroup>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                val arrayList = ArrayList<DataGroup>()
                for (i in 0 until parcel.readInt()) {
                    arrayList.add(DataGroup.CREATOR.createFromParcel(parcel))
                }
                arrayList
            } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // Null and empty are kept apart in the parcel: null writes only 0, while an empty list
        // writes 1 and a size of 0, so each reads back as it was.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserGroup> {
        override fun createFromParcel(parcel: Parcel): UserGroup {
            return UserGroup(parcel)
        }

        override fun newArray(size: Int): Array<UserGroup?> {
            return arrayOfNulls(size)
        }
    }
}
