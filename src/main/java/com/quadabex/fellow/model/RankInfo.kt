/*
 * Carries three integer ranks (total, month, previous month) between Android components as a
 * Parcelable, and writeToParcel and Creator must use one field order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RankInfo(val total_rank: Int, val month_rank: Int, val pre_month_rank: Int) :
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the ints in constructor order because createFromParcel reads them back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total_rank)
        dest.writeInt(month_rank)
        dest.writeInt(pre_month_rank)
    }

    class Creator : Parcelable.Creator<RankInfo> {
        override fun createFromParcel(source: Parcel): RankInfo {
            return RankInfo(source.readInt(),
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<RankInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankInfo> = Creator()
    }
}
