/*
 * Carries a lucky-gift result across Android Parcel boundaries by writing total_diamond, then
 * list, diamond and count in a fixed order that CREATOR reads back in the same order. Each
 * nullable field is preceded by an int flag, 0 for null and 1 for present, so a null and a zero
 * value stay distinct after a round trip.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class LuckyGiftResult(
    val total_diamond: Int = 0, //总砖石
    val list: List<Gift>? = null,
    val diamond: Int? = null, //送礼时候的花费
    val count: Int? = null //礼物个数
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A list is written as flag, size, then each Gift's own parcel data; for example two gifts
     * give 1, 2, gift one, gift two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total_diamond)
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        if (diamond == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(diamond)
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyGiftResult> = object : Parcelable.Creator<LuckyGiftResult> {
            override fun createFromParcel(parcel: Parcel): LuckyGiftResult {
                return LuckyGiftResult(
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        return@let ArrayList<Gift>(size).apply {
                            for (index in 0 until size) {
                                add(Gift.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    diamond = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    count = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<LuckyGiftResult?> {
                return arrayOfNulls(size)
            }

        }
    }
}
