/*
 * Lazy-list item composable that shows the fixed probability caption. As an extension on
 * LazyItemScope, it can only be called inside a lazy list item.
 */
package com.quadabex.fellow.ui.live.box

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * "获得礼物概率：" 标签 Text
 */
@Composable
internal fun LazyItemScope.BlindBoxProbabilityLabel() {
    // The bottom padding is zero, so the next item sits directly under the caption.
    Text(
        "获得礼物概率：",
        Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 0.dp),
        Color(0xFF301859),
        fontSize = 11.sp,
    )
}
