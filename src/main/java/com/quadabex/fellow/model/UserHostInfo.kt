package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 主播信息
 *
 * @param title 标题
 * @param subtitle 子标题
 * @param level 等级
 * @param room_id 房间id
 */
@Parcelize
data class UserHostInfo(
    val title: String = "",
    val subtitle: String = "",
    val level: Int = 0,
    val room_id: String = "",
    val top_user: User? = null
) : Parcelable
