/*
 * Shout card model that can be written into and rebuilt from an Android Parcel, so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must stay in step: both
 * walk the eleven fields in constructor order, matching each String and Int call.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 喊话卡。
 */
class DataShoutCard(
        val id: String,               // 标识。
        val demo_text: String,        // 示例文字。
        val demo_level: Int,          // 示例等级。
        val demo_desc: String,        // 示例简介。
        val msg: String,              // 卡片说明。
        val item_type: Int,           // 卡片类型。
        val count: Int,               // 卡片数量。
        val success_msg: String? = null, // 成功提示。
        val status: Int,              // 状态标识。
        val status_txt: String,       // 状态文字。
        val icon: String              // 图标。
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * A Parcel holds no field names, so each value is read back only by its position. Adding,
     * removing or reordering a write here without the same change in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(demo_text)
            writeInt(demo_level)
            writeString(demo_desc)
            writeString(msg)
            writeInt(item_type)
            writeInt(count)
            // success_msg may be null. writeString records the null, and readString returns it as
            // null.
            writeString(success_msg)
            writeInt(status)
            writeString(status_txt)
            writeString(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataShoutCard> {
            override fun createFromParcel(parcel: Parcel): DataShoutCard {
                return with(parcel) {
                    DataShoutCard(
                            readString()!!,
                            readString()!!,
                            readInt(),
                            readString()!!,
                            readString()!!,
                            readInt(),
                            readInt(),
                            readString(),
                            readInt(),
                            readString()!!,
                            readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<DataShoutCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
