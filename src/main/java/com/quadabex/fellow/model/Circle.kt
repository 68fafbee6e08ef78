/*
 * Holds a group's profile together with the current user's membership data, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order. Each nullable non-string
 * field is preceded by an int flag, 0 for null and 1 for present. Lists add their size after that
 * flag. The role getters compare role numbers against MemberRole values.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 物以类聚;)
 */
data class Circle(
    var id: String = "",
    var avatar: String? = null,
    var bio: String? = null,
    var name: String = "",
    var info: String? = null,
    var creator: String? = null,
    var heat: String? = null,
    var heat_tip: String? = null,
    var action: String? = null,
    var need_apply: Boolean = true,   //默认true
    var review_tag: String? = null,
    var review_info: String? = null,
    var in_review: CircleInReview? = null,
    var is_public: Boolean = false,   //默认false
    var role: Int? = null,
    var self_role: Int? = null,
    var member_count: Int? = null,
    var new_post_count: Int? = null,
    var can_post_only_joined: Boolean? = null,
    var share: ShareObject? = null,
    var settings: CircleMemberSettings? = null,
    var members: List<CircleMember>? = null,
    var recent_members: List<CircleRecentMember>? = null
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, or every later read shifts. id and name use
     * !!, so a parcel holding null there throws; writeToParcel always writes them from non-null
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CircleInReview.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<ShareObject>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CircleMemberSettings.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else ArrayList<CircleMember>().apply {
            // The range end is evaluated once, so the count is read before any element. For
            // example, the ints 1, 2 followed by two CircleMember records give a list of two.
            for (i in 0 until parcel.readInt()) {
                add(CircleMember.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<CircleRecentMember>().apply {
            for (i in 0 until parcel.readInt()) {
                add(CircleRecentMember.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * 是否是管理员
     */
    val isAdmin: Boolean
        get() = (self_role ?: -1) >= MemberRole.admin.value

    /**
     * 是否是创建者
     */
    val isCreator: Boolean
        get() = self_role == MemberRole.creator.value

    /**
     * 是否是成员
     */
    val isMember: Boolean
        get() = (self_role ?: -1) >= MemberRole.member.value

    @JvmName("adminNow")
    fun isAdmin(): Boolean = isAdmin

    @JvmName("creatorNow")
    fun isCreator(): Boolean = isCreator

    @JvmName("memberNow")
    fun isMember(): Boolean = isMember


    /**
     * 圈成员角色名
     */
    val roleName: String
        get() {
            // This uses role, not self_role. A null or unknown value yields an empty label.
            return when (role) {
                MemberRole.member.value -> "圈成员"
                MemberRole.admin.value -> "圈管理员"
                MemberRole.creator.value -> "圈主"
                else -> ""
            }
        }

    /**
     * Any field added, removed or reordered here must change identically in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(bio)
        parcel.writeString(name)
        parcel.writeString(info)
        parcel.writeString(creator)
        parcel.writeString(heat)
        parcel.writeString(heat_tip)
        parcel.writeString(action)
        // Non-null Booleans take one int, 1 for true and 0 for false, and are read back with != 0.
        parcel.writeInt(if (need_apply) 1 else 0)
        parcel.writeString(review_tag)
        parcel.writeString(review_info)
        // Nested objects are written inline after the flag, so the matching CREATOR on the read
        // side consumes exactly their own fields.
        if (in_review == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            in_review!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (is_public) 1 else 0)
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(role!!)
        }
        if (self_role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(self_role!!)
        }
        if (member_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(member_count!!)
        }
        if (new_post_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(new_post_count!!)
        }
        // A nullable Boolean takes two ints: false writes 1 then 0, and null writes a single 0.
        if (can_post_only_joined == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (can_post_only_joined!!) 1 else 0)
        }
        if (share == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            share!!.writeToParcel(parcel, flags)
        }
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings!!.writeToParcel(parcel, flags)
        }
        // An empty list writes 1 then 0 and reads back as an empty list, not null. A null list
        // writes only the 0 flag.
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members!!.size)
            for (e in members!!) {
                e.writeToParcel(parcel, flags)
            }
        }
        if (recent_members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recent_members!!.size)
            for (e in recent_members!!) {
                e.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * As a companion named CREATOR, this object is exposed as the static CREATOR field that
     * Parcelable requires to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Circle> {

        override fun createFromParcel(parcel: Parcel): Circle {
            return Circle(parcel)
        }

        /**
         * The array comes back filled with nulls; the caller fills its slots.
         */
        override fun newArray(size: Int): Array<Circle?> {
            return arrayOfNulls(size)
        }
    }
}
