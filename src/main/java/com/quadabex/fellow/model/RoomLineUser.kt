/*
 * Pairs a raw status code and a queue string with an optional user. They are written to a Parcel
 * in the order status, queue, user-presence flag, user, and the Parcel constructor reads them back
 * in that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomLineUser(
    var status:Int = 0,
    var queue:String? = null,
    var user:User? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else User.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(queue)
        // A 0 flag alone stands for a missing user. A 1 is followed by the user's own parcel data.
        if (user == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            user?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomLineUser> {
        override fun createFromParcel(parcel: Parcel): RoomLineUser {
            return RoomLineUser(parcel)
        }

        override fun newArray(size: Int): Array<RoomLineUser?> {
            return arrayOfNulls(size)
        }
    }
}
