/*
 * Parcels a group review with an optional name, a list of photo strings, a bio and a reject text,
 * all nullable.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataGroupReview(
    var name: String?,
    var photos: ArrayList<String>?,
    var bio: String?,
    var reject: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataGroupReview>{
        override fun createFromParcel(source: Parcel): DataGroupReview {
            return source.run {
                // writeStringList writes null as a -1 length and createStringArrayList turns that
                // back into null, so a null photos list survives the round trip.
                DataGroupReview(readString(), createStringArrayList(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<DataGroupReview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeStringList(this.photos)
        dest.writeString(this.bio)
        dest.writeString(this.reject)
    }
}
