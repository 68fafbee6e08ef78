package com.quadabex.fellow.model

/**
 * 贵族用户显示信息
 */
class DataTopNobleUser(
        val id: String,
        val nickname: String,
        val avatar: String?,
        val gender: String?,
        val level: Int
)
