/*
 * Carries a list of user ids, a room id and a group id between Android components as a Parcelable.
 * writeToParcel writes the list and then the two strings, and Creator.createFromParcel must read
 * them back in exactly that order.
 */
package com.quadabex.fellow.manager

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * description: 需要使用到的参数模型
 */
@SuppressLint("ParcelCreator")
data class GiftsRequestParams(

        val userIds: List<String> = emptyList(),

        val roomId: String = "",

        val groupId: String = ""

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GiftsRequestParams> = Creator()
    }

    class Creator : Parcelable.Creator<GiftsRequestParams> {
        override fun createFromParcel(source: Parcel): GiftsRequestParams {
            // Reads the values in the order writeToParcel wrote them. Each !! throws a
            // NullPointerException if the parcel holds null in that slot.
            return GiftsRequestParams(
                    source.createStringArrayList()!!,
                    source.readString()!!,
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<GiftsRequestParams?> {
            return arrayOfNulls<GiftsRequestParams?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(userIds)
        dest.writeString(roomId)
        dest.writeString(groupId)
    }
}
