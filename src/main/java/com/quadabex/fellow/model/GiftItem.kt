/*
 * A Parcelable gift record whose fields may all be null. Every nullable primitive is written as an
 * int flag, 0 for null and 1 for present, followed by the value when present. Strings go in
 * directly. createFromParcel reads the fields back in exactly the same sequence.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class GiftItem(val id: String? = null,
                    val item_type: Int? = null,
                    val desc: String? = null,
                    val card_type: String? = null,
                    val link: String? = null,
                    val info: String? = null,
                    val expire_at: Double? = null,
                    val prompt: Boolean? = true) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // With item_type 3 this writes 1 then 3. With null it writes only 0, so the reader must
        // skip the value read.
        if (item_type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(item_type)
        }
        writeString(desc)
        writeString(card_type)
        writeString(link)
        writeString(info)
        if (expire_at == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(expire_at)
        }

        // A Boolean has no flag-free form here, so it takes two ints. For example, false writes 1
        // then 0, and null writes just 0.
        if (prompt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (prompt) 1 else 0)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GiftItem> = object : Parcelable.Creator<GiftItem> {
            override fun createFromParcel(source: Parcel): GiftItem {
                // The arguments read in write order. A 0 flag yields null, so prompt becomes null
                // rather than its constructor default of true.
                return GiftItem(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GiftItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
