/*
 * Describes a user's membership in a circle: the user, a mute flag, a numeric role and a nickname.
 * It is parcelled with int presence flags before the nullable user and role. The role checks
 * compare against MemberRole values and treat a null role as -1, so a missing role fails any
 * threshold at or above zero.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class CircleMember(
    var user: User? = null,
    var mute: Boolean = false,
    var role: Int? = null,
    var nickname: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleMember> = object : Parcelable.Creator<CircleMember> {
            override fun createFromParcel(parcel: Parcel): CircleMember {
                return CircleMember(
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CircleMember?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isAdmin(): Boolean {
        // This is a threshold check, not equality, so any role numbered at or above the admin
        // value passes.
        return (role ?: -1) >= MemberRole.admin.value
    }

    fun isCreator(): Boolean {
        // Only an exact match counts, and a null role yields false.
        return role?.equals(MemberRole.creator.value) ?: false
    }

    fun isMember(): Boolean {
        return (role ?: -1) >= MemberRole.member.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (user == null) dest.writeInt(0) else {
            dest.writeInt(1)
            user!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (mute) 1 else 0)
        if (role == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(role!!)
        }
        dest.writeString(nickname)
    }
}
