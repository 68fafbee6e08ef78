/*
 * A Parcelable record holding a ratio, an icon and a color, with defaults of 2.4 and empty
 * strings. Because the fields are non-null, it writes the float and two strings without presence
 * flags.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class IDConfig(val ratio: Float = 2.4f, val icon: String = "", val color: String = ""): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeFloat(ratio)
        writeString(icon)
        writeString(color)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IDConfig> = object : Parcelable.Creator<IDConfig> {
            override fun createFromParcel(source: Parcel): IDConfig {
                // The `!!` holds on a round trip because writeToParcel only ever writes non-null
                // strings.
                return IDConfig(source.readFloat(), source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<IDConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

}
