/*
 * The state of a star PK between two rooms, seen from this room: scores, win streaks, the result,
 * the props both sides used and its three timed tasks. Times are seconds counted down to the end
 * of the PK. Parceling writes every field with writeValue in declaration order, and the private
 * Parcel constructor reads them back in that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPKStar(
        var id: String = "",
        var user: User? = null,
        var target_room_id: String? = null,
        var my_score: Int = 0,
        var other_score: Int = 0,
        var my_wins: Int? = null,
        var other_wins: Int? = null,
        var win_status: Int? = null,
        var win_mvp: Rank? = null,
        var duration: Long = 0,
        var countdown: Long = 0,
        var refresh_tick: Long? = null,
        var my_props: List<RoomPKProps>? = null,
        var other_props: List<RoomPKProps>? = null,
        var gift_task: RoomPKStarGiftTask? = null,
        var egg_task: RoomPKStarEggTask? = null,
        var kill_task: RoomPKStarKillTask? = null
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel, loader: ClassLoader? = RoomPKStar::class.java.classLoader) : this(
            parcel.readString()!!,
            parcel.readValue(loader) as User?,
            parcel.readValue(loader) as String?,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Rank?,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readValue(loader) as Long?,
            parcel.readValue(loader) as List<RoomPKProps>?,
            parcel.readValue(loader) as List<RoomPKProps>?,
            parcel.readValue(loader) as RoomPKStarGiftTask?,
            parcel.readValue(loader) as RoomPKStarEggTask?,
            parcel.readValue(loader) as RoomPKStarKillTask?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(user)
        parcel.writeValue(target_room_id)
        parcel.writeInt(my_score)
        parcel.writeInt(other_score)
        parcel.writeValue(my_wins)
        parcel.writeValue(other_wins)
        parcel.writeValue(win_status)
        parcel.writeValue(win_mvp)
        parcel.writeLong(duration)
        parcel.writeLong(countdown)
        parcel.writeValue(refresh_tick)
        parcel.writeValue(my_props)
        parcel.writeValue(other_props)
        parcel.writeValue(gift_task)
        parcel.writeValue(egg_task)
        parcel.writeValue(kill_task)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPKStar> = object : Parcelable.Creator<RoomPKStar> {
            override fun createFromParcel(parcel: Parcel): RoomPKStar {
                return RoomPKStar(parcel)
            }

            override fun newArray(size: Int): Array<RoomPKStar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
