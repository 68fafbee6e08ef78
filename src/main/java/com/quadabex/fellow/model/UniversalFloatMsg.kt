/*
 * Describes a floating message with text, link, thumbnail, an optional User, background and border
 * colour lists, a vertical-background flag and a type, parcelled field by field. Strings and
 * bg_colors rely on Parcel's own null handling, while user, border_colors, bg_vertical and type
 * each carry a 0/1 presence int. createFromParcel reads in exactly the order writeToParcel writes.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class UniversalFloatMsg(
    val msg: String?,
    val title: String?,
    val link: String?,
    val thumb: String?,
    val user: User?,
    val bg_colors: List<String>? = null,
    val border_colors: List<List<String>>? = null,
    val bg_vertical: Boolean? = null,
    val type: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(thumb)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The User writes its fields inline, so User.CREATOR must read them back from this
            // same position.
            user.writeToParcel(parcel, flags)
        }
        // writeStringList encodes null itself, and createStringArrayList in the reader turns that
        // back into null, so no presence flag is written here.
        parcel.writeStringList(bg_colors)
        if (border_colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // border_colors is written as a flag, then the outer count, then each inner list as a
            // string list. For two inner lists, the ints 1 and 2 precede the two lists.
            parcel.writeInt(border_colors.size)
            for (colors in border_colors) {
                parcel.writeStringList(colors)
            }
        }
        if (bg_vertical == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bg_vertical) 1 else 0)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalFloatMsg> = Creator()
    }

    class Creator : Parcelable.Creator<UniversalFloatMsg> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UniversalFloatMsg = UniversalFloatMsg(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                User.CREATOR.createFromParcel(parcel)
            },
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<List<String>?>(size).apply {
                    for (index in 0 until size) {
                        add(parcel.createStringArrayList())
                    }
                } as List<List<String>>
            },
            if (parcel.readInt() == 0) {
                null
            } else if (parcel.readInt() == 0) {
                false
            } else {
                true
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // The type value is read only after a nonzero flag, matching the flag-then-int
                // pair written in writeToParcel.
                parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<UniversalFloatMsg?> = arrayOfNulls(size)
    }
}
