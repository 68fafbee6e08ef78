/*
 * A Parcelable record with optional tips and a diamond count that defaults to 100. diamond uses an
 * int presence flag, 0 for null and 1 followed by the value.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class GroupPreCreate(val tips: String?, val diamond: Int? = 100): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tips)
        if (diamond == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(diamond)
        }
    }

    companion object {
        @JvmField
        val  CREATOR: Parcelable.Creator<GroupPreCreate> = object : Parcelable.Creator<GroupPreCreate> {
            override fun createFromParcel(source: Parcel): GroupPreCreate {
                // Reading uses the flag to decide whether to consume a second int. A 0 flag passes
                // an explicit null, so the default of 100 does not apply after unparcelling.
                return GroupPreCreate(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<GroupPreCreate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
