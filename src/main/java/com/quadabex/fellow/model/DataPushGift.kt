/*
 * Push payload for a gift notice, written to a Parcel as two strings and rebuilt by CREATOR in the
 * same order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

//推送消息  用户送礼物
data class DataPushGift(var icon: String, var content: String) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.icon)
		dest.writeString(this.content)
	}

	override fun describeContents(): Int {
		return 0
	}

	internal class Creator : Parcelable.Creator<DataPushGift> {
		/**
		 * Reads icon and then content, matching the write order; a null string from the Parcel
		 * throws here.
		 */
		override fun createFromParcel(parcel: Parcel) = DataPushGift(
				icon = parcel.readString()!!,
				content = parcel.readString()!!
		)

		override fun newArray(size: Int): Array<DataPushGift?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DataPushGift> = Creator()
	}
}
