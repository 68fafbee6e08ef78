/*
 * Carries one circle application (id, status, applicant, title, timestamp and circle) between
 * Android components as a Parcelable. writeToParcel and CREATOR must stay in lockstep. Each
 * nullable non-string field is preceded by an int flag, 0 for null and 1 for present, and the
 * reader consumes the fields in exactly the order they were written.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class CircleApply(
    var id: String,
    var status: Int = 0,
    var user: User? = null,
    var title: String? = null,
    var created_at: Double? = null,
    var circle: Circle? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleApply> = object : Parcelable.Creator<CircleApply> {
            override fun createFromParcel(parcel: Parcel): CircleApply {
                return CircleApply(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else Circle.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CircleApply?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(status)
        if (user == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // User writes its own fields inline here, so they sit between this flag and title in
            // the parcel.
            user!!.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (created_at == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(created_at!!)
        }
        if (circle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            circle!!.writeToParcel(dest, flags)
        }
    }
}
