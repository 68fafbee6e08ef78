package com.quadabex.fellow.model

/**
 * 服务器返回实体类
 *
 *
 * @param code 状态码
 * @param message 错误码补充信息
 * @param data 正文内容
 */
data class ResBody<T>(val code: Int = 0, val message: String = "", var data: T?=null, var extra: DataResExtra? = null)
