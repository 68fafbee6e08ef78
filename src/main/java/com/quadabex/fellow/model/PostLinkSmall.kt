/*
 * Holds a compact link preview (icon, title, description, URL) that can be turned into a map or
 * sent through an Android Parcel. The four strings are written and read back in one fixed order,
 * and any of them may be null.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class PostLinkSmall(
    val icon: String?,         //图标
    val title: String?,        //预览标题
    val desc: String?,         //预览描述
    val link: String?          //链接
) : Parcelable {

    /**
     * Keys match the property names, and null values are kept as entries, not dropped.
     */
    fun toDict(): Map<String, Any?> {
        return mapOf("icon" to icon, "title" to title, "desc" to desc, "link" to link)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostLinkSmall> = object : Parcelable.Creator<PostLinkSmall> {

            // Reads the strings in the order writeToParcel wrote them: icon, title, desc, link.
            override fun createFromParcel(source: Parcel): PostLinkSmall = PostLinkSmall(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PostLinkSmall?> = arrayOfNulls(size)
        }
    }

}
