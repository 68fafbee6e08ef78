/*
 * Lays out three big LiveDanceBar views in a bottom-aligned row, 20.dp square, with two
 * weighted spacers between them. The bars animate themselves once attached, so this view only
 * arranges them.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quadabex.fellow.ext.dp

class LiveBigDanceView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        val linearLayout = LinearLayout(context).apply {
            gravity = Gravity.BOTTOM
        }
        addView(linearLayout, LayoutParams(20.dp, 20.dp))

        // The outer bars start at scaleY 0.6 and the middle one at 1, so the three begin at
        // different heights.
        val dance1 = LiveDanceBar(context, isBig = true).apply { scaleY = 0.6f }
        linearLayout.addView(dance1)
        val view = View(context)
        // Zero-size spacers with equal weight split the leftover width: 20 minus three bars 4 wide
        // leaves 8, so each gap gets 4.
        LinearLayout.LayoutParams(0, 0).apply {
            weight = 1f
            view.layoutParams = this
        }
        linearLayout.addView(view)
        linearLayout.addView(LiveDanceBar(context, isBig = true))
        val view2 = View(context)
        LinearLayout.LayoutParams(0, 0).apply {
            weight = 1f
            view2.layoutParams = this
        }
        linearLayout.addView(view2)
        val dance4 = LiveDanceBar(context, isBig = true).apply { scaleY = 0.6f }
        linearLayout.addView(dance4)
    }
}
