/*
 * Produces a rounded-corner Shape outline that switches to a custom path when the left corners
 * cannot both fit across the width. The public createOutline resolves each CornerSize to pixels
 * against the size and density. The private overload then picks one of three outlines: a rectangle
 * when the radii sum to zero, a custom path when topStart equals bottomStart and exceeds half the
 * width, and otherwise a RoundRect that maps start and end to left and right by layout direction.
 */
package com.quadabex.fellow.compose

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

@Deprecated("don't use, still has small head when progress == 0 on some devices")
class SlickRoundedCornerShape(
    private val topStart: CornerSize,
    private val topEnd: CornerSize,
    private val bottomEnd: CornerSize,
    private val bottomStart: CornerSize,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return createOutline(
            size,
            topStart.toPx(size, density), topEnd.toPx(size, density),
            bottomEnd.toPx(size, density), bottomStart.toPx(size, density),
            layoutDirection
        )
    }

    private fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        val height = size.height
        val width = size.width

        return when {
            topStart + topEnd + bottomEnd + bottomStart == 0.0f -> Outline.Rectangle(size.toRect())
            // For example, a 10x100 px box with radius 20 has width 10 < 40 and height 100 > 40,
            // so the slick path is built. Layout direction is not consulted in this branch, so the
            // rounding always sits on the left.
            topStart == bottomStart && width < topStart * 2 -> {
                Outline.Generic(
                    path = Path().also { path ->
                        if (height > topStart * 2) {
                            buildSlickRoundCornerPath(path, size, topStart)
                        } else {
                            buildSingleArcPath(path, size, topStart)
                        }
                    }
                )
            }
            else -> Outline.Rounded(
                roundRect = RoundRect(
                    rect = size.toRect(),
                    topLeft =
                    CornerRadius(if (layoutDirection == LayoutDirection.Ltr) topStart else topEnd),
                    topRight =
                    CornerRadius(if (layoutDirection == LayoutDirection.Ltr) topEnd else topStart),
                    bottomRight =
                    CornerRadius(if (layoutDirection == LayoutDirection.Ltr) bottomEnd else bottomStart),
                    bottomLeft =
                    CornerRadius(if (layoutDirection == LayoutDirection.Ltr) bottomStart else bottomEnd)
                )
            )
        }
    }

    /**
     * This is only reached with width below twice the radius. If the width still exceeds the
     * radius, the top-left and bottom-left corners are rounded and the right corners stay square.
     */
    private fun buildSlickRoundCornerPath(path: Path, size: Size, radius: Float) {
        val w = size.width
        val h = size.height

        if (w > radius) {
            path.addRoundRect(RoundRect(size.toRect(), CornerRadius(radius), CornerRadius(0f), CornerRadius(0f), CornerRadius(radius)))
        } else {
            // Clip the circle of the given radius to the narrow width
            val x = (radius - w)
            // y is half the chord where the line x = w crosses a circle of this radius whose
            // centre is one radius in from the left edge. For example, radius 10 and w 6 give x 4
            // and y = √84 ≈ 9.17, so each corner arc is squashed into an ellipse 2w wide and 2y
            // tall.
            val y2 = radius * radius - x * x
            val y = sqrt(y2)
            path.arcTo(Rect(0f, radius - y, w * 2, radius - y + 2 * y), 180f, 90f, true)
            path.lineTo(w, h - radius + y)
            path.arcTo(Rect(0f, h - radius + y - 2 * y, w * 2, h - radius + y), 90f, 90f, true)
            path.lineTo(0f, radius - y + y)
            path.close()
        }
    }

    /**
     * This is used when the height is at most twice the radius. From the top-right corner the path
     * runs to the top (270°) of an oval as tall as the box and reaching in by the radius, or by the
     * width when that is smaller; it sweeps back through the left (180°) to the oval's bottom (90°)
     * and returns along the bottom, so the left end is rounded and the outline stays in the box.
     */
    private fun buildSingleArcPath(path: Path, size: Size, radius: Float) {
        path.moveTo(size.width, 0f)
        path.arcTo(Rect(0f, 0f, 2 * minOf(radius, size.width), size.height), 270f, -180f, false)
        path.lineTo(size.width, size.height)
        path.close()
    }
}
