/*
 * Holds one gift entry (name, score, count and an optional user) and flattens it into a Parcel so
 * it can move between Android components. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomGiftRecord(
    val name: String = "",
    val score: Int? = 0,
    val count:Int = 1,
    val user:User? = null
) : Parcelable {
    /**
     * Reads the fields back in write order. Each nullable field is preceded by an int flag, where
     * 0 means null, so a score of 5 arrives as the pair 1, 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt()!=0) User.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (score == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeInt(count)
        if (user == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomGiftRecord> {
        override fun createFromParcel(parcel: Parcel): RoomGiftRecord {
            return RoomGiftRecord(parcel)
        }

        override fun newArray(size: Int): Array<RoomGiftRecord?> {
            return arrayOfNulls(size)
        }
    }
}
