/*
 * Holds one user mount record and sends it through an Android Parcel, rebuilding it via CREATOR.
 * writeToParcel and createFromParcel read and write fields by position, in the same order: seven
 * strings, the optional type, the optional effect_kw map, then animation. A nullable int or map is
 * preceded by an int flag, 0 for null and 1 for present, because those values have no null form of
 * their own in a Parcel.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class DataUserMount(
    val id: String,
    val name: String,
    val icon: String,
    val effect: String? = null,
    val power: String? = null,
    val join: String? = null,
    val preview: String? = null,
    val type: Int? = null,
    val effect_kw: Map<String, String>? = null,
    val animation: String? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to field order or encoding here must be mirrored in createFromParcel, since the
     * reader has no field names to go by.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(effect)
        dest.writeString(power)
        dest.writeString(join)
        dest.writeString(preview)
        // A type of 7 is written as ints 1, 7; a null type is written as a single 0.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        if (effect_kw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The map is laid out as flag, entry count, then keys and values alternating, so a
            // two-entry map becomes 1, 2, k1, v1, k2, v2.
            dest.writeInt(effect_kw.size)
            for ((k, v) in effect_kw) {
                dest.writeString(k)
                dest.writeString(v)
            }
        }
        dest.writeString(animation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataUserMount> {
            override fun createFromParcel(source: Parcel): DataUserMount {
                // The !! relies on writeToParcel having stored non-null strings in these first
                // three slots; a null read here throws NullPointerException.
                val id = source.readString()!!
                val name = source.readString()!!
                val icon = source.readString()!!
                val effect = source.readString()
                val power = source.readString()
                val join = source.readString()
                val preview = source.readString()
                val type = if(source.readInt() == 0) null else {
                    source.readInt()
                }
                val ekw = if(source.readInt() == 0) null else {
                    val size = source.readInt()
                    // Entries are taken as read, null keys and values included
                    val map = mutableMapOf<String?, String?>()
                    for (i in 0 until size) {
                        map.put(source.readString(), source.readString())
                    }
                    map as Map<String, String>
                }
                val animation = source.readString()
                return DataUserMount(id, name, icon, effect, power, join,
                    preview, type, ekw, animation)
            }

            override fun newArray(size: Int): Array<DataUserMount?> {
                return arrayOfNulls(size)
            }
        }
    }

}
