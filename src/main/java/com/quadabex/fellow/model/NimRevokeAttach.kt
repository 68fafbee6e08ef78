/*
 * Carries the user id and message texts of a revoked chat message, and makes them Parcelable so
 * they can travel in a Bundle or Intent. writeToParcel and createFromParcel must keep the same
 * four-field order: revoke_user_id, revoke_user_msg, be_revoked_user_msg, revoked_user_msg.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class NimRevokeAttach(
    var revoke_user_id: String? = null, // 撤回的用户 id
    var revoke_user_msg: String? = null, // 撤回用户的消息
    var be_revoked_user_msg: String? = null, // 被撤回用户的消息
    var revoked_user_msg: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NimRevokeAttach> {
        override fun createFromParcel(parcel: Parcel): NimRevokeAttach {
            // Reads in the order writeToParcel wrote, so a null written for any field comes back
            // as null.
            return NimRevokeAttach(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NimRevokeAttach?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(revoke_user_id)
        parcel.writeString(revoke_user_msg)
        parcel.writeString(be_revoked_user_msg)
        parcel.writeString(revoked_user_msg)
    }
}
