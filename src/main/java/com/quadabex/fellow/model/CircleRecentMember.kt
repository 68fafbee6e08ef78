/*
 * Holds a recent member's avatar and gender strings, both nullable, and moves them through a
 * Parcel.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class CircleRecentMember(
    var avatar: String? = null,
    var gender: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleRecentMember> = object : Parcelable.Creator<CircleRecentMember> {
            override fun createFromParcel(parcel: Parcel): CircleRecentMember {
                return CircleRecentMember(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CircleRecentMember?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nulls need no flag because writeString records them itself, but CREATOR must read avatar
        // and then gender in this same order.
        dest.writeString(avatar)
        dest.writeString(gender)
    }
}
