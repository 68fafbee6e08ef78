/*
 * Holds a global packet reply made of a message, a status code, status text and an optional gift
 * list, flattened into a Parcel and rebuilt in the same field order. The list is written behind a
 * presence flag, so null survives the round trip as distinct from an empty list.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataGlobalPacket(
        var msg: String? = null,
        var status: Int = 0,
        var status_txt: String? = null,
        var gift_list: List<DataGlobalPacketGift>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(msg)
        writeInt(status)
        writeString(status_txt)
        // After status_txt the layout is the flag 1, the count, then each gift; for example, two
        // gifts give 1, 2, gift, gift, while null writes just 0.
        gift_list?.let { gift_list ->
            writeInt(1)
            writeInt(gift_list.size)
            gift_list.forEach { gift ->
                gift.writeToParcel(parcel, flags)
            }
        } ?: this.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataGlobalPacket> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            DataGlobalPacket(
                    readString(),
                    readInt(),
                    readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = mutableListOf<DataGlobalPacketGift>()
                        for (idx in 0 until size) {
                            list.add(DataGlobalPacketGift.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
            )

        }

        override fun newArray(size: Int): Array<DataGlobalPacket?> {
            return arrayOfNulls(size)
        }
    }
}
