/*
 * Models an invitation with a countdown in seconds. It records when the invitation arrived (_ts,
 * epoch seconds) and whether it was rejected. isValid combines the elapsed time from duration with
 * the rejection flag, and both markers are parcelled so a copy keeps them.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class MessagePKInvite(
	var _ts: Long = (System.currentTimeMillis() / 1000),
	var _rejected: Boolean = false,
	val title: String? = null,
	val message: String? = null,
	val id: Int? = null,
	val user: User? = null,
	val visit_count: Int? = 0,
	val favorite: Int? = 0,
	val countdown: Int = 15
) : Parcelable {
	fun duration(): Long {
		return (System.currentTimeMillis() / 1000L) - _ts
	}

	fun isValid(): Boolean {
		// With countdown 15, the invitation stays valid from 0 through 15 seconds after _ts and
		// turns invalid at 16. It also turns invalid as soon as _rejected is set.
		return duration() <= countdown && !_rejected
	}

	/**
	 * Fields are read in writeToParcel's order. id, visit_count and favorite each carry a presence
	 * flag, so a null written stays null even though visit_count and favorite default to 0.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(_ts)
		parcel.writeInt(if (_rejected) 1 else 0)
		parcel.writeString(title)
		parcel.writeString(message)
		id?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		user?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		visit_count?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		favorite?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		parcel.writeInt(countdown)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MessagePKInvite> {
		override fun createFromParcel(parcel: Parcel): MessagePKInvite {
			return MessagePKInvite(parcel)
		}

		override fun newArray(size: Int): Array<MessagePKInvite?> {
			return arrayOfNulls(size)
		}
	}
}
