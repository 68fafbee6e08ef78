/*
 * Carries a tip message's image, title, subtitle, button text, link and id across Parcel
 * boundaries, plus whether the tip can be closed. writeToParcel emits the six strings and then the
 * flag, and the Parcel constructor reads them back in exactly that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 多功能消息
 */
data class UniversalTipMsg(
        val img: String?,
        val title: String?,
        val subtitle: String?,
        val btn: String?,
        val link: String?,
        val id: String?,
        val can_close: Boolean = true
) : Parcelable {

    /**
     * Fields are read by position, so reordering either this list or writeToParcel without the
     * other swaps values between fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(btn)
        parcel.writeString(link)
        parcel.writeString(id)
        // The flag travels as 1 or 0, and any nonzero int reads back as true; the default of true
        // applies only to direct construction.
        parcel.writeInt(if (can_close) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UniversalTipMsg> {

        override fun createFromParcel(parcel: Parcel): UniversalTipMsg {
            return UniversalTipMsg(parcel)
        }

        override fun newArray(size: Int): Array<UniversalTipMsg?> {
            return arrayOfNulls(size)
        }
    }

}
