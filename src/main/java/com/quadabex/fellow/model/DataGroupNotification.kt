/*
 * Parcels a group notification made of an id, a User, a created_at number, a status int and
 * optional title and link strings. Fields carry no names, so createFromParcel must read them in
 * exactly the order writeToParcel writes them.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class DataGroupNotification(
    var id: String,
    var user: User,
    var created_at: Double = 0.0,
    var status: Int = 0,
    var title: String? = null,
    var link: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataGroupNotification>{
        /**
         * The User is read inline with no presence flag, which matches writeToParcel because user
         * is never null.
         */
        override fun createFromParcel(source: Parcel): DataGroupNotification {
            return source.run {
                DataGroupNotification(
                    readString()!!,
                    User.CREATOR.createFromParcel(this),
                    readDouble(),
                    readInt(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<DataGroupNotification?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        // The user's bytes sit between id and created_at, so User's own layout decides where the
        // later fields start.
        this.user.writeToParcel(dest, flags)
        dest.writeDouble(this.created_at)
        dest.writeInt(this.status)
        dest.writeString(this.title)
        dest.writeString(this.link)
    }
}
