/*
 * Draws the emitter's particles on a canvas. A frame loop turns each frame's timestamp into dt, in
 * 10 ms units. Because the draw block reads dt, every update redraws the canvas, and any size
 * change resizes the emitter area first.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

@Composable
fun SlotParticle(modifier: Modifier = Modifier) {

    var dt by remember {
        mutableStateOf(0f)
    }
    var previousTime by remember {
        mutableStateOf(System.nanoTime())
    }

    val emitter = remember {
        Emitter()
    }

    LaunchedEffect(Unit) {
        while (true) {
            withFrameNanos { nanos ->
                dt = ((nanos - previousTime) / 1e7).toFloat() // frame time in 10 ms units
                previousTime = nanos
            }
        }
    }

    Canvas(modifier = modifier.onSizeChanged {
        emitter.updateRect(it.width, it.height)
    }) {
        emitter.updateAndDraw(this, dt)
    }
}

internal fun dp(dp: Float): Float {
    // With a density of 3, dp(2f) returns 6 pixels.
    return dp * Resources.getSystem().displayMetrics.density
}
