/*
 * Carries a message payload (tip and float messages, a link, an effect, an expiry and an id) and
 * moves it through Android Parcels. writeToParcel and Creator.createFromParcel must use the same
 * field order. Each nullable object or number is preceded by an int flag, 0 for null and 1 for
 * present, while strings go through writeString and readString alone.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Universal(
    var tip_msg: UniversalTipMsg? = null,
    var float_msg: UniversalFloatMsg? = null,
    var direct_link: String? = null,
    val effect: UniversalEffect? = null,
    var expire: Long? = null,
    var id: String? = null
) : Parcelable {

    /**
     * Fields are written in the order tip_msg, float_msg, direct_link, effect, expire, id. Nested
     * objects write their own fields straight into this parcel, so any change here needs the
     * matching change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tip_msg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tip_msg!!.writeToParcel(parcel, flags)
        }
        if (float_msg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            float_msg!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(direct_link)
        if (effect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            effect.writeToParcel(parcel, flags)
        }
        if (expire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expire!!)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Universal> = Creator()
    }

    class Creator : Parcelable.Creator<Universal> {
        /**
         * Constructor arguments are evaluated left to right, so each readInt consumes the flag
         * written just before its field, and a zero flag skips the nested read entirely.
         */
        override fun createFromParcel(parcel: Parcel) = Universal(
            if (parcel.readInt() == 0) null else UniversalTipMsg.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else UniversalFloatMsg.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else UniversalEffect.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Universal?> = arrayOfNulls(size)
    }

    // expire is given in seconds
    fun isExpired(): Boolean {
        expire?.let {
            // expire is scaled from seconds to milliseconds before the comparison. For example,
            // expire 1000 becomes 1,000,000 ms, so any current time past that returns true. A null
            // expire skips this block and returns false.
            return System.currentTimeMillis() - it * 1000 > 0
        }
        return false
    }

}
