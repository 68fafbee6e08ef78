/*
 * Paints a resource drawable behind a composable's content, stretched to the composable's full
 * size.
 */
package com.quadabex.fellow.compose

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

/**
 * 绘制点九图
 */
fun Modifier.draw9Patch(context: Context, ninePatchRes: Int): Modifier =
    drawBehind {
        val canvas = drawContext.canvas
        // The drawable is looked up on every draw pass; a null result draws nothing.
        val patch = ContextCompat.getDrawable(
            context,
            ninePatchRes,
        )

        patch?.apply {
            // The bounds cover the whole draw area, with fractional sizes truncated to whole
            // pixels.
            bounds = Rect(
                0, 0, this@drawBehind.size.width.toInt(), this@drawBehind.size.height.toInt(),
            )
            draw(canvas.nativeCanvas)
        }
    }
