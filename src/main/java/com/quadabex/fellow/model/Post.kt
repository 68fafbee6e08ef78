/*
 * Flattens a post into an Android Parcel and rebuilds it from one. writeToParcel writes the fields
 * in a fixed order. The private Parcel constructor reads them back in exactly that order and is
 * reached through the Creator held in CREATOR. Nested objects and lists come with a presence flag,
 * and lists also carry a count. highlights is never transferred.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Post(
        var id: String,
        var content: String?,
        var html_content: String?,
        var attachment: List<Attachment>?,
        var user: User? = null,
        var location: CheckInLocation? = null,
        var comment_count: Int = 0,
        var like_count: Int = 0,
        var is_like: Boolean = false,
        var created_at: Double = 0.0,
        var link: PostLink? = null,
        var circle: Circle? = null,
        var top: Boolean? = null,
        var links: List<PostLinkSmall>? = null
): Parcelable {

    // Not a constructor property: left out of equals/hashCode/toString and the parcel.
    var highlights: PostHighlights? = null

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Post> = Creator()
    }

    class Creator : Parcelable.Creator<Post> {
        override fun createFromParcel(source: Parcel) = Post(source)
        override fun newArray(size: Int) = arrayOfNulls<Post>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is read back with !!, so the stream must start with a non-null string; content and
        // html_content can be null because writeString accepts null.
        dest.writeString(id)
        dest.writeString(content)
        dest.writeString(html_content)

        // Copying each var property into a local val lets Kotlin smart-cast it after the null
        // check. Two attachments are written as 1, 2, then each item in turn.
        val a = attachment
        if (a == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(a.size)
            a.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        val u = user
        if (u == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            u.writeToParcel(dest, flags)
        }

        val l = location
        if (l == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            l.writeToParcel(dest, flags)
        }

        dest.writeInt(comment_count)
        dest.writeInt(like_count)
        // The Boolean becomes 1 or 0, and on reading any non-zero value counts as true.
        dest.writeInt(if (is_like) 1 else 0)
        dest.writeDouble(created_at)

        val li = link
        if (li == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            li.writeToParcel(dest, flags)
        }

        val c = circle
        if (c == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            c.writeToParcel(dest, flags)
        }

        // top has three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        val t = top
        if (t == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (t) 1 else 0)
        }

        // This is the same flag-count-items layout as attachment, and it is read back as
        // PostLinkSmall objects.
        val range = links
        if (range == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(range.size)
            range.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }

    /**
     * Every read must match writeToParcel in order and type. One read out of step shifts all later
     * fields and corrupts them.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // A flag of 0 yields null. Otherwise the count sizes the ArrayList before the
                // items are read one by one.
                val size = parcel.readInt()
                val attachment = ArrayList<Attachment>(size)
                for (i in 0 until size) {
                    val a = Attachment.CREATOR.createFromParcel(parcel)
                    attachment.add(a)
                }
                attachment
            },
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CheckInLocation.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else PostLink.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Circle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<PostLinkSmall>(count)
                for (i in 0 until count) {
                    val l = PostLinkSmall.CREATOR.createFromParcel(parcel)
                    list.add(l)
                }
                list
            }
    )
}
