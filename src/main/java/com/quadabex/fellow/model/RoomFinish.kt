/*
 * Holds the summary of a finished room session (the user, counts, ranks, a share object and fm)
 * and makes it Parcelable. It uses the same encoding as the other model: nullable values get a
 * presence flag before their value. The nested User, Rank and ShareObject values are written by
 * their own writeToParcel and read back by their CREATORs. The defaults of 0 and "" apply only
 * when the object is built in code. A parcel carrying flag 0 produces null, but a non-null value
 * always writes flag 1, so a round trip keeps nulls and values apart.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RoomFinish(

        var user: User? = null,

        var duration: Long? = 0,

        var income: Int? = 0,

        var visit_count: Int? = 0,

        var new_fans: Int? = 0,

        var message_count: Int? = 0,

        var ranks: List<Rank>? = null,

        var fm: String? = "",

        var share: ShareObject? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else User.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else ArrayList<Rank>().apply { for (i in 0 until parcel.readInt()) add(Rank.CREATOR.createFromParcel(parcel)) } },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcelableCreator<ShareObject>().createFromParcel(parcel) }
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomFinish> {
            override fun createFromParcel(parcel: Parcel): RoomFinish {
                return RoomFinish(parcel)
            }

            override fun newArray(size: Int): Array<RoomFinish?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is written as a 0/1 presence flag followed by its value
        user.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);it.writeToParcel(dest, flags) } }
        duration.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeLong(it) } }
        income.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        visit_count.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        new_fans.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        message_count.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        // Writes the list size before the items so the reader knows how many Rank bodies follow.
        ranks.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it.size);for (item in it) item.writeToParcel(dest, flags) } }
        // fm has no flag, so a null fm relies on writeString and readString to keep null.
        dest.writeString(fm)
        share.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);it.writeToParcel(dest, flags) } }
    }
}
