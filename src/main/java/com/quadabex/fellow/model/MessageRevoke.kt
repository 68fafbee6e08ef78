/*
 * Carries a message-revoke notice (message id, type, user id) as a Parcelable; writeToParcel and
 * Creator write and read id, type and user_id in the same order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 消息撤回
 *
 */
class MessageRevoke(
	val id: Int? = null,
	//删除消息的类型：
	// member_group_message 普通消息，
	// conversation_message 会话 ，
	// public_text_message 公屏
	val type: String? = null,
	val user_id: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A nullable Int has no direct Parcel form, so a 0 flag marks null and a 1 flag is
		// followed by the value; the Creator reads the flag first.
		if (this.id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(this.id)
		}
		dest.writeString(this.type)
		dest.writeString(this.user_id)
	}

	class Creator : Parcelable.Creator<MessageRevoke> {
		override fun createFromParcel(parcel: Parcel): MessageRevoke =
			MessageRevoke(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)

		override fun newArray(size: Int): Array<MessageRevoke?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MessageRevoke> = Creator()
	}
}
