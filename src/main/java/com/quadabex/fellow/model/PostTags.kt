/*
 * Describes a keyword tag with optional color, boldness, case handling and extra text, plus an
 * index defaulting to -1, and moves it through an Android Parcel. Fields are written and read in
 * one order, with nullable Booleans as a presence flag then 1 or 0.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class PostTags(
    var key: String = "",//: 关键字,
    var color: String? = null,//: 颜色,
    var bold: Boolean? = null,//: 是否加粗,
    var index: Int = -1,
    var ignore_case: Boolean? = null,//: 是否忽略大小写
    var extra: String?//: 附加信息
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(color)
        if (bold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (bold!!) 1 else 0)
        }
        // index is non-null, so it is written bare with no flag; -1 writes just -1.
        dest.writeInt(index)
        if (ignore_case == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ignore_case!!) 1 else 0)
        }
        dest.writeString(extra)
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostTags> = object : Parcelable.Creator<PostTags> {

            // key is never null when written, so readString returns a string and the !! holds for
            // parcels from writeToParcel.
            override fun createFromParcel(source: Parcel): PostTags = PostTags(
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readInt(),
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString()
            )

            override fun newArray(size: Int): Array<PostTags?> = arrayOfNulls(size)
        }
    }
}
