/*
 * Small counterpart of LiveBigDanceView. It holds three small LiveDanceBar views in a
 * bottom-aligned 12.dp square row, split by two weighted spacers, with the outer bars
 * starting at scaleY 0.6.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quadabex.fellow.ext.dp

class LiveDanceView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        val linearLayout = LinearLayout(context).apply {
            gravity = Gravity.BOTTOM
        }
        addView(linearLayout, LayoutParams(12.dp, 12.dp))

        val dance1 = LiveDanceBar(context, isBig = false).apply { scaleY = 0.6f }
        // The bars carry their own LinearLayout params from LiveDanceBar, so addView without
        // params keeps their 2 by 12 size.
        linearLayout.addView(dance1)
        // The two equal-weight spacers share the leftover width: 12 minus three bars 2 wide leaves
        // 6, so each gap gets 3.
        linearLayout.addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, 0).apply {
                weight = 1f
            }
        })
        linearLayout.addView(LiveDanceBar(context, isBig = false))
        linearLayout.addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, 0).apply {
                weight = 1f
            }
        })
        val dance4 = LiveDanceBar(context, isBig = false).apply { scaleY = 0.6f }
        linearLayout.addView(dance4)
    }
}
