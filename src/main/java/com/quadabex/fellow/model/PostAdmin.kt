/*
 * Carries three strings (title, alert, action) through an Android Parcel. They are written and
 * read in that order, and the parcel constructor is reached through CREATOR.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class PostAdmin(
        val title: String = "",
        val alert: String = "",
        val action: String = ""

): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostAdmin> = Creator()
    }

    class Creator : Parcelable.Creator<PostAdmin> {
        override fun createFromParcel(source: Parcel) = PostAdmin(source)
        override fun newArray(size: Int) = arrayOfNulls<PostAdmin>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(alert)
        dest.writeString(action)
    }

    /**
     * The !! reads rely on writeToParcel only ever writing these non-null properties.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )
}
