/*
 * Pairs a Gift with a list of Int counts and makes them Parcelable. The gift is written first,
 * then the list length, then each count. The nested Creator reads them back in that same order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelSendGift(val gift: Gift, val count:ArrayList<Int>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        gift.writeToParcel(dest, flags)
        // The length prefix tells the reader how many ints follow.
        dest.writeInt(count.size)
        count.forEach(dest::writeInt)
    }

    class Creator: Parcelable.Creator<SkyWheelSendGift>{
        override fun createFromParcel(parcel: Parcel): SkyWheelSendGift {
            val giftObj = Gift.CREATOR.createFromParcel(parcel)
            val countLength = parcel.readInt()
            val countArr = ArrayList<Int>(countLength)
            var index = 0
            // Post-increment makes the loop run exactly countLength times: a length of 3 reads
            // three ints, and a length of 0 reads none.
            while (index++ < countLength){
                countArr.add(parcel.readInt())
            }
            return SkyWheelSendGift(giftObj, countArr)
        }

        override fun newArray(size: Int): Array<out SkyWheelSendGift?> {
            return arrayOfNulls(size)

        }
    }
    companion object CREATOR: Parcelable.Creator<SkyWheelSendGift> by Creator()
}
