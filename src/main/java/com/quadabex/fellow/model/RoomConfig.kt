/*
 * Holds optional room settings and makes them Parcelable so they can be carried in a Parcel.
 * writeToParcel writes the fields in declaration order. Each nullable number or boolean is written
 * as a presence flag followed by its value, the two strings go through writeString, and guard
 * writes itself. The private constructor, reached through CREATOR, reads the fields back in
 * exactly that order. Both sequences must change together: adding, removing or reordering a field
 * on only one side shifts every later read.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class RoomConfig(

    val record_volume: Int? = null,

    val playback_volume: Int? = null,

    val enable_music: Boolean? = null,

    val enable_effect: Boolean? = null,

    val audio_profile: Int? = null,

    val audio_scenario: Int? = null,

    val push: String? = null,

    val barrage_cost: Int? = null,

    val app_id: String? = null,

    val volume_delay: Long? = null,

    val guard: RoomGuard? = null,
) : Parcelable {
    /**
     * A flag of 0 yields null without consuming a value. A null record_volume therefore takes one
     * int, while a value of 5 takes two ints, 1 and then 5.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else RoomGuard.CREATOR.createFromParcel(parcel) }
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomConfig> {
            override fun createFromParcel(parcel: Parcel): RoomConfig {
                return RoomConfig(parcel)
            }

            override fun newArray(size: Int): Array<RoomConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is written as a 0/1 presence flag followed by its value
        record_volume.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        playback_volume.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        enable_music.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(if (it) 1 else 0) } }
        enable_effect.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(if (it) 1 else 0) } }
        audio_profile.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        audio_scenario.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        // Strings carry no presence flag, because writeString records null itself and readString
        // returns it as null.
        dest.writeString(push)
        barrage_cost.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeInt(it) } }
        dest.writeString(app_id)
        volume_delay.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);dest.writeLong(it) } }
        guard.let { if (it == null) dest.writeInt(0) else dest.apply { dest.writeInt(1);it.writeToParcel(dest, flags) } }
    }
}
