/*
 * Holds the settings of a sprite animation: frame size, frame count, grid columns and rows,
 * per-frame duration, an optional frame sequence, loop, background color and position, plus a
 * has_played marker. It is passed as a Parcelable. writeToParcel and Creator.createFromParcel must
 * visit the fields in exactly the same order, and every nullable non-String field is preceded by a
 * 0/1 presence flag.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class MessageSprite(
	val url: String = "",
	val width: Int = 26,
	val height: Int = 26,
	val frames: Int = 4,
	val column: Int = 4,
	val row: Int = 4,
	val duration: Long = 100,//每帧的时间  单位毫秒
	val sequence: List<Int>? = null,
	val loop: Boolean? = null,
	val bg_color: String? = null,
	val position: Int? = null,//播放的位置：android: 0:中间 1:居左 2:居右 3:平铺
	var has_played: Boolean = false
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.url)
		dest.writeInt(this.width)
		dest.writeInt(this.height)
		dest.writeInt(this.frames)
		dest.writeInt(this.column)
		dest.writeInt(this.row)
		dest.writeLong(this.duration)
		// sequence is written as a flag, then the size, then each Int; for example, [0, 2, 1]
		// becomes 1, 3, 0, 2, 1.
		if (this.sequence == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(this.sequence.size)
			for (n in this.sequence) dest.writeInt(n)
		}
		if (this.loop == null) dest.writeInt(0) else {
			dest.writeInt(1)
			// When present, loop takes two Ints: flag 1, then 1 for true or 0 for false; null
			// writes only 0.
			dest.writeInt(if (this.loop) 1 else 0)
		}
		dest.writeString(this.bg_color)
		if (this.position == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(this.position)
		}
		dest.writeInt(if (this.has_played) 1 else 0)
	}

	class Creator : Parcelable.Creator<MessageSprite> {
		override fun createFromParcel(parcel: Parcel): MessageSprite {
			val url: String? = parcel.readString()
			val width = parcel.readInt()
			val height = parcel.readInt()
			val frames = parcel.readInt()
			val column = parcel.readInt()
			val row = parcel.readInt()
			val duration = parcel.readLong()

			val sequence = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				val list = ArrayList<Int>(size)
				for (i in 0 until size) list.add(parcel.readInt())
				list
			}
			// Reading the second Int only when the flag is non-zero restores all three states:
			// null, true and false.
			val loop = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val bg_color = parcel.readString()

			val position = if (parcel.readInt() == 0) null else {
				parcel.readInt()
			}

			val has_played = parcel.readInt() != 0

			return MessageSprite(
				url!!,
				width,
				height,
				frames,
				column,
				row,
				duration,
				sequence,
				loop,
				bg_color,
				position,
				has_played
			)
		}

		override fun newArray(size: Int): Array<MessageSprite?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MessageSprite> = Creator()
	}
}
