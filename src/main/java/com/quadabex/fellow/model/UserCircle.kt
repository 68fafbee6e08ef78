/*
 * Counts a user's circles and optionally lists them as Circle objects, packing both into a Parcel.
 * count is written independently and need not equal the list size. A null list becomes a single 0,
 * and a present list becomes 1, its size, then each Circle written by its own writeToParcel.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class UserCircle( 
    val count: Int = 0,
    var list: List<Circle>? = null
):  Parcelable{

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                // The size is written before the elements, so it is read first and used to presize
                // the list. Exactly that many Circles are then read.
                val size = parcel.readInt()
                val arrayList = ArrayList<Circle>(size)
                for (i in 0 until size) {
                    arrayList.add(Circle.CREATOR.createFromParcel(parcel))
                }
                arrayList
            } else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCircle> {

        override fun createFromParcel(parcel: Parcel): UserCircle {
            return UserCircle(parcel)
        }

        override fun newArray(size: Int): Array<UserCircle?> {
            return arrayOfNulls(size)
        }
    }
}
