/*
 * Holds an optional string vap, a string map kw and two optional flags, and writes them to or
 * rebuilds them from a Parcel. Each nullable non-string field is framed by a 0/1 presence int. The
 * reader and the writer must agree on the order vap, kw, can_stash, only_room.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class UniversalEffect(
    val vap: String? = null,
    val kw: Map<String, String>? = null,
    val can_stash: Boolean? = null,
    val only_room: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vap)
        if (kw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The map is written as its entry count followed by alternating key and value strings.
            // An empty map writes flag 1 and size 0, so it comes back empty rather than null.
            val set = kw.entries
            parcel.writeInt(set.size)
            for ((key, value) in set) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (can_stash == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present boolean is stored as 1 or 0 after its presence flag, so even a present
            // false takes two ints.
            parcel.writeInt(if (can_stash) 1 else 0)
        }
        if (only_room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (only_room) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniversalEffect> = Creator()
    }

    class Creator : Parcelable.Creator<UniversalEffect> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UniversalEffect = UniversalEffect(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // A LinkedHashMap sized to the stored count keeps entries in the order they were
                // written. In each put, the first readString is the key and the second is the
                // value.
                LinkedHashMap<String?, String?>(size).apply {
                    for (index in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero stored value reads back as true, and 0 reads back as false.
                parcel.readInt() != 0
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        )

        override fun newArray(size: Int): Array<UniversalEffect?> = arrayOfNulls(size)
    }
}
