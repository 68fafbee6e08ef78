package com.quadabex.fellow.model

/**
 * 商店商品
 */
data class DataShopItem(
        val id: String,
        val gift: DataSlotItem,
        val debris_count: Int // 对应碎片数量
)
