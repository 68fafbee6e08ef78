package com.quadabex.fellow.model

/**
 *
 * @Description: 贵族记录
 *
 */
class DataNobleHistory(
    val title: String,
    val score: Int,
    val timestamp: Double
)
