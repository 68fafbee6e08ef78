/*
 * Holds a room's data and moves it between Android components through a Parcel, with nested
 * ButtonConfig and MinGift types that are serialized the same way. Each writeToParcel writes
 * fields in a fixed order, putting a 0/1 presence marker before every nullable value. The matching
 * private Parcel constructor reads them back in exactly that order. The companion CREATOR is the
 * entry point the platform calls to rebuild an instance. Room equality depends on id alone, while
 * the nested types compare every field.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Mutable room state with defaults of 8 for both max_seat and max_call and a fresh RoomSession, so
 * a Room built with no arguments still has a non-null session to parcel.
 */
data class Room(
        var id: String = "",
        var role: Int? = null,
        var cover: String? = null,
        var user: User? = null,
        var category: RoomCategory? = null,
        var join_count: Int = 0,
        var fm: String = "",
        var name: String = "",
        var announcement: String = "",
        var notice_fans: Boolean = false,
        var max_seat: Int = 8,
        var max_call: Int = 8,
        var favorite: Int = 0,
        var session: RoomSession = RoomSession(),
        var messages: List<MessageEntity>? = null,
        var config: RoomConfig? = null,
        var share: ShareObject? = null,
        var wheel: Int? = null,
        var buttons: ButtonConfig? = null,
        var can_resume: Boolean? = null,
        var badge: String? = null
) : Parcelable {
    // Rooms are identified by their id alone
    override fun equals(other: Any?): Boolean {
        // The safe cast turns null or any non-Room into null, and a non-null String id never
        // equals null, so those cases return false. Two rooms with the same id but different names
        // or sessions count as equal.
        return id == (other as? Room)?.id
    }

    override fun hashCode(): Int {
        // Hashing only id keeps hashCode consistent with equals. Hashing every field, as the
        // data-class default does, would let equal rooms fall into different hash buckets.
        return id.hashCode()
    }

    val fmTitle: String get() = "FM:$fm"
    val fmTitleWithRole: String
        get() {
            var title = "FM:$fm"
            // A null role, or one matching neither constant, leaves the plain title. For example,
            // fm "123" with the creator role gives "FM:123" followed by the creator suffix.
            when {
                role == RoomRole.CREATOR.value -> title += "(我是房主)"
                role == RoomRole.ADMIN.value -> title += "(我是管理员)"
            }
            return title
        }

    /**
     * Reads must follow writeToParcel field for field. Each nullable field first consumes its 0/1
     * marker and reads a value only when the marker is 1. A single misplaced read shifts every
     * later field. The !! on id, fm, name and announcement holds because those properties are
     * non-null, so the writer never writes null for them.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RoomCategory.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            RoomSession.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<MessageEntity>().apply {
                // The count written just before the elements tells the reader how many entries
                // follow. An empty list is written as marker 1 and count 0, so it comes back as an
                // empty ArrayList, not null.
                val count = parcel.readInt()
                repeat(count) {
                    add(MessageEntity.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else RoomConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ShareObject>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ButtonConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The local copy allows a smart cast to Int, which a mutable var property does not permit.
        val role = this.role
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role)
        }
        parcel.writeString(cover)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The marker is written before the user's own fields. The safe call is needed because
            // user is a var and cannot be smart-cast.
            user?.writeToParcel(parcel, flags)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(join_count)
        parcel.writeString(fm)
        parcel.writeString(name)
        parcel.writeString(announcement)
        parcel.writeInt(if (notice_fans) 1 else 0)
        parcel.writeInt(max_seat)
        parcel.writeInt(max_call)
        parcel.writeInt(favorite)
        // session is non-null, so it is written with no marker, and the constructor reads it
        // directly.
        session.writeToParcel(parcel, flags)
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can loop the right number of times.
            parcel.writeInt(this.messages.orEmpty().size)
            this.messages.orEmpty().forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val config = this.config
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }
        val share = this.share
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            share.writeToParcel(parcel, flags)
        }
        val wheel = this.wheel
        if (wheel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wheel)
        }
        val buttons = this.buttons
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttons.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: null gives 0, false gives 1 then 0, and true gives 1
        // then 1.
        if (can_resume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (can_resume == true) 1 else 0)
        }
        // badge is written without a marker because writeString accepts null and readString
        // returns it.
        parcel.writeString(badge)
    }

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room {
                return Room(parcel)
            }

            override fun newArray(size: Int): Array<Room?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Flags and nested data for a room's buttons. min_gift and family have no defaults, so every
     * caller must pass them, even if only as null.
     */
    data class ButtonConfig(
            val min_gift: MinGift?,
            var first_pay: Boolean? = null,
            var pk: Boolean? = null,
            var family: DataFamily?,
            var ferris_wheel: Boolean? = null,
            var treasure: Boolean? = null,
            var wish_shop: Boolean? = null,
            var live_shop: Boolean? = null,
            var treasure_hunt: Boolean? = null,
            var lode_runner: Boolean? = null,
            var tree_box: Boolean? = null
    ) : Parcelable {
        /**
         * Compares every property, the same fields the data-class default would use.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ButtonConfig) return false
            return min_gift == other.min_gift &&
                    first_pay == other.first_pay &&
                    pk == other.pk &&
                    family == other.family &&
                    ferris_wheel == other.ferris_wheel &&
                    treasure == other.treasure &&
                    wish_shop == other.wish_shop &&
                    live_shop == other.live_shop &&
                    treasure_hunt == other.treasure_hunt &&
                    lode_runner == other.lode_runner &&
                    tree_box == other.tree_box
        }

        override fun hashCode(): Int {
            // Each step multiplies by 31 and adds the next field's hash, with null contributing 0.
            // If everything is null the result is 0. If only first_pay is true, step two gives
            // 31*0+1231 = 1231, and each later step multiplies that by 31, wrapping silently on
            // Int overflow.
            var result = min_gift?.hashCode() ?: 0
            result = 31 * result + (first_pay?.hashCode() ?: 0)
            result = 31 * result + (pk?.hashCode() ?: 0)
            result = 31 * result + (family?.hashCode() ?: 0)
            result = 31 * result + (ferris_wheel?.hashCode() ?: 0)
            result = 31 * result + (treasure?.hashCode() ?: 0)
            result = 31 * result + (wish_shop?.hashCode() ?: 0)
            result = 31 * result + (live_shop?.hashCode() ?: 0)
            result = 31 * result + (treasure_hunt?.hashCode() ?: 0)
            result = 31 * result + (lode_runner?.hashCode() ?: 0)
            result = 31 * result + (tree_box?.hashCode() ?: 0)
            return result
        }

        /**
         * Eleven marker-prefixed reads in the same order that writeToParcel writes them.
         */
        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else MinGift.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DataFamily.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (min_gift == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // min_gift is a val, so it smart-casts without a local copy. family is a var and
                // needs the copy made below.
                min_gift.writeToParcel(parcel, flags)
            }
            if (first_pay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (first_pay == true) 1 else 0)
            }
            if (pk == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (pk == true) 1 else 0)
            }
            val family = this.family
            if (family == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                family.writeToParcel(parcel, flags)
            }
            if (ferris_wheel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (ferris_wheel == true) 1 else 0)
            }
            if (treasure == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (treasure == true) 1 else 0)
            }
            if (wish_shop == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (wish_shop == true) 1 else 0)
            }
            if (live_shop == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (live_shop == true) 1 else 0)
            }
            if (treasure_hunt == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (treasure_hunt == true) 1 else 0)
            }
            if (lode_runner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (lode_runner == true) 1 else 0)
            }
            if (tree_box == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (tree_box == true) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ButtonConfig> {
                override fun createFromParcel(parcel: Parcel): ButtonConfig {
                    return ButtonConfig(parcel)
                }

                override fun newArray(size: Int): Array<ButtonConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * References one gift by id. is_send defaults to true.
     */
    data class MinGift(
            val gift_id: String = "",
            var is_send: Boolean = true
    ) : Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MinGift) return false
            return gift_id == other.gift_id && is_send == other.is_send
        }

        override fun hashCode(): Int {
            // Example: gift_id "" hashes to 0, and true hashes to 1231, so the result is 31*0+1231
            // = 1231. With is_send false it would be 1237.
            var result = gift_id.hashCode()
            result = 31 * result + is_send.hashCode()
            return result
        }

        /**
         * The !! relies on gift_id being non-null, which writeToParcel guarantees by writing it
         * unconditionally.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(gift_id)
            // is_send is non-null, so it needs no marker, only a 1 or 0.
            parcel.writeInt(if (is_send) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MinGift> {
                override fun createFromParcel(parcel: Parcel): MinGift {
                    return MinGift(parcel)
                }

                override fun newArray(size: Int): Array<MinGift?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
