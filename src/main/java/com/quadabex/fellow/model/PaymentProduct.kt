/*
 * Holds one purchasable product and maps its duration code to the background, medal and label
 * images used to show it.
 */
package com.quadabex.fellow.model

import com.quadabex.fellow.R

data class PaymentProduct(
    var id: String,
    var name: String,
    var price: Int,
    var coin_count: Int,
    var type: Int,
    var selected: Boolean,
    var price_desc: String,
    var discount: String,
    var duration: String,
) {

    /**
     * Equality and hash use only id, so copies that differ in selected or price still match in
     * sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentProduct

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Any duration other than 1m, 3m or 12m gets the 0m background, so some image is always
     * returned.
     */
    fun productBgResId():Int{
        return when(duration){
            "1m" -> R.mipmap.bg_product_1m
            "3m" -> R.mipmap.bg_product_3m
            "12m" -> R.mipmap.bg_product_12m
            else -> R.mipmap.bg_product_0m
        }

    }


    /**
     * Here and in vipLabelResId, an unmatched duration returns 0 instead of an image resource.
     */
    fun medalResId():Int{
        return when(duration){
            "1m" -> R.mipmap.ic_vip_medal_1m
            "3m" -> R.mipmap.ic_vip_medal_3m
            "12m" -> R.mipmap.ic_vip_medal_12m
            else -> 0
        }
    }

    fun vipLabelResId():Int {
        return when(duration){
            "1m" -> R.mipmap.ic_vip_1m
            "3m" -> R.mipmap.ic_vip_3m
            "12m" -> R.mipmap.ic_vip_12m
            else -> 0
        }

    }
}
