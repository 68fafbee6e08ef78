/*
 * Describes an image by url, width and height, defaulting to 100 by 100. It parcels as one string
 * and two ints, which the Parcel constructor reads back in that same order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class MessageImage(
	val url: String = "",
	val width: Int = 100,
	val height: Int = 100
): Parcelable {

	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		parcel.writeInt(width)
		parcel.writeInt(height)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MessageImage> {
		override fun createFromParcel(parcel: Parcel): MessageImage {
			return MessageImage(parcel)
		}

		override fun newArray(size: Int): Array<MessageImage?> {
			return arrayOfNulls(size)
		}
	}
}
