/*
 * Carries an alert's id, text, optional url and closable flag, and parcels them field by field.
 * CREATOR reads the fields back in the same order writeToParcel writes them.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataGroupAlert(
    var id: String,
    var can_close: Boolean,
    var url: String?,
    var text: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataGroupAlert> {
            override fun createFromParcel(parcel: Parcel): DataGroupAlert {
                // Reads id, then can_close as a nonzero int, then the nullable url, then text. id
                // and text are asserted non-null because the constructor requires them.
                return DataGroupAlert(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DataGroupAlert?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (can_close) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

}
