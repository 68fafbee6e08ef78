/*
 * A Parcelable rule made of a type, a value and an optional ratio. writeToParcel and the Parcel
 * constructor must keep the same field order, with an int flag marking whether ratio is present.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class ContentReviewRule(var type:String? = null,
                             var value:String? = null,
                             var ratio:Float? = null) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
        if(ratio == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeFloat(ratio!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentReviewRule> {
        override fun createFromParcel(parcel: Parcel): ContentReviewRule {
            return ContentReviewRule(parcel)
        }

        override fun newArray(size: Int): Array<ContentReviewRule?> {
            return arrayOfNulls(size)
        }
    }

}
