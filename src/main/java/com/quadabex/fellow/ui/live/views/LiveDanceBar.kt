/*
 * Draws one rounded white equalizer bar. While attached to a window, it keeps scaling up and down
 * from its bottom edge at random speeds.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.dp
import kotlin.random.Random

class LiveDanceBar(context: Context, private val isBig: Boolean) : View(context) {
    init {
        backgroundResource = if (isBig) R.drawable.bg_white_2r else R.drawable.bg_white_1r
        layoutParams = if (isBig) {
            LinearLayout.LayoutParams(4.dp, 20.dp)
        } else {
            LinearLayout.LayoutParams(2.dp, 12.dp)
        }
        // The view has no measured height yet in init, so the fixed layout height pins the pivot
        // to the bottom edge and the bar grows upward.
        pivotY = layoutHeight.toFloat()
    }

    fun isBig(): Boolean {
        return isBig
    }

    val layoutHeight: Int
        get() {
            return if (isBig) 20.dp else 12.dp
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A random start delay of 200 to 399 ms keeps sibling bars out of step.
        startAnimation(Random.nextLong(200, 400))
    }

    // Alternates the bar between raised and lowered, restarting itself at the end of each step
    private fun startAnimation(delay: Long) {
        // Below half height the bar grows back to 1, otherwise it drops to 0.3, so a bar starting
        // at 0.6 or 1 shrinks first.
        val toBig = scaleY < 0.5
        val duration = listOf(600L, 700L, 500L, 550L, 650L, 650L).random()
        val toScale = if (toBig) 1f else 0.3f
        animate().cancel()
        animate().scaleY(toScale)
            .setDuration((duration * 0.9).toLong())
            .setStartDelay(delay)
            .withEndAction { startAnimation(0) }
            .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling skips the end action, which stops the self-restarting loop.
        animate().cancel()
    }
}
