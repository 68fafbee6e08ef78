/*
 * Carries per-user room extras, such as wealth and host values, backgrounds, moderation flags,
 * lord, family and badges, and flattens them into a Parcel. writeToParcel emits the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel, must
 * read them back in exactly that order, because the Parcel holds no field names. Each nullable int
 * and nested parcelable is preceded by a 1/0 presence int, and booleans travel as 1/0 ints.
 * UserGiftWall, UserLord and DataFamily write themselves inline into the same Parcel.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class UserRoomExtra(var wealth_value: Int? = null, var host_value: Int? = null, var gift_wall: UserGiftWall? = null,
                         var card_bg: String? = null, var seat_bg: String? = null, var is_kicked: Boolean = false,
                         var is_blocked: Boolean = false, var disable_kick: Boolean = false, var disable_mute: Boolean = false,
                         var can_kick: Boolean = false, var can_mute: Boolean = false, var kick_duration: String = "",
                         var lord: UserLord? = null, var avatar_border: String? = null, var pk_mvp: Boolean = false,
                         var family: DataFamily? = null,
                         var ext_badges: ArrayList<String>? = null) :
        Parcelable {
    /**
     * The first readInt of each pair is the presence marker, so the second readInt runs only when
     * a value follows. For example, ints 1,7 give 7, while a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else UserGiftWall.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else UserLord.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) DataFamily.CREATOR.createFromParcel(parcel)
            else null,
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A wealth_value of 5 writes 1 then 5, while null writes only 0, one int fewer.
        wealth_value?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        host_value?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        gift_wall?.let {
            dest.writeInt(1)
            gift_wall!!.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(card_bg)
        dest.writeString(seat_bg)
        dest.writeInt(if (is_kicked) 1 else 0)
        dest.writeInt(if (is_blocked) 1 else 0)
        dest.writeInt(if (disable_kick) 1 else 0)
        dest.writeInt(if (disable_mute) 1 else 0)
        dest.writeInt(if (can_kick) 1 else 0)
        dest.writeInt(if (can_mute) 1 else 0)
        dest.writeString(kick_duration)
        lord?.let {
            dest.writeInt(1)
            lord!!.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(avatar_border)
        dest.writeInt(if (pk_mvp) 1 else 0)
        family?.let {
            dest.writeInt(1)
            family!!.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // A null list is read back as null by createStringArrayList.
        dest.writeStringList(ext_badges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRoomExtra> {
        override fun createFromParcel(parcel: Parcel): UserRoomExtra {
            return UserRoomExtra(parcel)
        }

        override fun newArray(size: Int): Array<UserRoomExtra?> {
            return arrayOfNulls(size)
        }
    }
}
