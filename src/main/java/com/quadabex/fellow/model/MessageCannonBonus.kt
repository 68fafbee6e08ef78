/*
 * Parcels a bonus record of three ints followed by the sending User, whose own parcel data is
 * written and read in place after the ints.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class MessageCannonBonus(
    val rate: Int,
    val count: Int,
    val give_coin_count: Int,
    val from: User
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rate)
        dest.writeInt(count)
        dest.writeInt(give_coin_count)
        // from is not flagged, so it must always be present; its data follows the three ints and
        // User.CREATOR reads it from the same position.
        from.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCannonBonus> = object : Parcelable.Creator<MessageCannonBonus> {
            override fun createFromParcel(parcel: Parcel): MessageCannonBonus {
                return MessageCannonBonus(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    User.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MessageCannonBonus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
