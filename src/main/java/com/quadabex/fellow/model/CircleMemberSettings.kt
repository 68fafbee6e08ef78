/*
 * Holds a member's nickname and a three-state profile visibility (unset, true or false) for
 * passing through a Parcel.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class CircleMemberSettings(
    var nickname: String? = null,
    var profile_visible: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleMemberSettings> = object : Parcelable.Creator<CircleMemberSettings> {
            override fun createFromParcel(parcel: Parcel): CircleMemberSettings {
                return CircleMemberSettings(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CircleMemberSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        if (profile_visible == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (profile_visible!!) 1 else 0)
        }
    }
}
