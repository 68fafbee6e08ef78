/*
 * A popup anchored under the composable it is placed in, shown while its PopupState is visible.
 * It lines up with the anchor's end edge, keeps inside the window, and flips above the anchor
 * when there is no room below. A tap outside or the back key calls onDismiss, which is where the
 * caller clears the state. The callers name the gap between anchor and popup as offset, offsetY,
 * dip or maxHeight; each passes one of them.
 */
package com.quadabex.fellow.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * visible and isVisible are the same flag. focusable lets the popup take focus, e.g. for text
 * input inside it.
 */
class PopupState(isVisible: Boolean = false, val focusable: Boolean = false) {

    var isVisible by mutableStateOf(isVisible)

    var visible: Boolean
        get() = isVisible
        @JvmName("setVisibleFlag")
        set(value) {
            isVisible = value
        }
}

@Composable
fun SmPopup(
    state: PopupState,
    onDismiss: () -> Unit,
    offset: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    dip: Dp = 0.dp,
    maxHeight: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    if (!state.isVisible) return
    val gap = with(LocalDensity.current) { (offset + offsetY + dip + maxHeight).roundToPx() }
    val positionProvider = remember(gap) { BelowAnchorPositionProvider(gap) }
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = state.focusable)
    ) {
        content()
    }
}

private class BelowAnchorPositionProvider(private val gap: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            anchorBounds.right - popupContentSize.width
        } else {
            anchorBounds.left
        }
        val below = anchorBounds.bottom + gap
        val y = if (below + popupContentSize.height > windowSize.height) {
            anchorBounds.top - gap - popupContentSize.height
        } else {
            below
        }
        return IntOffset(
            x.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width)),
            y.coerceAtLeast(0)
        )
    }
}
