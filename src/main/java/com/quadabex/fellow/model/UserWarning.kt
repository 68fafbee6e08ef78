package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 关于他人主页的警告信息
 */
@Parcelize
class UserWarning(
        val hide_content: Boolean? = false,//隐藏关注，交友圈，问心
        val text: String? = "",//封禁提示文字
        val blur: Boolean? = false//是否模糊显示

) :Parcelable
