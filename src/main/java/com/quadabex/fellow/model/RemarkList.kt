package com.quadabex.fellow.model

/**
 *
 * @param timestamp 增量更新时间戳
 * @param clear 是否需要清空本地存储的database
 * @param list 备注列表
 */
class RemarkList(val timestamp: Double, val clear: Boolean = false, val list: List<UserRemark>)
