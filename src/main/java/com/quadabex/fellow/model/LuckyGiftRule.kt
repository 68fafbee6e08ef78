/*
 * Wraps a single rule text so it can be passed through a Parcel as one string.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class LuckyGiftRule(val content: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyGiftRule> = object : Parcelable.Creator<LuckyGiftRule> {
            override fun createFromParcel(parcel: Parcel): LuckyGiftRule {
                // The non-null assertion throws if the parcel holds a null string at this
                // position, so writer and reader must stay aligned.
                return LuckyGiftRule(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LuckyGiftRule?> {
                return arrayOfNulls(size)
            }

        }
    }
}
