/*
 * Holds one live-room message as received: a plain type plus up to five versioned type fields,
 * text, sender and receiver, and optional gift, PK, image and styling data. It travels between
 * Android components as a Parcelable. checkTypes rewrites type from the versioned fields, and
 * isValidMessage reads only type, so the two run in that order for the versioned fields to count.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them. Each
 * nullable non-string field is preceded by an int flag: 1 when present, 0 when null.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import com.quadabex.fellow.ui.live.LiveMessageType

class MessageEntity(
	val id: Int? = null,
	var type: String = "text",
	private val type_v2: String? = null,
	private val type_v3: String? = null,
	private val type_v4: String? = null,
	private val type_v5: String? = null,
	private val type_v6: String? = null,
	val text: String = "",
	val rich: String? = null,
	val subtitle: String? = null,
	val from: User? = null,
	val to: User? = null,
	val gift: Gift? = null,
	val deeplink: String? = null,
	val data: String? = null,
	val image: MessageImage? = null,
	val sprite: MessageSprite? = null,
	val regex: String? = null,
	val tags: List<String>? = null,
	val icon: String? = null,
	val mount: DataUserMount? = null,
	val pk_invite: MessagePKInvite? = null,
	val pk_match: MessagePKMatch? = null,
	val bg_colors: List<String>? = null,
	val bg_img: String? = null,
	val avatar_img: String? = null,
	val border_colors: List<List<String>>? = null,
	val bg_vertical: Boolean? = null,
	val universal: Universal? = null,
	val luck_boom: MessageCannonBonus? = null,
	val float_msg: String? = null,
	val text_color: String? = null
) : Parcelable {

	// The newest non-null versioned type field overrides type.
	fun checkTypes() {
		// The fields are checked from v6 down, so type_v3 = "a" with type_v5 = "b" gives "b". When
		// all five are null, type keeps its current value.
		val actualType = when {
			type_v6 != null -> type_v6
			type_v5 != null -> type_v5
			type_v4 != null -> type_v4
			type_v3 != null -> type_v3
			type_v2 != null -> type_v2
			else -> null
		}
		if (actualType != null) {
			type = actualType
		}
	}

	fun isValidMessage(): Boolean {
		// When LiveMessageType.from gives null for this type, the message is kept as valid. The
		// only rejection is a resolved type whose needsFromUser is set while from is null.
		val liveMessageType = LiveMessageType.from(type)
		if (liveMessageType == null) {
			return true
		}
		if (liveMessageType.needsFromUser && from == null) {
			return false
		}
		return true
	}

	/**
	 * Each read here matches one write in writeToParcel, in the same order. Adding, dropping or
	 * reordering a field on only one side shifts every later read. The !! on type and text holds
	 * because writeToParcel always writes non-null strings for them.
	 */
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Gift.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else MessageImage.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MessageSprite.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.createStringArrayList(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else DataUserMount.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MessagePKInvite.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MessagePKMatch.CREATOR.createFromParcel(parcel),
		parcel.createStringArrayList(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else {
			// This mirrors the border_colors block in writeToParcel: presence flag, then outer
			// size, then one string list per entry. The cast is unchecked at runtime.
			val count = parcel.readInt()
			val items = ArrayList<List<String>?>(count)
			for (n in 0 until count) {
				items.add(parcel.createStringArrayList())
			}
			items as List<List<String>>
		},
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else Universal.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else MessageCannonBonus.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.readString()
	) {}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A nullable Int is written as flag 1 followed by the value, or as a lone 0. The reader
		// checks the flag before reading a second int.
		id?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		// Strings get no presence flag, because writeString and readString carry null themselves.
		parcel.writeString(type)
		parcel.writeString(type_v2)
		parcel.writeString(type_v3)
		parcel.writeString(type_v4)
		parcel.writeString(type_v5)
		parcel.writeString(type_v6)
		parcel.writeString(text)
		parcel.writeString(rich)
		parcel.writeString(subtitle)
		// Nested Parcelables are written inline through their own writeToParcel and read back
		// through their CREATOR, after the same presence flag.
		from?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		to?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		gift?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeString(deeplink)
		parcel.writeString(data)
		image?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		sprite?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeString(regex)
		parcel.writeStringList(tags)
		parcel.writeString(icon)
		mount?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		pk_invite?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		pk_match?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeStringList(bg_colors)
		parcel.writeString(bg_img)
		parcel.writeString(avatar_img)
		// The flag is followed by the outer size and then each inner list. For example,
		// [[a,b],[c]] is written as 1, 2, list(a,b), list(c).
		border_colors?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { item ->
				parcel.writeStringList(item)
			}
		} ?: parcel.writeInt(0)
		// A Boolean? takes two ints, a presence flag and then 1 or 0, so null, false and true stay
		// distinct after a round trip.
		bg_vertical?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		universal?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		luck_boom?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeString(float_msg)
		parcel.writeString(text_color)
	}

	/**
	 * Android locates a Parcelable's creator through the static field named CREATOR, which this
	 * named companion provides.
	 */
	companion object CREATOR : Parcelable.Creator<MessageEntity> {
		override fun createFromParcel(parcel: Parcel): MessageEntity {
			return MessageEntity(parcel)
		}

		override fun newArray(size: Int): Array<MessageEntity?> {
			return arrayOfNulls(size)
		}
	}
}
