/*
 * Models an order as a Parcelable data class so it can be passed through a Parcel, writing each
 * field in a fixed order and reading it back in the same order in CREATOR. Each nullable nested
 * value (service, created_at, order_user, status_list) is preceded by an int flag, 0 for null and
 * 1 for present, so the reader knows whether a value follows. The raw status int is mapped to
 * OrderStatus on access, and an order with an empty id serves as the empty value.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val id: String,
    var service: Service? = null,
    var pay_amount: Int = 0,
    var pay_count: Int = 1,
    var status: Int = 0,
    var created_at: Double? = null,
    var status_text: String? = null,
    var finished: Boolean = false,
    var order_user: User? = null,
    var star: Int = 0,
    var status_list: List<Status>? = null,
) : Parcelable {
    /**
     * One step in the order's status list, written as the text string and then mark as 1 or 0, and
     * read back in that same order.
     */
    data class Status(val text: String = "", val mark: Boolean = false) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeInt(if (mark) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
                override fun createFromParcel(parcel: Parcel): Status =
                    Status(parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<Status?> = Array(size) { null }
            }
        }
    }

    /**
     * Unknown codes map to none: status 999 has no match in OrderStatus.from, so the null result
     * falls back to none.
     */
    val orderStatus: OrderStatus
        get() = OrderStatus.from(status) ?: OrderStatus.none

    /**
     * The field sequence here must match the argument order in CREATOR.createFromParcel exactly,
     * since adding, removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (service == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            service?.writeToParcel(dest, flags)
        }
        dest.writeInt(pay_amount)
        dest.writeInt(pay_count)
        dest.writeInt(status)
        if (created_at == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(created_at!!)
        }
        dest.writeString(status_text)
        dest.writeInt(if (finished) 1 else 0)
        if (order_user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            order_user?.writeToParcel(dest, flags)
        }
        dest.writeInt(star)
        // A present list writes 1, its size, then each Status, while a null list writes only 0, so
        // an empty list (1, 0) reads back as empty rather than null.
        status_list?.let {
            dest.writeInt(1)
            val len = it.size
            dest.writeInt(len)
            for (i in 0 until  len) {
                it[i].writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isEmpty(): Boolean = id.isEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                return Order(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Service.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        val len = parcel.readInt()
                        val list = ArrayList<Status>(len)
                        for (i in 0 until len) {
                            list.add(Status.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }

        }

        val empty = Order("")
    }

}
