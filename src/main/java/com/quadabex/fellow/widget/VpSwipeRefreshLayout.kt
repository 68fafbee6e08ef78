/*
 * Keeps the refresh gesture from taking over horizontal drags. Once a gesture moves sideways past
 * the touch slop, and further than it moves vertically, interception is refused until the gesture
 * ends, and the touch is left to child views.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class VpSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private val mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    /**
     * Set once a gesture is judged horizontal, and cleared on down, up and cancel.
     */
    private var mIsVpDragger = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                mIsVpDragger = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (mIsVpDragger)
                    return false
                val endY = ev.y
                val endX = ev.x
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // With a slop of 8, moving 20 sideways and 5 down counts as horizontal, while 5
                // sideways and 20 down falls through to the normal refresh handling.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mIsVpDragger = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
