/*
 * A Parcelable grid of ContentReviewRule lists plus button and title strings. The list is written
 * as a presence flag, then the outer size, then each inner size followed by its rules. The Parcel
 * constructor reads them back in exactly that order, so a change on one side must be mirrored on
 * the other.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class ContentReviewRuleList(val list:List<List<ContentReviewRule>>? = null,
                                 val button:String? = null,
                                 val title:String? = null): Parcelable{
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = mutableListOf<MutableList<ContentReviewRule>>()
            for (i in 0 until size){
                val list2 = mutableListOf<ContentReviewRule>()
                val size2 = parcel.readInt()
                for (ii in 0 until size2){
                    // Reads each rule in place from the shared parcel, which moves the parcel past
                    // that rule's fields.
                    list2.add(ContentReviewRule.CREATOR.createFromParcel(parcel))
                }
                list.add(list2)
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(list == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
        parcel.writeString(button)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentReviewRuleList> {
        override fun createFromParcel(parcel: Parcel): ContentReviewRuleList {
            return ContentReviewRuleList(parcel)
        }

        override fun newArray(size: Int): Array<ContentReviewRuleList?> {
            return arrayOfNulls(size)
        }
    }

}
