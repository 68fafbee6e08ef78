/*
 * Carries one push message's title, content, link, type, two flags and up to three optional nested
 * payloads, and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: four strings, then the quite
 * and mute booleans as ints, then each nested object. Each nested object is preceded by a presence
 * int, and its own parcel data follows only when that int is 1.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class PushModel(
    var title: String?,
    var content: String?,
    var link: String?,
    val push_type: String?,
    var quite: Boolean = false,
    var mute: Boolean = false,
    var live_gift: DataPushGift? = null,
    var shout_card: DataPushShoutCard? = null,
    var universal: Universal? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushModel> {
            // Each nullable nested object is read as a marker int first; 0 yields null and skips
            // that type's reader, and any other value hands the parcel to that type's CREATOR.
            // Without the marker, a missing gift would leave its reader consuming the shout card's
            // data.
            override fun createFromParcel(parcel: Parcel): PushModel {
                return PushModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) false else true,
                    if (parcel.readInt() == 0) false else true,
                    if (parcel.readInt() == 0) null else
                        DataPushGift.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else
                        DataPushShoutCard.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else
                        Universal.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PushModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booleans are written as 1 or 0; for example quite = true, mute = false and live_gift = null
     * write the ints 1, 0, 0 after the four strings, with no gift data following.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(link)
        parcel.writeString(push_type)
        parcel.writeInt(if (quite) 1 else 0)
        parcel.writeInt(if (mute) 1 else 0)
        val live_gift_not_null = live_gift != null
        parcel.writeInt(
            if (live_gift_not_null) 1 else 0
        )
        if (live_gift_not_null) {
            live_gift!!.writeToParcel(parcel, flags)
        }

        val shout_card_not_null = shout_card != null
        parcel.writeInt(
                if (shout_card_not_null) 1 else 0
        )
        if (shout_card_not_null) {
            shout_card!!.writeToParcel(parcel, flags)
        }

        val item_not_null = universal != null
        parcel.writeInt(
                if (item_not_null) 1 else 0
        )
        if (item_not_null) {
            universal!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 under the Parcelable contract, meaning the parcel holds no special objects such as
     * file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
