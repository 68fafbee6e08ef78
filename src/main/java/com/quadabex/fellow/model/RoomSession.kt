/*
 * The live part of a room: who is playing, the seats, the seat queue and the call list, the PK,
 * counters, ranks and the room roles. Server commands replace single fields (see
 * LiveCenter_RoomUpdate). Roles are looked up by uid in role_list; "my" values follow the user's
 * current mystery identity when one is in use. Parceling writes every field with writeValue in
 * declaration order, and the private Parcel constructor reads them back in that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import com.quadabex.fellow.manager.CacheManager

data class RoomSession(
        var user: User? = null,
        var seat_list: List<RoomSeat>? = null,
        var seat_queue: List<RoomLineUser>? = null,
        var call_list: List<RoomLineUser>? = null,
        var pk: RoomPK? = null,
        var visit_count: Int? = null,
        var online_count: Int? = null,
        var finished: Boolean = false,
        var mute: Boolean? = null,
        var enable_call: Boolean? = null,
        var play_mode: Int? = null,
        var queue_types: List<String>? = null,
        var rank: RoomHostRank? = null,
        var top_ranks: List<Rank>? = null,
        var host_rank: RoomHostRank? = null,
        var role_list: List<RoomUserRole>? = null,
        var announcement: String? = null,
        var favorite: Int? = null,
        var channel_id: String? = null
) : Parcelable {

    /**
     * The uid that every "my" role check compares against. It is the current mystery identity's
     * uid when one is set, otherwise the signed-in user's uid. It is null when neither is known,
     * so myUserRole and myRole then find nothing.
     */
    private val myUid: Int? get() = CacheManager.currentMystery?.uid ?: CacheManager.user?.uid

    /**
     * Returns the first entry whose uid equals the user's. A null user, or a user without a uid,
     * matches nothing and gives null. If role_list holds a uid twice, only its first entry counts.
     */
    fun userRole(user: User?): RoomUserRole? = role_list?.firstOrNull { user?.uid != null && it.uid == user.uid }

    /**
     * A user missing from role_list, or a null role_list, counts as RoomRole.NONE.
     */
    fun role(user: User?): RoomRole = userRole(user)?.roomRole ?: RoomRole.NONE

    /**
     * myUid is read again for each entry checked, so every access follows CacheManager at that
     * moment; nothing is cached.
     */
    val myUserRole: RoomUserRole? get() = role_list?.firstOrNull { myUid != null && it.uid == myUid }

    val myRole: RoomRole get() = myUserRole?.roomRole ?: RoomRole.NONE

    /**
     * The seat, queue and call lookups use each entry user's isMineOrMystery check rather than
     * myUid. An entry whose user is null never matches.
     */
    val mySeat: RoomSeat? get() = seat_list?.firstOrNull { it.user?.isMineOrMystery() == true }

    val mySeatQueue: RoomLineUser? get() = seat_queue?.firstOrNull { it.user?.isMineOrMystery() == true }

    val myCall: RoomLineUser? get() = call_list?.firstOrNull { it.user?.isMineOrMystery() == true }

    /**
     * Each read mirrors writeToParcel in position and kind. finished is read with readInt and
     * compared to 0; every other field is read with readValue and cast. A new field must go at the
     * same position in both methods. The casts are unchecked, so a mismatch only shows at runtime,
     * as a ClassCastException or shifted values.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel, loader: ClassLoader? = RoomSession::class.java.classLoader) : this(
            parcel.readValue(loader) as User?,
            parcel.readValue(loader) as List<RoomSeat>?,
            parcel.readValue(loader) as List<RoomLineUser>?,
            parcel.readValue(loader) as List<RoomLineUser>?,
            parcel.readValue(loader) as RoomPK?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readInt() != 0,
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as List<String>?,
            parcel.readValue(loader) as RoomHostRank?,
            parcel.readValue(loader) as List<Rank>?,
            parcel.readValue(loader) as RoomHostRank?,
            parcel.readValue(loader) as List<RoomUserRole>?,
            parcel.readValue(loader) as String?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(user)
        parcel.writeValue(seat_list)
        parcel.writeValue(seat_queue)
        parcel.writeValue(call_list)
        parcel.writeValue(pk)
        parcel.writeValue(visit_count)
        parcel.writeValue(online_count)
        // finished is a non-null Boolean, so it is written as an int, 1 for true and 0 for false,
        // instead of through writeValue.
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeValue(mute)
        parcel.writeValue(enable_call)
        parcel.writeValue(play_mode)
        parcel.writeValue(queue_types)
        parcel.writeValue(rank)
        parcel.writeValue(top_ranks)
        parcel.writeValue(host_rank)
        parcel.writeValue(role_list)
        parcel.writeValue(announcement)
        parcel.writeValue(favorite)
        parcel.writeValue(channel_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSession> = object : Parcelable.Creator<RoomSession> {
            override fun createFromParcel(parcel: Parcel): RoomSession {
                return RoomSession(parcel)
            }

            override fun newArray(size: Int): Array<RoomSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
