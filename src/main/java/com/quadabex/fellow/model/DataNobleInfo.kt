package com.quadabex.fellow.model

/**
 *
 * @Description: 贵族信息
 *
 */
data class DataNobleInfo(
    val level: Int = 0,
    var exp: Int = 0,
    val max_monarch_month: Int = 0,
    val max_super_king_month: Int = 0,
    val expire_at: Double = 0.0,
    val is_ally: Boolean = false,
    val ally_expire_at: Double = 0.0
)
