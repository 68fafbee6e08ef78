/*
 * Holds an upload callback's status code, message and optional Data carrying an id, and flattens
 * them to a Parcel. Output is the code, the message, then a presence int: 0 alone when data is
 * null, or 1 followed by Data's own id string. The Parcel constructor reads the same sequence and
 * passes the rest of the parcel to Data.CREATOR only after reading a 1.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class UploadCallbackResult(
        var code: Int,
        var message: String,
        var data: Data?
): Parcelable {
    data class Data(
            var id: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * message is read with !!, so a parcel whose message slot holds null throws here instead of
     * producing an object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else Data.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        // For example, Data("a") writes code, message, 1, "a", while a null data writes code,
        // message, 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadCallbackResult> {
        override fun createFromParcel(parcel: Parcel): UploadCallbackResult {
            return UploadCallbackResult(parcel)
        }

        override fun newArray(size: Int): Array<UploadCallbackResult?> {
            return arrayOfNulls(size)
        }
    }
}
