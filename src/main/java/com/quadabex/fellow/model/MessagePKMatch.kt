/*
 * Holds a PK match message with its countdown, title, avatars and an optional matched user, and
 * passes it between components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * keep one field order: _ts, id, countdown, title, avatars, a presence flag with matched, then
 * match_title.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class MessagePKMatch(//	正在匹配的倒计时
	var _ts: Long = System.currentTimeMillis() / 1000,
	var id: String = "",
	var countdown: Int = 60,
	var title: String? = null,
	var avatars: List<String>? = null,
	var matched: User? = null,
	var match_title:String? = null
) :
	Parcelable {
	//	从上条准备开始pk 算起，过去多少时间,秒为单位
	fun duration(): Long {
		// Both values are whole epoch seconds; for example, _ts 1000 and a current time of 1045
		// seconds give 45.
		return System.currentTimeMillis() / 1000 - this._ts
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(_ts)
		dest.writeString(this.id)
		dest.writeInt(this.countdown)
		dest.writeString(this.title)
		dest.writeStringList(this.avatars)
		// A 0/1 flag comes before matched so the reader knows whether User data follows in the
		// parcel.
		if (this.matched == null) dest.writeInt(0) else {
			dest.writeInt(1)
			this.matched!!.writeToParcel(dest, flags)
		}
		dest.writeString(this.match_title)
	}

	class Creator : Parcelable.Creator<MessagePKMatch> {
		override fun createFromParcel(parcel: Parcel): MessagePKMatch =
			MessagePKMatch(
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString(),
				parcel.createStringArrayList(),
				if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
				parcel.readString()
			)

		override fun newArray(size: Int): Array<MessagePKMatch?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MessagePKMatch> = Creator()
	}
}
