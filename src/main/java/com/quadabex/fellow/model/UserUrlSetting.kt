/*
 * Carries nullable page URLs for user screens and makes them Parcelable by hand, writing the five
 * strings in field order and rebuilding the object through CREATOR.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户相关页面的url配置
 */

class UserUrlSetting(val phone: String?,//手机号url
                     val disable: String?,//封杀说明的url
                     val diamond:String?,//变现的url
                     val coin:String?,//赚豆的Url
                     val vip:String?//vip的url
) :
        Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, since a parcel stores values
     * by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(disable)
        dest.writeString(diamond)
        dest.writeString(coin)
        dest.writeString(vip)
    }

    class Creator : Parcelable.Creator<UserUrlSetting> {
        override fun createFromParcel(parcel: Parcel): UserUrlSetting {
            return UserUrlSetting(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserUrlSetting?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserUrlSetting> = Creator()
    }
}
