/*
 * Parcels three optional host figures. Each is written as a presence flag, followed by the value
 * only when it is present, and the constructor reads them back in the same order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
主播数据

 */
data class RoomHostRank(
    val host_level : Int? = null,
    val host_value : Int? = null,
    val rank:Int? = null
): Parcelable {
    /**
     * Each argument reads its flag before its value, so the fields come back in sequence. A null
     * field uses up one int and a set field uses up two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()!=0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (host_level == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(host_level)
        }
        if (host_value == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(host_value)
        }
        if (rank == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomHostRank> {
        override fun createFromParcel(parcel: Parcel): RoomHostRank {
            return RoomHostRank(parcel)
        }

        override fun newArray(size: Int): Array<RoomHostRank?> {
            return arrayOfNulls(size)
        }
    }
}
