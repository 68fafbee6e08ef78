/*
 * Service is a parcelable record of a service listing, including its owner, attachments, channel,
 * rating, pricing, review state, highlights and share settings. writeToParcel writes each field in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order. Each
 * nullable nested object is preceded by an int flag, where 0 means null and 1 means a payload
 * follows. The nested Share type follows the same pattern with four strings.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 服务
 */
data class Service(
    val id: String,
    val user: User?,
    val attachment: List<Attachment>?,
    val channel: Channel?,
    val name: String = "",
    var star: Float = 0f,
    val description: String?,
    val price: Int = 1,
    val order_number: Int = 0,
    val take_status: Int = 0,
    /*
   * 审核状态
   * 0：审核中
   * 2：不通过
   * */
    val review_status: Int = 0,
    val review_info: String? = null,
    val comment_count: Int = 0,
//    提供标签
    var highlights: ServiceHighlight? = null,
//    分享配置
    var share: Share? = null
) : Parcelable {

    /**
     * Only a take_status of 0 gives true; any other value, including negatives, gives false.
     */
    val isTake: Boolean
        get() = take_status == 0

    /**
     * Status 1 and any unlisted status yield an empty label, so callers get text only for 0 and 2.
     */
    val reviewStatusTitle: String
        get() = when (review_status) {
            0 -> "审核中"
            1 -> ""
            2 -> "审核未通过"
            else -> ""
        }

    data class Share(
        val title: String,
        val desc: String,
        val link: String,
        val thumb: String?
    ) : Parcelable {
        /**
         * The four strings are written in field order, and createFromParcel reads them back in
         * that same order, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(title)
            writeString(desc)
            writeString(link)
            writeString(thumb)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Share> {
                override fun createFromParcel(parcel: Parcel): Share = parcel.run {
                    Share(readString(), readString(), readString(), readString())
                }

                override fun newArray(size: Int): Array<Share?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Service> {
            // Each read here must match a write in writeToParcel in position and type, because a
            // single mismatch shifts every later field.
            override fun createFromParcel(parcel: Parcel): Service = parcel.run {
                Service(
                    readString(),
                    if (readInt() == 0) null else User.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Array(readInt()) { Attachment.CREATOR.createFromParcel(this) }.toList(),
                    if (readInt() == 0) null else Channel.CREATOR.createFromParcel(this),
                    readString(),
                    readFloat(),
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString(),
                    readInt(),
                    if (readInt() == 0) null else parcelableCreator<ServiceHighlight>().createFromParcel(this),
                    if (readInt() == 0) null else Share.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field order here defines the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)

        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }

        // For example, a list of two attachments writes 1, then 2, then two Attachment payloads,
        // while a null list writes only 0.
        if (attachment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(attachment.size)
            for (item in attachment) {
                item.writeToParcel(this, flags)
            }
        }

        if (channel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            channel.writeToParcel(this, flags)
        }
        writeString(name)
        writeFloat(star)
        writeString(description)
        writeInt(price)
        writeInt(order_number)
        writeInt(take_status)
        writeInt(review_status)
        writeString(review_info)
        writeInt(comment_count)
        if (highlights == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is needed because highlights is a var property, which Kotlin will not
            // smart-cast after the null check; share at 151 is handled the same way.
            highlights!!.writeToParcel(this, flags)
        }

        if (share == null) {
            writeInt(0)
        } else {
            writeInt(1)
            share!!.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

}
