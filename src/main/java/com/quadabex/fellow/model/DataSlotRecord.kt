package com.quadabex.fellow.model

/**
 * 记录数据
 */
data class DataSlotRecord(
        val count: Int,//记录条数
        val luck_star: Int,//我的福星数量
        val items: List<DataSlotItem>,//记录数据
        val created_at: Double,
        val mode: Int,
        val id: String
)
