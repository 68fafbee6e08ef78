/*
 * One item of the photo preview: its address, the thumbnail shown first, its size, a type code
 * (1 image, 2 video, 3 audio, 4 GIF, as in Attachment) and an optional watermark text. It is
 * Parcelable so the preview dialog can keep its list in its arguments; fields are written and
 * read in one fixed order.
 */
package com.quadabex.fellow.widget.photoPreview

import android.os.Parcel
import android.os.Parcelable
import com.quadabex.fellow.model.Attachment

class SmMedia() : Parcelable {

    var url: String? = null
    var thumb: String? = null
    var width: Int = 0
    var height: Int = 0
    var duration: Int = 0
    var mediaType: Int = Attachment.IMAGE
    var waterMark: String? = null

    private constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        thumb = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        duration = parcel.readInt()
        mediaType = parcel.readInt()
        waterMark = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumb)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(duration)
        dest.writeInt(mediaType)
        dest.writeString(waterMark)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The thumbnail falls back to the address itself when the attachment has none.
         */
        fun fromAttachment(attachment: Attachment): SmMedia = SmMedia().apply {
            url = attachment.validUrl
            thumb = attachment.thumbnail ?: attachment.validUrl
            width = attachment.width
            height = attachment.height
            duration = attachment.duration ?: 0
            mediaType = attachment.media_type
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmMedia> = object : Parcelable.Creator<SmMedia> {
            override fun createFromParcel(source: Parcel): SmMedia = SmMedia(source)

            override fun newArray(size: Int): Array<SmMedia?> = arrayOfNulls(size)
        }
    }
}
