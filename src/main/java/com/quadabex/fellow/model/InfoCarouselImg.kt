package com.quadabex.fellow.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

// 介绍页滚动展示图片
@Stable
@Parcelize
data class InfoCarouselImg(val url: String, val offset_x: Double): Parcelable
