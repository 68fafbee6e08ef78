/*
 * Carries upload credentials (access key, secret, expiration, security token), per-media directory
 * names, bucket, endpoint and a nested Callback between Android components as a Parcelable.
 * writeToParcel flattens the eleven strings and then the Callback's two strings into one flat
 * sequence, and the Parcel constructor reads them back in the same order. Both sides must stay in
 * step, because a parcel holds only values and no field names.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class AliosToken(
    var AccessKeyId: String,
    var AccessKeySecret: String,
    var Expiration: String,
    var SecurityToken: String,
    var image_dir: String,
    var video_dir: String,
    var audio_dir: String,
    var log_dir: String,
    var bucket: String,
    var sound_dir: String,
    var end_point: String,
    var callback: Callback
) : Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them; a null read fails the !!
     * with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // callback is written inline by writeToParcel, without a class name
        Callback.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Any reordering or new field here must be mirrored in the Parcel constructor, or every later
     * value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AccessKeyId)
        parcel.writeString(AccessKeySecret)
        parcel.writeString(Expiration)
        parcel.writeString(SecurityToken)
        parcel.writeString(image_dir)
        parcel.writeString(video_dir)
        parcel.writeString(audio_dir)
        parcel.writeString(log_dir)
        parcel.writeString(bucket)
        parcel.writeString(sound_dir)
        parcel.writeString(end_point)
        // Appends url and then body straight after end_point, which is where the constructor's
        // last read expects them.
        callback.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform finds the static CREATOR field it needs when
     * unparcelling; newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AliosToken> {
        override fun createFromParcel(parcel: Parcel): AliosToken {
            return AliosToken(parcel)
        }

        override fun newArray(size: Int): Array<AliosToken?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the callback url and body and is written as two strings, url first.
     */
    data class Callback(var url: String, var body: String) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(body)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Callback> {
            override fun createFromParcel(parcel: Parcel): Callback {
                return Callback(parcel)
            }

            override fun newArray(size: Int): Array<Callback?> {
                return arrayOfNulls(size)
            }
        }
    }
}
