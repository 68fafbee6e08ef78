/*
 * Models a gift with its display, price, effect and overlay data, and flattens it into an Android
 * Parcel so it can pass between components. Writing and reading are mirrored by hand:
 * writeToParcel emits fields in a fixed order, and CREATOR reads them back in exactly that order.
 * Nested User, GiftItem, GiftInfoCarousel, Overlay and even another Gift are written inline by
 * their own writeToParcel and read by their own CREATOR. The selection helpers decide only from
 * the attached item's card type and link prefix.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The first five constructor fields are required and non-null, and everything after them has a
 * default, so a Gift can be built from id, name, icon, gold and count alone, as empty is.
 */
data class Gift(val id: String,
                val name: String,
                val icon: String,
                val gold: Int,
                var count: Int,
                var charm: Int = 0,
                var animation: String? = null,
                var type: String? = null,
                var auto_play: Boolean = true,
                var to: User? = null,
                var from: User? = null,
                var effect: String? = null,
                var my_effect: String? = null,
                var hud_name: String? = null,
                var hud_icon: String? = null,
                var opacity: Double? = null,
                var info: String? = null,
                var item: GiftItem? = null,
                var long_tap_link: String? = null,
                var compose: Gift? = null,
                var compose_count: Int? = null,
                var info_carousel: GiftInfoCarousel? = null,
                var overlay: Overlay? = null
) : Parcelable {


    companion object {

        /**
         * One shared instance built from blank strings and zero gold and count; because count and
         * the other var fields are mutable, a change made through this reference is seen by every
         * holder of it.
         */
        val empty = Gift("", "", "", 0, 0)

        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = object : Parcelable.Creator<Gift> {
            // Nullable members are preceded by a 0/1 presence flag.
            override fun createFromParcel(parcel: Parcel) = Gift(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else GiftItem.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else GiftInfoCarousel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Overlay.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
        }
    }

    /**
     * True when no item is attached, or when the item's detail can be shown; for example, an item
     * whose card_type is send_barrage is selectable, while an item with neither that type nor a
     * matching link is not.
     */
    val canSelect: Boolean
        get() {
            return item == null || this.canShowDetail
        }

    val canShowDetail: Boolean
        get() {
            return isLottery() || isWishShop() || isBarrageCard()
        }

    fun isBarrageCard(): Boolean {
        return item?.card_type == "send_barrage"
    }

    /**
     * The safe calls plus the elvis make a missing item or link count as false rather than
     * throwing; only a link beginning with the lottery prefix matches.
     */
    fun isLottery(): Boolean {
        return item?.link?.startsWith("taowo://new_lottery/") ?: false
    }

    /**
     * Same rule as isLottery, but with the wish-shop prefix.
     */
    fun isWishShop(): Boolean {
        return item?.link?.startsWith("taowo://wish_shop/") ?: false
    }

    override fun describeContents() = 0

    /**
     * Strings go through writeString, which carries null by itself, while nullable objects, the
     * Double and the Int each get an explicit 1 or 0 flag first, because readDouble and readInt
     * cannot signal absence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(icon)
        writeInt(gold)
        writeInt(count)
        writeInt(charm)
        writeString(animation)
        writeString(type)
        writeInt(if (auto_play) 1 else 0)
        // Nested parcelables are written inline into the same parcel, so the reader consumes their
        // fields in place with no length prefix.
        to?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        from?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(effect)
        writeString(my_effect)
        writeString(hud_name)
        writeString(hud_icon)
        opacity?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        writeString(info)
        item?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(long_tap_link)
        // A compose Gift writes the whole inner Gift here, including its own compose chain.
        compose?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        compose_count?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        info_carousel?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        overlay?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
    }

    /**
     * Layout for icons drawn over a gift: a list of top icons with their alignment, and a bottom
     * text with a size list and its alignment; bottom_size defaults to two zeros.
     */
    data class Overlay(var tops: MutableList<OverlayIcon> = arrayListOf(),
                       var top_align: Int = 0,
                       var bottom: String = "",
                       var bottom_size: MutableList<Int> = arrayListOf(0, 0),
                       var bottom_align: Int = 0
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Overlay> {
                override fun createFromParcel(parcel: Parcel): Overlay {
                    // Lists arrive as a count followed by that many entries; for example, two top
                    // icons arrive as 2 and then two encoded OverlayIcons, so the loop runs
                    // exactly twice.
                    val topsCount = parcel.readInt()
                    val tops = ArrayList<OverlayIcon>(topsCount)
                    var i = 0
                    while (i != topsCount) {
                        tops.add(OverlayIcon.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    val topAlign = parcel.readInt()
                    // bottom is non-nullable, so a null read here throws.
                    val bottom = parcel.readString()!!
                    val sizeCount = parcel.readInt()
                    val bottomSize = ArrayList<Int>(sizeCount)
                    var j = 0
                    while (j != sizeCount) {
                        bottomSize.add(parcel.readInt())
                        j++
                    }
                    val bottomAlign = parcel.readInt()
                    return Overlay(
                            tops,
                            topAlign,
                            bottom,
                            bottomSize,
                            bottomAlign
                    )
                }

                override fun newArray(size: Int): Array<Overlay?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order must match createFromParcel: top count, icons, top alignment, bottom text, size
         * count, sizes, bottom alignment.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(tops.size)
            for (topIcon in tops) {
                topIcon.writeToParcel(this, flags)
            }
            writeInt(top_align)
            writeString(bottom)
            writeInt(bottom_size.size)
            for (value in bottom_size) {
                writeInt(value)
            }
            writeInt(bottom_align)
        }

    }

    /**
     * An icon reference whose size list defaults to 26 and 14 and whose margin defaults to 2; the
     * defaults apply only when it is built without those arguments, since parceling always carries
     * the actual values.
     */
    data class OverlayIcon(var icon: String = "",
                           var size: MutableList<Int> = arrayListOf(26, 14),
                           var margin: Int = 2
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OverlayIcon> {
                override fun createFromParcel(parcel: Parcel): OverlayIcon {
                    val icon = parcel.readString()!!
                    val sizeCount = parcel.readInt()
                    val size = ArrayList<Int>(sizeCount)
                    var i = 0
                    while (i != sizeCount) {
                        size.add(parcel.readInt())
                        i++
                    }
                    // The margin is read inside the constructor call, after the size loop, which
                    // matches the write order where margin comes last.
                    return OverlayIcon(icon, size, parcel.readInt())
                }

                override fun newArray(size: Int): Array<OverlayIcon?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(
                parcel
        ) {
            writeString(icon)
            // The size list is written with its own count, so a list of any length, including an
            // empty one, round-trips unchanged.
            writeInt(size.size)
            for (value in size) {
                writeInt(value)
            }
            writeInt(margin)
        }
    }

}
