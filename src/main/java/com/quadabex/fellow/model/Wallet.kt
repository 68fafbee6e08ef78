/*
 * Holds a user's account figures and VIP state, and passes them between Android components as a
 * Parcelable. writeToParcel writes all thirteen fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together.
 * Booleans travel as ints: 1 for true, 0 for false.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

data class Wallet(
    var income: Int = 0,
    var balance: Int = 0,
    var wealth: Int = 0,
    val host: Int = 0,
    var diamond: Int = 0,
    var service: String? = "",
    var withdraw: String = "",
    var vip_expire: String?,
    val vip_product: String?,
    val can_renew: Boolean = false,
    var vip_effective_tag: Int,
    var hide_mimic_box:Boolean = false,
    var badges:ArrayList<String>?
) : Parcelable {

    /**
     * Any positive tag counts as VIP, e.g. 1 or 2. Zero or negative does not, and vip_expire is
     * never consulted.
     */
    fun isVip(): Boolean {
        return vip_effective_tag > 0
    }

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            // Arguments are read by position in the exact order writeToParcel wrote them. withdraw
            // is asserted non-null, so a parcel holding null there throws.
            return Wallet(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        /**
         * Returns slots that are all null for the framework to fill.
         */
        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(income)
        parcel.writeInt(balance)
        parcel.writeInt(wealth)
        parcel.writeInt(host)
        parcel.writeInt(diamond)
        parcel.writeString(service)
        parcel.writeString(withdraw)
        parcel.writeString(vip_expire)
        parcel.writeString(vip_product)
        parcel.writeInt(if (can_renew) 1 else 0)
        parcel.writeInt(vip_effective_tag)
        parcel.writeInt(if (hide_mimic_box) 1 else 0)
        // A null badges list writes a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(badges);
    }
}
