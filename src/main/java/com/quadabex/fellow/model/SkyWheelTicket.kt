/*
 * Wraps a mutable count and a SkyWheelSendGift as a Parcelable. The count int is written before
 * the nested gift data and read back in that order, so writer and Creator must change together.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelTicket(var count:Int, val send_gift:SkyWheelSendGift):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        send_gift.writeToParcel(dest, flags)
    }

    class Creator: Parcelable.Creator<SkyWheelTicket>{
        override fun createFromParcel(parcel: Parcel): SkyWheelTicket {
            // Kotlin evaluates arguments left to right, so readInt takes the count before the gift
            // payload is parsed.
            return SkyWheelTicket(parcel.readInt(), SkyWheelSendGift.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<out SkyWheelTicket?> {
            return arrayOfNulls(size)
        }
    }
    companion object CREATOR:Parcelable.Creator<SkyWheelTicket> by Creator()
}
