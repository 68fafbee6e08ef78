/*
 * Groups props into seven optional lists of DataLiveMount, one per category, and lets callers pick
 * a list by LivePropsType. The object travels through an Android Parcel: writeToParcel writes the
 * lists in a fixed order, and CREATOR reads them back in that order, passing each element to
 * DataLiveMount's own parcel code. Each list is stored as a presence flag, a size and its
 * elements, so null and empty lists stay distinct after the round trip.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable
import com.quadabex.fellow.ui.wealth.LivePropsType
import kotlinx.parcelize.parcelableCreator

/**
 * Parameter order matches the order createFromParcel reads the lists, so reordering it alone would
 * put lists into the wrong fields.
 */
class DataWealthProps constructor(val msg_bg: ArrayList<DataLiveMount>?,
                                  val mount: ArrayList<DataLiveMount>?,
                                  val avatar: ArrayList<DataLiveMount>?,
                                  val medal: ArrayList<DataLiveMount>?,
                                  val entrance: ArrayList<DataLiveMount>?,
                                  val plates: ArrayList<DataLiveMount>?,
                                  val chat_avatar: ArrayList<DataLiveMount>?
): Parcelable {

    /**
     * Returns the stored list for the category, or an empty list when that field is null, so
     * callers never get null. BUBBLE maps to msg_bg, GIFT_PLATE to plates and MSG_AVATAR to
     * chat_avatar. The when has no else branch, so a new LivePropsType value will not compile
     * until it is mapped here.
     */
    fun props(type: LivePropsType): List<DataLiveMount> {
        return when(type) {
            LivePropsType.MOUNT -> mount
            LivePropsType.AVATAR -> avatar
            LivePropsType.MEDAL -> medal
            LivePropsType.ENTRANCE -> entrance
            LivePropsType.BUBBLE -> msg_bg
            LivePropsType.GIFT_PLATE -> plates
            LivePropsType.MSG_AVATAR -> chat_avatar
        } ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists are written in this order: msg_bg, mount, avatar, medal, entrance, plates,
     * chat_avatar. For example, a null msg_bg and a two-item mount produce 0, then 1, 2, then the
     * two items' own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks null; an empty list is written as 1, 0 and is read back as an empty list, not
        // null.
        if (msg_bg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(msg_bg.size)
            // Elements write themselves inline with the same flags, so what they write must match
            // what DataLiveMount.CREATOR reads at that position.
            msg_bg.forEach { it.writeToParcel(dest, flags) }
        }
        if (mount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mount.size)
            mount.forEach { it.writeToParcel(dest, flags) }
        }
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avatar.size)
            avatar.forEach { it.writeToParcel(dest, flags) }
        }
        if (medal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(medal.size)
            medal.forEach { it.writeToParcel(dest, flags) }
        }
        if (entrance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entrance.size)
            entrance.forEach { it.writeToParcel(dest, flags) }
        }
        if (plates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(plates.size)
            plates.forEach { it.writeToParcel(dest, flags) }
        }
        if (chat_avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(chat_avatar.size)
            chat_avatar.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataWealthProps> {
            override fun createFromParcel(source: Parcel): DataWealthProps {
                return DataWealthProps(
                    if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    },
                    if(source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    },
                    if(source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    },
                    if(source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    },
                    if(source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    },
                    if(source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    },
                    if(source.readInt() == 0) null else {
                        val size = source.readInt()
                        arrayListOf<DataLiveMount>().apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<DataLiveMount>().createFromParcel(source))
                            }
                        }
                    })
            }

            // The framework calls this when it unparcels arrays of this class; every entry starts
            // as null.
            override fun newArray(size: Int): Array<DataWealthProps?> {
                return arrayOfNulls(size)
            }
        }
    }
}
