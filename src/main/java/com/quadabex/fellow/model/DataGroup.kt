/*
 * Holds a chat group's state as the client sees it and carries it between Android components as a
 * Parcelable. The secondary constructor and writeToParcel are a matched pair that write and read
 * every field in one fixed order, so adding or reordering a field means changing both. update
 * merges a fresher copy of the same group into this instance. quit resets the caller's membership,
 * and getCanChat reads the action field that quit rewrites.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * max_count defaults to 200 and is_public to true. The nullable counters such as hot default to
 * null rather than 0, so a missing value stays distinct from a real zero.
 */
class DataGroup(
    var id: String = "",
    var name: String = "",
    var avatar: String? = "",

    var group_id: Int = 0,
    var tid: String? = null,
    var max_count: Int = 200,
    var member_count: Int = 0,

    var invite_mode: Int = 0,

    var bio: String? = null,
    var review_info: String? = null,
    var photos: ArrayList<String>? = null,
    var is_creator: Boolean = false,
    var is_public: Boolean = true,

    var action: String? = null,
    var can_edit: Boolean = false,

    var creator_id: String? = "",
    var is_admin: Boolean = false,
    var can_invite: Boolean = false,
    var creator: User? = null,
    var members: ArrayList<User>? = null,

    var settings: DataGroupSetting? = null,
    var share: DataGroupShare? = null,
    var highlights: DataGroupHighlight? = null,
    var in_review: DataGroupReview? = null,
    var applies: List<DataGroupNotification>? = null,
    var alert: DataGroupAlert? = null,

    var hot: Int? = null,
    var activeness: Int? = null,
    var total_gift_count: Int? = null,

    var rank: Int = 0,
    var last_rank: Int? = null
) : Parcelable {

    @JvmName("creatorNow")
    fun is_creator(): Boolean = is_creator

    @JvmName("adminNow")
    fun is_admin(): Boolean = is_admin
    /**
     * Reads in exactly the order writeToParcel wrote. Each nullable object, list or Int is
     * preceded by a 0/1 presence flag, and each list also carries its size. For example, flag 1
     * then size 2 for members means two User.CREATOR reads collected into a list. Flag 0 gives
     * null and no size is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
            .let { IntArray(it) }.map { User.CREATOR.createFromParcel(parcel) }.toMutableList() as ArrayList<User>,
        if (parcel.readInt() == 0) null else DataGroupSetting.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DataGroupShare.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DataGroupHighlight.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DataGroupReview.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
            .let { IntArray(it) }.map { DataGroupNotification.CREATOR.createFromParcel(parcel) }.toMutableList(),
        if (parcel.readInt() == 0) null else DataGroupAlert.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Creator takes precedence over admin, so a group with both is_creator and is_admin true
     * reports the creator label. Everyone else gets the member label.
     */
    fun getRoleName(): String {
        return if (this.is_creator) {
            "群主"
        } else if (this.is_admin) {
            "群管理员"
        } else {
            "群成员"
        }
    }

    /**
     * True only when action is exactly "chat". After quit sets it to "join", this returns false.
     */
    fun getCanChat(): Boolean {
        return this.action == "chat"
    }

    /**
     * Merges a newer copy of the same group in place and returns true; a different id changes
     * nothing and returns false. The scalar fields and share are overwritten even when the new
     * value is null. group_id, tid, max_count, creator, highlights, in_review, applies, alert,
     * hot, activeness and last_rank keep their current values.
     */
    fun update(newGroup: DataGroup): Boolean {
        if (this.id != newGroup.id) {
            return false
        }

        this.name = newGroup.name
        this.avatar = newGroup.avatar
        this.member_count = newGroup.member_count
        this.invite_mode = newGroup.invite_mode
        this.bio = newGroup.bio
        this.review_info = newGroup.review_info
        this.photos = newGroup.photos
        this.is_creator = newGroup.is_creator
        this.is_public = newGroup.is_public
        this.action = newGroup.action
        this.can_edit = newGroup.can_edit
        this.creator_id = newGroup.creator_id
        this.is_admin = newGroup.is_admin
        this.can_invite = newGroup.can_invite
        this.total_gift_count = newGroup.total_gift_count
        this.share = newGroup.share
        this.rank = newGroup.rank

        // settings is replaced only when the incoming copy has one, and members only when the
        // incoming list is non-empty. For example, 3 loaded members plus an incoming empty list
        // leaves the 3 in place.
        newGroup.settings?.let { this.settings = it }
        newGroup.members?.let {
            if (it.isNotEmpty()) {
                this.members = it
            }
        }

        return true
    }

    /**
     * action becomes "join" so getCanChat turns false, both role flags are cleared, and share and
     * settings are dropped.
     */
    fun quit() {
        this.action = "join"
        this.is_creator = false
        this.is_admin = false
        this.share = null
        this.settings = null
    }

    /**
     * Booleans are written as 1 or 0, and each nullable value gets a presence flag so the reader
     * knows whether a payload follows. rank is non-null and written without a flag, between the
     * flagged total_gift_count and last_rank.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(group_id)
        parcel.writeString(tid)
        parcel.writeInt(max_count)
        parcel.writeInt(member_count)
        parcel.writeInt(invite_mode)
        parcel.writeString(bio)
        parcel.writeString(review_info)
        parcel.writeStringList(photos)
        parcel.writeInt(if (is_creator) 1 else 0)
        parcel.writeInt(if (is_public) 1 else 0)
        parcel.writeString(action)
        parcel.writeInt(if (can_edit) 1 else 0)
        parcel.writeString(creator_id)
        parcel.writeInt(if (is_admin) 1 else 0)
        parcel.writeInt(if (can_invite) 1 else 0)
        if (creator == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            creator!!.writeToParcel(parcel, flags)
        }
        if (members == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(members!!.size)
            members!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (settings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            settings!!.writeToParcel(parcel, flags)
        }
        if (share == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            share!!.writeToParcel(parcel, flags)
        }
        if (highlights == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            highlights!!.writeToParcel(parcel, flags)
        }
        if (in_review == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            in_review!!.writeToParcel(parcel, flags)
        }
        if (applies == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(applies!!.size)
            applies!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (alert == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            alert!!.writeToParcel(parcel, flags)
        }
        if (hot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hot!!)
        }
        if (activeness == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(activeness!!)
        }
        if (total_gift_count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total_gift_count!!)
        }
        parcel.writeInt(rank)
        if (last_rank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(last_rank!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataGroup> {
            override fun createFromParcel(parcel: Parcel): DataGroup {
                return DataGroup(parcel)
            }

            override fun newArray(size: Int): Array<DataGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
