/*
 * Moves a comment through an Android Parcel. writeToParcel and the private parcel constructor must
 * keep the same field order. User objects and created_at are guarded by presence flags, while
 * nullable strings are written directly. CREATOR's Creator is the entry point used to rebuild
 * instances.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class PostComment(
        var id: String,
        var content: String = "",
        var user: User? = null,
        var reply_user: User? = null,
        var reply_user_id: String? = null,
        var created_at: Double? = null,
        var post_id: String? = null
): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostComment> = Creator()
    }

    class Creator : Parcelable.Creator<PostComment> {
        override fun createFromParcel(source: Parcel) = PostComment(source)
        override fun newArray(size: Int) = arrayOfNulls<PostComment>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable parcelables and created_at are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // content is non-null and read back with !!, whereas reply_user_id and post_id are
        // nullable and rely on writeString accepting null.
        dest.writeString(content)
        val u = user
        if (u == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            u.writeToParcel(dest, flags)
        }
        val ru = reply_user
        if (ru == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ru.writeToParcel(dest, flags)
        }

        dest.writeString(reply_user_id)

        // A flag precedes the double because writeDouble cannot encode null. A null value writes
        // 0, and 1.5 writes 1 then 1.5.
        val ca = created_at
        if (ca == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(ca)
        }

        dest.writeString(post_id)
    }

    /**
     * Both User reads check their own flag, so the sender, the reply target, or both can be
     * absent.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()

    )
}
