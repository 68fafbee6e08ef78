/*
 * Holds an optional next Room and a list of strings. They are parcelled as a presence flag, then
 * the room's own data when it is present, then the list.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomNext(
    var next:Room? = null,
    var closed:List<String>? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else Room.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * The flag must come before the Room data, because the constructor reads it first to decide
     * whether to build a Room before it reads the list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (next==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            next?.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(closed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomNext> {
        override fun createFromParcel(parcel: Parcel): RoomNext {
            return RoomNext(parcel)
        }

        override fun newArray(size: Int): Array<RoomNext?> {
            return arrayOfNulls(size)
        }
    }
}
