/*
 * Describes a room PK state: a start time in epoch seconds, an optional match_seconds, and
 * optional star and screen parts. Either part being set makes isPKing true, and duration measures
 * elapsed seconds from _ts. Parceling writes each nullable field behind a presence flag so
 * createFromParcel can read the same sequence back.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPK(
    var _ts: Long = System.currentTimeMillis() / 1000,
    val match_seconds: Int? = null,
    var star: RoomPKStar? = null,
    var screen: RoomPKScreen? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomPK> {
        override fun createFromParcel(parcel: Parcel): RoomPK {
            return RoomPK(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else RoomPKStar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RoomPKScreen.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RoomPK?> {
            return arrayOfNulls(size)
        }
    }

    fun isPKing(): Boolean {
        return null != star || null != screen
    }

    fun duration(): Long {
        // With _ts at 1000 and the clock at 1060 s this gives 60; _ts defaults to construction
        // time, so a fresh instance reports about 0.
        return System.currentTimeMillis() / 1000 - _ts
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_ts)
        // each nullable value is preceded by a presence flag (1 = present, 0 = null)
        match_seconds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        star?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        screen?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
