/*
 * Holds a quick order with its id, optional user and channel, key, optional remark and expiry in
 * seconds. writeToParcel stores these fields in a fixed order, and createFromParcel reads them
 * back in exactly that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class QuickOrder(
    var id: String,
    val user: User?,
    val channel: Channel?,
    val key: String,
    val remark: String?,
    val expired_secs: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickOrder> {
            // id and key are read with !!, so a null in either string slot throws a
            // NullPointerException, while remark may be null. User and channel each follow a
            // presence int, where 0 means absent.
            override fun createFromParcel(parcel: Parcel): QuickOrder {
                return QuickOrder(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else
                        User.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else
                        Channel.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<QuickOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes id, the user marker and user data, the channel marker and channel data, then key,
     * remark and expired_secs; changing this order without also changing createFromParcel would
     * misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val user_not_null = user != null
        parcel.writeInt(
            if (user_not_null) 1 else 0
        )
        if (user_not_null) {
            user!!.writeToParcel(parcel, flags)
        }
        val channel_not_null = channel != null
        parcel.writeInt(
            if (channel_not_null) 1 else 0
        )
        if (channel_not_null) {
            channel!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(key)
        parcel.writeString(remark)
        parcel.writeInt(expired_secs)
    }
    override fun describeContents(): Int {
        return 0
    }
}
