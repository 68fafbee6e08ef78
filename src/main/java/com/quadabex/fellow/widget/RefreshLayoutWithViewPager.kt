/*
 * A SwipeRefreshLayout that lets mostly horizontal drags pass through to its children, so
 * horizontally swiping content inside it is not taken over by the pull-to-refresh gesture.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshLayoutWithViewPager: SwipeRefreshLayout {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    private var mLastX = 0f
    private var mLastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.x
                mLastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Distances are measured from the ACTION_DOWN point: a touch down at (100,100)
                // that moves to (130,110) gives 30 ≥ 10, so the event is not intercepted.
                if (Math.abs(x - mLastX) >= Math.abs(y - mLastY)) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)

    }

}
