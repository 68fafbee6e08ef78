/*
 * Holds three order counters as a Parcelable, writing count, order_count and receive_count as
 * plain ints in that order.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCounts(var count: Int = 0, var order_count: Int = 0, var receive_count: Int = 0) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(order_count)
        dest.writeInt(receive_count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCounts> = object : Parcelable.Creator<OrderCounts> {
            // Reads the three ints by position, so they must stay in the same order writeToParcel
            // uses or the counters swap values.
            override fun createFromParcel(parcel: Parcel): OrderCounts {
                return OrderCounts(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<OrderCounts?> = arrayOfNulls(size)

        }
    }

}
