/*
 * Carries a link preview (thumbnail, tag and its size, placeholder, title, description, URL,
 * circle-hide flag) and moves it through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, because the parcel stores bare
 * values without names. Nullable numbers and booleans are stored as a presence int followed by the
 * value.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class PostLink(
    var thumb: String? = null,        //配图
    var tag: String? = null,         //tag
    var tag_width: Int? = null,
    var tag_height: Int? = null,
    var prefix: String? = null,       //link 的 placeholder
    var title: String? = null,        //link 预览标题
    var desc: String? = null,         //link 预览描述
    var link: String? = null,         //link 链接
    var hide_in_circle: Boolean? = null //圈子分享时是否隐藏
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumb)
        dest.writeString(tag)
        // A 0 alone means null; otherwise 1 then the value, so a width of 120 writes 1,120.
        if (tag_width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tag_width!!)
        }
        if (tag_height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tag_height!!)
        }
        dest.writeString(prefix)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(link)
        // The Boolean becomes a presence flag, then 1 or 0: true writes 1,1 and null writes only
        // 0.
        if (hide_in_circle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hide_in_circle!!) 1 else 0)
        }
    }
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostLink> = object : Parcelable.Creator<PostLink> {

            // Arguments are evaluated left to right, so each flag is read before its value and the
            // read order matches writeToParcel.
            override fun createFromParcel(source: Parcel): PostLink = PostLink(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            // The array starts all null, for the Parcel to fill.
            override fun newArray(size: Int): Array<PostLink?> = arrayOfNulls(size)
        }
    }
}
