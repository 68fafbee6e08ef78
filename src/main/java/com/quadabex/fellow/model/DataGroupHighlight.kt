/*
 * Carries two optional search highlights, name and bio, through an Android Parcel. writeToParcel
 * writes a presence int before each field, 0 for null and 1 for present, and lets SearchHighlight
 * write the present value itself. createFromParcel reads those flags and bodies in the same order,
 * so the two methods must be changed together.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class DataGroupHighlight(
    var name: SearchHighlight?,
    var bio: SearchHighlight?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataGroupHighlight> {
        override fun createFromParcel(source: Parcel): DataGroupHighlight {
            // Kotlin evaluates arguments left to right, so the name flag and body are consumed
            // before the bio flag is read.
            return DataGroupHighlight(
                if ((source.readInt() == 0)) null else SearchHighlight.CREATOR.createFromParcel(source),
                if ((source.readInt() == 0)) null else SearchHighlight.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<DataGroupHighlight?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null == this.name) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.name!!.writeToParcel(dest, flags)
        }
        if (null == this.bio) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.bio!!.writeToParcel(dest, flags)
        }
    }
}
