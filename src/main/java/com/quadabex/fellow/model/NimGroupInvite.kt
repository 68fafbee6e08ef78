/*
 * Carries a group invitation (title, group id, invite id and avatar) through a Parcel as four
 * nullable strings, written and read in declaration order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class NimGroupInvite(
    var title: String? = null,
    var group_id: String? = null,
    var invite_id: String? = null,
    var avatar: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(group_id)
        dest.writeString(invite_id)
        dest.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NimGroupInvite> {
        override fun createFromParcel(parcel: Parcel): NimGroupInvite {
            // All four reads return strings, so a changed order in writeToParcel would swap values
            // without any error.
            return NimGroupInvite(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NimGroupInvite?> {
            return arrayOfNulls(size)
        }
    }
}
