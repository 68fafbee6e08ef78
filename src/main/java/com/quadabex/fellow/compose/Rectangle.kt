/*
 * A rounded box with a solid fill and an optional border, clickable without a press effect, and
 * the click modifier it uses. Colors are ARGB values written as Long literals, e.g. 0xFF00D3C7.
 */
package com.quadabex.fellow.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A click with no ripple or other indication.
 */
fun Modifier.hClick(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

@Composable
fun Rectangle(
    modifier: Modifier = Modifier,
    solidColor: Long = 0x00000000,
    strokeColor: Long = 0x00000000,
    radius: Dp = 0.dp,
    strokeWidth: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit = {}
) {
    val shape = RoundedCornerShape(radius)
    Box(
        modifier = modifier
            .clip(shape)
            .background(Color(solidColor), shape)
            .border(strokeWidth, Color(strokeColor), shape)
            .then(if (onClick != null) Modifier.hClick(onClick) else Modifier),
        content = content
    )
}
