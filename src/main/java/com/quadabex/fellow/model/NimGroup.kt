/*
 * Carries a group's id, name and avatar, each possibly null, through a Parcel as three strings.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class NimGroup(
    var id: String?,
    var name: String?,
    var avatar: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<NimGroup> {
        override fun createFromParcel(parcel: Parcel): NimGroup {
            // Arguments are read in the order writeToParcel wrote them; reordering either side
            // swaps fields silently.
            return NimGroup(parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<NimGroup?> {
            return arrayOfNulls(size)
        }
    }
}
