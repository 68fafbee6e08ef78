/*
 * A service channel (a category of services) as a Parcelable. writeToParcel writes the id, then
 * each nullable string, then category; the private Parcel constructor reads them back in that
 * order. Category 10 marks the "other" channel, whose services name themselves.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Channel(
        var id: String = "",
        var name: String = "",
        var avatar: String? = null,
        var demo: String? = null,
        var category: Int = 0
) : Parcelable {

    val isOther: Boolean get() = category == 10

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(demo)
        parcel.writeInt(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(parcel: Parcel): Channel {
                return Channel(parcel)
            }

            override fun newArray(size: Int): Array<Channel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
