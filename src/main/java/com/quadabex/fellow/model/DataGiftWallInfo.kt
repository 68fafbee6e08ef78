/*
 * Carries a user, their rank and a custom gift through an Android Parcel. It writes the nested
 * user, then the rank, then the gift, and reads them back through each type's CREATOR in that same
 * order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 *  用户
    rank 排名
    custom_gift 定制礼物
 */
class DataGiftWallInfo(
        val user: User,
        var rank: Int,
        val custom_gift: DataCustomGiftInfo
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        user.writeToParcel(parcel, flags)
        writeInt(rank)
        custom_gift.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataGiftWallInfo> {
        /**
         * Reads must follow the write order exactly, since the parcel has no field markers;
         * swapping steps would make one reader consume another field's bytes.
         */
        override fun createFromParcel(parcel: Parcel): DataGiftWallInfo {
            return DataGiftWallInfo(
                    User.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    DataCustomGiftInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DataGiftWallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
