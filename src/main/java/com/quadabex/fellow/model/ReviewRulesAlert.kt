/*
 * Bundles an alert's optional title, description and button text into a Parcelable so it can pass
 * between Android components.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param title 标题
 * @param desc  描述
 * @param button 按钮
 */
data class ReviewRulesAlert(
    val title: String?=null,
    val desc: String?=null,
    val button: String?=null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes title, then desc, then button, and Creator reads them in that order. A null field
     * survives, because readString returns null for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(button)
    }

    class Creator : Parcelable.Creator<ReviewRulesAlert> {
        override fun createFromParcel(source: Parcel): ReviewRulesAlert {
            return ReviewRulesAlert(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewRulesAlert?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRulesAlert> = Creator()
    }
}
