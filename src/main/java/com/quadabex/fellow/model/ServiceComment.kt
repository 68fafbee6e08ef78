package com.quadabex.fellow.model

/**
 * 服务评论
 */
data class ServiceComment(
    public val id: String,
    var created_at: Double?,
    var avatar: String?,
    var nickname: String?,
    var star: Float?,
    var content: String?
)
