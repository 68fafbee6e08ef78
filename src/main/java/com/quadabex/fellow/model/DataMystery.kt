package com.quadabex.fellow.model

/**
 *
 * @Description: 神秘人
 *
 */
data class DataMystery(
    val id: String,
    val user_id: String,
    val nickname: String,
    val use: Boolean,
    val wealth: Int,
    val uid: Int? = null,
    val sid: Int? = null,
    val device_uid: Int? = null
)
