/*
 * Describes one media item, with size, duration, addresses and a type code, and makes it
 * Parcelable so it can be passed between Android components. Fields are written and read in one
 * fixed order that both sides must share.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Attachment(
    var id: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    val duration: Int? = 0,
    var url: String?,
    val raw_url: String? = null,
    val thumbnail: String? = null,
    val media_type: Int = 0,
    var path: String? = null
) : Parcelable {
    /**
     * Falls back to raw_url when url is null or empty: url "" with raw_url "r" gives "r".
     */
    val validUrl: String?
        get() = if (url.isNullOrEmpty()) raw_url else url

    /**
     * GIF counts as an image, so media_type 4 gives true here.
     */
    val isImage: Boolean
        get() = media_type == IMAGE || media_type == GIF

    val isVideo: Boolean
        get() = media_type == VIDEO

    val isAudio: Boolean
        get() = media_type == AUDIO

    @JvmName("imageNow")
    fun isImage(): Boolean = isImage

    @JvmName("videoNow")
    fun isVideo(): Boolean = isVideo

    @JvmName("audioNow")
    fun isAudio(): Boolean = isAudio

    companion object {
        const val IMAGE = 1
        const val VIDEO = 2
        const val AUDIO = 3
        const val GIF = 4

        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(source: Parcel): Attachment {
                // Reads in exactly writeToParcel's order; a duration flag of 0 gives null,
                // otherwise the next int is the duration.
                return Attachment(
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering any write here without matching createFromParcel shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(width)
            writeInt(height)
            // A presence flag precedes the duration; null is written as a single 0
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
            writeString(url)
            writeString(raw_url)
            writeString(thumbnail)
            writeInt(media_type)
            writeString(path)
        }
    }

}
