package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds a circle's name, bio, avatar, alert and reject text as nullable strings and passes them
 * through a Parcel. writeString and readString carry null themselves, so no presence flags are
 * needed, but the five fields must be read back in the same order they are written.
 */
data class CircleInReview(
    var name: String? = null,
    var bio: String? = null,
    var avatar: String? = null,
    var alert: String? = null,
    var reject: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleInReview> = object : Parcelable.Creator<CircleInReview> {
            override fun createFromParcel(parcel: Parcel): CircleInReview {
                return CircleInReview(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CircleInReview?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This sequence is the layout CREATOR reads back, one readString per field.
        dest.writeString(name)
        dest.writeString(bio)
        dest.writeString(avatar)
        dest.writeString(alert)
        dest.writeString(reject)
    }
}
