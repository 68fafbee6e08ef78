package com.quadabex.fellow.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

// 介绍页滚动展示的文字
@Stable
@Parcelize
data class InfoCarouselTitle(val name: String, val background: String): Parcelable
