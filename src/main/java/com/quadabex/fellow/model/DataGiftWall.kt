/*
 * Holds gift wall info, total and active counts and two mutable gift lists; only the info and the
 * counts are parcelled.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class DataGiftWall(val info: DataGiftWallInfo, val total_count: Int, val active_count: Int): Parcelable {
    /**
     * This list and the next are not written to the Parcel, so an instance from createFromParcel
     * starts with both empty.
     */
    var active_list : MutableList<DataActiveGift> = ArrayList()
    var deactivate_list : MutableList<DataActiveGift> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Info is written first because createFromParcel reads it through DataGiftWallInfo.CREATOR
        // before the two Ints.
        info.writeToParcel(dest, flags)
        dest.writeInt(total_count)
        dest.writeInt(active_count)
    }

    companion object CREATOR : Parcelable.Creator<DataGiftWall> {
        override fun createFromParcel(parcel: Parcel): DataGiftWall {
            return DataGiftWall(
                    DataGiftWallInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataGiftWall?> {
            return arrayOfNulls(size)
        }
    }

}
