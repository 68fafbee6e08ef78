/*
 * Carries a gift count and a string list, parcelled by writing and then reading both fields in one
 * fixed order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class DataCustomGiftInfo(val count: Int, val list : List<String>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeStringList(list)
    }

    companion object CREATOR : Parcelable.Creator<DataCustomGiftInfo> {
        override fun createFromParcel(parcel: Parcel): DataCustomGiftInfo {
            // Reads the Int before the list, matching writeToParcel; the !! throws if the list
            // reads back null.
            return DataCustomGiftInfo(parcel.readInt(), parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<DataCustomGiftInfo?> {
            return arrayOfNulls(size)
        }
    }
}
