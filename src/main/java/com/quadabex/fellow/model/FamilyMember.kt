/*
 * Holds one family member's user, weekly activity, role and level, turns the role and level codes
 * into drawable resource ids, and writes itself into a Parcel so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import com.quadabex.fellow.R

data class FamilyMember(val user: User,
                        val week_active: Int,
                        var role: Int,
                        var level: Int
                        ) : Parcelable {

    /**
     * Only roles 0 and 1 have icons; any other role returns 0, which callers should treat as no
     * icon.
     */
    fun getRoleIcon(): Int {
        when (role) {
            0 -> return R.mipmap.icon_family_role_zuzhang
            1 -> return R.mipmap.icon_family_role_admin
        }
        return 0
    }

    /**
     * Levels 1 to 3 map to icons; 0, negative or higher levels return 0.
     */
    fun getLevelIcon():Int{
        when (level) {
            1 -> return R.mipmap.icon_family_level_jingying
            2 -> return R.mipmap.icon_family_level_haojie
            3 -> return R.mipmap.icon_family_level_zongshi
        }
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
        dest.writeInt(week_active)
        dest.writeInt(role)
        dest.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(parcel: Parcel): FamilyMember {
            // Arguments are evaluated left to right, so the user is read first and then the three
            // ints, in the order writeToParcel wrote them.
            return FamilyMember(User.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<FamilyMember?> {
            return arrayOfNulls(size)
        }
    }
}
