/*
 * Represents a chat session target that is a user or a group; the getters consult the user first,
 * then the group, and a Parcel carries its three optional parts, each behind a 0/1 presence flag.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

data class NimEntry(
    var user: NimUser? = null,
    var group: NimGroup? = null,
    var rawGroup: DataGroup? = null
) : Parcelable {

    // 获取会话id
    fun getId() = user?.id ?: group?.id ?: ""

    // 获取会话名称
    fun getName() = user?.name ?: group?.name

    /**
     * Prefers the user's remark; if the user is absent or the remark is null, falls back to the
     * group name, so an entry with a remark-less user and no group yields null.
     */
    val remark: String? get() {
        if (null != user) {
            val remark = user!!.remark()
            if (null != remark) {
                return remark
            }
        }
        return group?.name
    }

    // 获取会话头像
    val avatar get() = user?.avatar ?: group?.avatar

    val isGroup get() = group != null

    /**
     * A non-null group makes this a team session even when a user is also set.
     */
    val sessionType get() = if (isGroup) SessionTypeEnum.Team else SessionTypeEnum.P2P

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val mUser = user
        if (mUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mUser.writeToParcel(dest, flags)
        }
        val mGroup = group
        if (mGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mGroup.writeToParcel(dest, flags)
        }
        val mRawGroup = rawGroup
        if (mRawGroup==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            mRawGroup.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NimEntry> {
        override fun createFromParcel(parcel: Parcel): NimEntry {
            // Reads the flags in write order (user, group, rawGroup); any mismatch shifts every
            // later read.
            return NimEntry(
                if (parcel.readInt()==0) null else NimUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else NimGroup.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else DataGroup.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NimEntry?> {
            return arrayOfNulls(size)
        }
    }
}
