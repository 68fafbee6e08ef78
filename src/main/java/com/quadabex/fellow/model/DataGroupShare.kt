/*
 * Parcels the data for sharing a group: title, desc, link, thumb and wb_title, all non-null
 * strings written and read in one fixed order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class DataGroupShare(
    var title: String,
    var desc: String,
    var link: String,
    var thumb: String,
    var wb_title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataGroupShare>{
        override fun createFromParcel(source: Parcel): DataGroupShare {
            return source.run {
                DataGroupShare(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<DataGroupShare?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the read order in createFromParcel, because strings carry no field
     * names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.desc)
        dest.writeString(this.link)
        dest.writeString(this.thumb)
        dest.writeString(this.wb_title)
    }
}
