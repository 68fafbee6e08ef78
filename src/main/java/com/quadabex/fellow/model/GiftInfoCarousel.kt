/*
 * A Parcelable record that carries a desc string together with a nested title and image. Each
 * nested object writes itself into the same Parcel. createFromParcel reads back in exactly the
 * order writeToParcel wrote: desc, then title, then img.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GiftInfoCarousel(val desc: String,
                            val title: InfoCarouselTitle,
                            val img: InfoCarouselImg): Parcelable{

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GiftInfoCarousel> = object : Parcelable.Creator<GiftInfoCarousel> {
            override fun createFromParcel(source: Parcel): GiftInfoCarousel {
                // The read order must match the write order because the Parcel has no field tags,
                // and the `!!` throws if a null desc string comes back.
                return GiftInfoCarousel(
                    source.readString()!!,
                    parcelableCreator<InfoCarouselTitle>().createFromParcel(source),
                    parcelableCreator<InfoCarouselImg>().createFromParcel(source)
                )
            }
            override fun newArray(size: Int): Array<GiftInfoCarousel?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(desc)
        title.writeToParcel(this, flags)
        img.writeToParcel(this, flags)
    }
}
