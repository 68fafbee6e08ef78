/*
 * Holds one gift entry with its count, activating user, needed count and an optional nested random
 * inactive entry. It implements Parcelable by hand.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataActiveGift(
        val gift: Gift,
        val info: String?,
        var count: Int,
        val active_user: User?,
        val active_need_count: Int,
        val created_at: Double,
        val buy_info: String?,
        val random_inactive: DataActiveGift? = null
) : Parcelable {
    /**
     * A gift counts as active once count is above zero.
     */
    val isActive get() = count > 0
    override fun describeContents(): Int = 0
    /**
     * Fields are written in declaration order; createFromParcel must read them in exactly this
     * order, or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        gift.writeToParcel(dest, flags)
        dest.writeString(info)
        dest.writeInt(count)
        // Each nullable object is preceded by a 1/0 flag that tells the reader whether to parse
        // one.
        dest.writeInt(if (active_user != null) 1 else 0)
        active_user?.writeToParcel(dest, flags)
        dest.writeInt(active_need_count)
        dest.writeDouble(created_at)
        dest.writeString(buy_info)
        // random_inactive is another DataActiveGift, written recursively through this same method.
        dest.writeInt(if (random_inactive != null) 1 else 0)
        random_inactive?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataActiveGift> = object : Parcelable.Creator<DataActiveGift> {
            // Mirrors writeToParcel: a zero flag yields null instead of an object read.
            override fun createFromParcel(parcel: Parcel) = DataActiveGift(
                    Gift.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) DataActiveGift.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<DataActiveGift?> = arrayOfNulls(size)
        }
    }
}
