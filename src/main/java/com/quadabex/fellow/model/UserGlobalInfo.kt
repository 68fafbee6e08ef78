package com.quadabex.fellow.model

/**
 * 用户全局配置消息数据
 */
data class UserGlobalInfo(
        val tops: List<String>? = null,//聊天置顶
        val mutes: List<String>? = null,//会话静默
        val remarks: RemarkList? = null //备注
)
