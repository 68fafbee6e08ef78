/*
 * Holds a flag, a tips text and an optional rules list, which writeToParcel packs into a Parcel
 * and Creator rebuilds in that same order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RedBagConfig(
    val message_packet: Boolean = false,
    val tips: String = "",
    val rules: List<String>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag travels as 1 or 0 and is read back as true for any non-zero value.
        dest.writeInt(if (message_packet) 1 else 0)
        dest.writeString(tips)
        // A null rules list round-trips as null through createStringArrayList.
        dest.writeStringList(rules)
    }

    class Creator : Parcelable.Creator<RedBagConfig> {
        override fun createFromParcel(source: Parcel) =
            RedBagConfig(
                source.readInt() != 0,
                source.readString()!!,
                source.createStringArrayList()
            )

        override fun newArray(size: Int): Array<RedBagConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedBagConfig> = Creator()
    }
}
