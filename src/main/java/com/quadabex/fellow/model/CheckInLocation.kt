/*
 * A place a post is checked in at: its name and coordinates. Parceled as name, lat, lng.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults let the class be built with no arguments, so a fresh location has an empty name and
 * coordinates of 0.0, 0.0.
 */
data class CheckInLocation(
        var name: String = "",
        var lat: Double = 0.0,
        var lng: Double = 0.0
) : Parcelable {

    /**
     * Reads back in the order writeToParcel writes: name, lat, then lng. Lat and lng are both
     * doubles, so swapping two reads would go unnoticed and swap the coordinates. The !! holds
     * because name is non-null when written.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInLocation> = object : Parcelable.Creator<CheckInLocation> {
            override fun createFromParcel(parcel: Parcel): CheckInLocation {
                return CheckInLocation(parcel)
            }

            override fun newArray(size: Int): Array<CheckInLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
