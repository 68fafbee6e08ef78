/*
 * Describes a user's ranking entry with a score, previous and current rank, a preview number, a
 * description and an optional first_blood flag, and converts it to and from a Parcel. Nullable Int
 * and Boolean fields are written as a presence int followed by the value, while user is non-null
 * and is always written inline.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Rank(
    val score: Int,
    val last_rank: Int = 0,
    val rank: Int?,
    val preview: Int?,
    val user: User,
    val description: String? = null,
    val first_blood: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rank> {
            // Reads in the same order as writeToParcel: score, last_rank, then rank and preview
            // each behind a marker, user's data, description, and finally first_blood behind a
            // marker, decoded as value != 0.
            override fun createFromParcel(parcel: Parcel): Rank {
                return Rank(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else
                        parcel.readInt(),
                    if (parcel.readInt() == 0) null else
                        parcel.readInt(),
                    User.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else
                        parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<Rank?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Example: rank = 3, preview = null and first_blood = false write 1, 3 for rank, 0 for
     * preview, and 1, 0 for first_blood. A null first_blood (0) therefore stays distinct from
     * false (1, 0).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)
        parcel.writeInt(last_rank)
        val nn_rank = rank != null
        parcel.writeInt(
            if (nn_rank) 1 else 0
        )
        if (nn_rank) {
            parcel.writeInt(rank!!)
        }
        val nn_preview = preview != null
        parcel.writeInt(
            if (nn_preview) 1 else 0
        )
        if (nn_preview) {
            parcel.writeInt(preview!!)
        }
        user.writeToParcel(parcel, flags)
        parcel.writeString(description)
        val nn_first_blood = first_blood != null
        parcel.writeInt(
            if (nn_first_blood) 1 else 0
        )
        if (nn_first_blood) {
            parcel.writeInt(if (first_blood!!) 1 else 0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
}
