/*
 * A pull-to-refresh layout that gives up the gesture once the finger drifts sideways by more than
 * the system touch slop, measured from the down position's raw X. This leaves horizontal swipes to
 * the children.
 */
package com.quadabex.fellow.ui.circle

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class VerticalLockRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private var startX = 0f
    private var touchSlot: Int

    init {
        touchSlot = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, with a slop of 16, a move 20px from the start returns false.
                if (Math.abs((ev.rawX - startX)) > touchSlot)
                    return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
