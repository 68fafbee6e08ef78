/*
 * Wraps one nullable HTML string so it can travel in an Android Parcel, writing and reading that
 * single string.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class SearchHighlight(val html: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(html)
    }

    class Creator : Parcelable.Creator<SearchHighlight> {
        /**
         * Reads exactly the one string that writeToParcel wrote, keeping the order in step.
         */
        override fun createFromParcel(parcel: Parcel): SearchHighlight = SearchHighlight(parcel.readString())
        override fun newArray(size: Int): Array<SearchHighlight?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHighlight> = Creator()
    }
}
