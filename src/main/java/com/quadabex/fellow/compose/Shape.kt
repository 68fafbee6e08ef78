/*
 * Draws a filled triangle over a composable's content and provides shorthand factories for
 * SlickRoundedCornerShape. Triangle builds its path once per size inside drawWithCache and paints
 * it after the content, so the triangle sits on top. The factories all lead into the
 * four-CornerSize constructor, wrapping Dp, pixel Float or percent Int values with CornerSize.
 */
package com.quadabex.fellow.compose

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Triangle(color: Color, gravity: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.drawWithCache {
            val path = Path()
            // The match is by exact value, so combined flags such as TOP or CENTER_HORIZONTAL fall
            // to the downward case. LEFT and RIGHT also fall there, because they are different
            // constants from START and END.
            when (gravity) {
                Gravity.TOP -> {
                    // The base runs along the bottom edge and the apex is at the top centre.
                    path.moveTo(0f, size.height)
                    path.lineTo(size.width / 2, 0f)
                    path.lineTo(size.width, size.height)
                }
                Gravity.START -> {
                    // The apex is at the middle of the left edge and the base runs down the right
                    // edge.
                    path.moveTo(0f, size.height / 2)
                    path.lineTo(size.width, 0f)
                    path.lineTo(size.width, size.height)
                }
                Gravity.END -> {
                    // With no moveTo, the path starts at the origin, so it goes (0,0) to (w,h/2)
                    // to (0,h), putting the apex at the middle of the right edge.
                    path.lineTo(size.width, size.height / 2)
                    path.lineTo(0f, size.height)
                }
                // Any other gravity points downward
                else -> {
                    // This case also starts from the origin: the top edge runs (0,0) to (w,0) and
                    // the apex is at (w/2,h).
                    path.lineTo(size.width, 0f)
                    path.lineTo(size.width / 2, size.height)
                }
            }
            onDrawWithContent {
                // The content is drawn first so the triangle paints over it.
                drawContent()
                drawPath(path, color)
            }
        }
    )
}

/**
 * Uses the same corner size for all four corners.
 */
fun SlickRoundedCornerShape(corner: CornerSize) = SlickRoundedCornerShape(corner, corner, corner, corner)
fun SlickRoundedCornerShape(size: Dp) = SlickRoundedCornerShape(CornerSize(size))
fun SlickRoundedCornerShape(size: Float) = SlickRoundedCornerShape(CornerSize(size))
fun SlickRoundedCornerShape(percent: Int) = SlickRoundedCornerShape(CornerSize(percent))
fun SlickRoundedCornerShape(
    topStart: Dp = 0.dp,
    topEnd: Dp = 0.dp,
    bottomEnd: Dp = 0.dp,
    bottomStart: Dp = 0.dp,
) = SlickRoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))
fun SlickRoundedCornerShape(
    topStart: Float = 0f,
    topEnd: Float = 0f,
    bottomEnd: Float = 0f,
    bottomStart: Float = 0f,
) = SlickRoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))
fun SlickRoundedCornerShape(
    topStartPercent: Int = 0,
    topEndPercent: Int = 0,
    bottomEndPercent: Int = 0,
    bottomStartPercent: Int = 0,
) = SlickRoundedCornerShape(
    CornerSize(topStartPercent),
    CornerSize(topEndPercent),
    CornerSize(bottomEndPercent),
    CornerSize(bottomStartPercent)
)
