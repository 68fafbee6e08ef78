/*
 * Holds a notification payload made of an optional group and two HTML strings; the group goes into
 * a Parcel behind a 0/1 flag, followed by both strings.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class NimNotificationAttach(
    var group: NimGroup? = null,
    var html: String? = null,
    var my_html: String? = null
):Parcelable {
    /**
     * True when any one part is set; an instance with all three null is invalid.
     */
    fun isValid() = group != null || html != null || my_html != null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            group!!.writeToParcel(dest, flags)
        }
        dest.writeString(html)
        dest.writeString(my_html)
    }

    companion object CREATOR : Parcelable.Creator<NimNotificationAttach> {
        override fun createFromParcel(parcel: Parcel): NimNotificationAttach {
            // Reads the group flag first, then html, then my_html, matching writeToParcel.
            return NimNotificationAttach(if (parcel.readInt()==0) null else NimGroup.CREATOR.createFromParcel(parcel),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<NimNotificationAttach?> {
            return arrayOfNulls(size)
        }
    }

}
