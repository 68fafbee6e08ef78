/*
 * Holds a chat user's id, name, gender, avatar, badge list and numeric uid, and flattens them into
 * a Parcel and back. createFromParcel reads each field in the exact order writeToParcel writes it,
 * so a new field must go in the same place in both.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class NimUser(
    var id: String,
    var name: String?,
    var gender: String? = null,
    var avatar: String? = null,
    var badges: ArrayList<String>? = null,
    var uid: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NimUser> {
        override fun createFromParcel(parcel: Parcel): NimUser {
            return NimUser(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<NimUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(avatar)
        parcel.writeStringList(badges)
        // A presence flag precedes the nullable uid
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        }
    }
}
