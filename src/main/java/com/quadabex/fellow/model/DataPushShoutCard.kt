/*
 * Push payload for a shout card, written to a Parcel as its content string followed by the wealth
 * level int.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataPushShoutCard(var content: String, var wealth_level: Int) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(content)
		dest.writeInt(wealth_level)
	}

	override fun describeContents(): Int {
		return 0
	}

	internal class Creator : Parcelable.Creator<DataPushShoutCard> {
		/**
		 * Reads must match the order in writeToParcel, string first and then int; a null content
		 * throws.
		 */
		override fun createFromParcel(parcel: Parcel) = DataPushShoutCard(parcel.readString()!!, parcel.readInt())

		override fun newArray(size: Int): Array<DataPushShoutCard?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DataPushShoutCard> = Creator()
	}
}
