/*
 * Holds the state of a room-versus-room PK screen (win counts, scores, phase timings, rank lists
 * and a sprite) and lets it cross Android component or process boundaries as a Parcel.
 * writeToParcel flattens every field in declaration order. Creator.createFromParcel reads them
 * back in that exact order and calls the constructor positionally, so both methods and the
 * constructor's parameter list must change together. Nullable fields are preceded by an int flag,
 * and lists by a flag and a count. The companion exposes the Creator as the static CREATOR field
 * that Android looks up.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults only apply when the constructor is called with arguments left out. The parcel path
 * passes every argument, so a vs_sprite written as null comes back null rather than as the default
 * sprite.
 */
data class RoomPKScreen(
    var id: String = "",
    val my_wins: Int? = 0,// 我方胜利场数
    val other_wins: Int? = 0,// 第三方胜利场数
    var target_room_id:String = "",// 第三方房间ID
    var relay_room_id:String? = null, // 中继房房间ID
    var target_mute:Boolean = false,
    val user: User? = null,
    val my_score:Int = 0,
    val other_score:Int = 0,
    val refresh_tick: Long = 10L,
    val duration: Long = 365L, // pk时长
    val countdown: Long = 365L, // 全期倒计时
    val pre_seconds: Long = 5L,
    val zero_countdown: Long = 300L,
    val pk_countdown: Long = 360L, // pk阶段倒计时
    val pk_duration: Long = 180L, // pk阶段时长
    val finish_countdown: Long = 180L, // pk结束阶段倒计时
    val finish_duration: Long = 180L, // pk结束阶段时长
    val hit_countdown: Long = 0L,
    val hit_duration: Long = 10L,
    val first_blood: Boolean? = null,
    val first_blood_countdown: Int = 0, // 开局首刀限制时间
    val early_end_times: Int = 5,
    val my_ranks: List<Rank>? = null,//我方分数排名
    val other_ranks: List<Rank>? = null,//第三方排名榜
    val win_status: Int? = null,// 胜利状态
    val vs_sprite: MessageSprite? = MessageSprite(
        "https://cdn.app.example/sprites/fire.png",
        0,0, 29,6,5, 50L, null, true
    ),
) : Parcelable {

    /**
     * Every value is written in a fixed order that createFromParcel mirrors, so a missing or extra
     * write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable ints use a presence flag: my_wins = 3 writes 1 then 3, while null writes only
        // 0.
        if (my_wins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(my_wins)
        }
        if (other_wins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(other_wins)
        }
        parcel.writeString(target_room_id)
        parcel.writeString(relay_room_id)
        parcel.writeInt(if (target_mute) 1 else 0)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // User writes itself inline, so its fields sit between target_mute and my_score in the
            // stream.
            user.writeToParcel(parcel, flags)
        }
        parcel.writeInt(my_score)
        parcel.writeInt(other_score)
        parcel.writeLong(refresh_tick)
        parcel.writeLong(duration)
        parcel.writeLong(countdown)
        parcel.writeLong(pre_seconds)
        parcel.writeLong(zero_countdown)
        parcel.writeLong(pk_countdown)
        parcel.writeLong(pk_duration)
        parcel.writeLong(finish_countdown)
        parcel.writeLong(finish_duration)
        parcel.writeLong(hit_countdown)
        parcel.writeLong(hit_duration)
        // A nullable Boolean becomes two ints: the presence flag, then 1 for true or 0 for false.
        if (first_blood == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (first_blood) 1 else 0)
        }
        parcel.writeInt(first_blood_countdown)
        parcel.writeInt(early_end_times)
        // Lists write a flag, the size, then each Rank in turn. An empty list writes 1 and 0 and
        // reads back as an empty list, not null.
        if (my_ranks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(my_ranks.size)
            for (element in my_ranks) {
                element.writeToParcel(parcel, flags)
            }
        }
        if (other_ranks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(other_ranks.size)
            for (element in other_ranks) {
                element.writeToParcel(parcel, flags)
            }
        }
        if (win_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(win_status)
        }
        if (vs_sprite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vs_sprite.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means no special objects, such as file descriptors, are flagged in the written
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomPKScreen> {
        override fun createFromParcel(parcel: Parcel): RoomPKScreen {
            // The !! relies on the write side, which always writes a non-null id here. A null read
            // would throw.
            val id = parcel.readString()!!
            // The flag int is read first, and the value int is read only when the flag is
            // non-zero, so the reads consume exactly what writeToParcel produced.
            val myWins = if (parcel.readInt() == 0) null else parcel.readInt()
            val otherWins = if (parcel.readInt() == 0) null else parcel.readInt()
            val targetRoomId = parcel.readString()!!
            // readString returns null when a null string was written, so relay_room_id needs no
            // separate flag.
            val relayRoomId = parcel.readString()
            val targetMute = parcel.readInt() != 0
            val user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            val myScore = parcel.readInt()
            val otherScore = parcel.readInt()
            val refreshTick = parcel.readLong()
            val duration = parcel.readLong()
            val countdown = parcel.readLong()
            val preSeconds = parcel.readLong()
            val zeroCountdown = parcel.readLong()
            val pkCountdown = parcel.readLong()
            val pkDuration = parcel.readLong()
            val finishCountdown = parcel.readLong()
            val finishDuration = parcel.readLong()
            val hitCountdown = parcel.readLong()
            val hitDuration = parcel.readLong()
            val firstBlood = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val firstBloodCountdown = parcel.readInt()
            val earlyEndTimes = parcel.readInt()
            val myRanks: ArrayList<Rank>?
            if (parcel.readInt() == 0) {
                myRanks = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets both the initial capacity and the loop count,
                // and each Rank consumes its own values from the stream.
                myRanks = ArrayList(size)
                for (i in 0 until size) {
                    myRanks.add(Rank.CREATOR.createFromParcel(parcel))
                }
            }
            val otherRanks: ArrayList<Rank>?
            if (parcel.readInt() == 0) {
                otherRanks = null
            } else {
                val size = parcel.readInt()
                otherRanks = ArrayList(size)
                for (i in 0 until size) {
                    otherRanks.add(Rank.CREATOR.createFromParcel(parcel))
                }
            }
            val winStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val vsSprite = if (parcel.readInt() == 0) null else MessageSprite.CREATOR.createFromParcel(parcel)
            // Arguments are positional and must follow the constructor's declaration order.
            // Swapping two adjacent values of the same type would still compile but would scramble
            // fields.
            return RoomPKScreen(
                id, myWins, otherWins, targetRoomId, relayRoomId, targetMute, user, myScore, otherScore,
                refreshTick, duration, countdown, preSeconds, zeroCountdown, pkCountdown, pkDuration,
                finishCountdown, finishDuration, hitCountdown, hitDuration, firstBlood, firstBloodCountdown,
                earlyEndTimes, myRanks, otherRanks, winStatus, vsSprite
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RoomPKScreen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPKScreen> = Creator()
    }
}
