/*
 * Carries a title, two string lists and a nullable flag through a Parcel, and the reading
 * constructor mirrors the write order below.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
守护

 */
data class RoomGuard(
    val title:String? = null,
    val messages:List<String>? = null,
    val options:List<String>? = null,
    var has_enter:Boolean? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt()==0) null else parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(messages)
        parcel.writeStringList(options)
        // The inner writeInt(1) runs before the outer call gets its argument. So true is written
        // as 1, 1, false as 1, 0 and null as a single 0, which is what the reading constructor
        // expects.
        parcel.writeInt(has_enter?.let {
            parcel.writeInt(1)
            if (it) 1 else 0
        }?:0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomGuard> {
        override fun createFromParcel(parcel: Parcel): RoomGuard {
            return RoomGuard(parcel)
        }

        override fun newArray(size: Int): Array<RoomGuard?> {
            return arrayOfNulls(size)
        }
    }
}
