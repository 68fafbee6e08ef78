/*
 * Shows a draggable panel for a room's PK state, built from child views placed in one inner
 * FrameLayout. Setting `pk` rebuilds the children: a match view while `match_seconds` is set and
 * the current user is live, and a star view while `pk.star` is set. The panel hides itself when
 * neither child remains. Touches are watched in `onInterceptTouchEvent`. Once a single-pointer
 * move passes the touch slop, the gesture is taken over and `onTouchEvent` moves the panel
 * vertically with the finger, then reports the drop through `onDragFinished`.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.RoomPK
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.clearPK
import kotlin.math.abs

class RoomPKStarView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    /**
     * Scaled touch slop in pixels; a move must exceed it before a drag starts.
     */
    private var touchSlot = 0f
    /**
     * Captured on ACTION_DOWN together with `initialTranslationY`, so the drag offset is measured
     * from where the gesture began.
     */
    private var initialTouchY = 0
    private var initialTranslationY = 0f
    private var draggingDown = false
    private var onDragStartY = 0
    /**
     * Set once the slop is first exceeded, so the drag decision is made only once per gesture,
     * even when several pointers prevent the drag.
     */
    private var draggingEventIgnored = false

    /**
     * Invoked on ACTION_UP, and only for a gesture that became a drag.
     */
    var onDragFinished: (() -> Unit)? = null


    /**
     * Every assignment, including null or the same object, runs `reloadPK`.
     */
    var pk: RoomPK? = null
    set(value) {
        field = value
        reloadPK()
    }

    /**
     * Holds the match and star child views; its child count decides whether the panel is shown.
     */
    var container = FrameLayout(context)

    init {
        layoutParams = ViewGroup.LayoutParams(108.dp, wrapContent)
        setPadding(6.dp, 6.dp, 6.dp, 6.dp)
        orientation = VERTICAL
        isClickable = true
        isFocusableInTouchMode = true

        touchSlot = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        container.isClickable = true
        container.isFocusableInTouchMode = true
        addView(container, LayoutParams(96.dp, wrapContent))
    }

    private fun reloadPK() {

        checkMatching()
        checkStar()
        // Runs after both checks, so the visibility reflects the final set of children.
        invisibleIf(container.childCount == 0)

    }

    private var viewPK: RoomPKStarViewPKing? = null

    private fun checkStar() {

        if (pk?.star != null) {

            // A star with a different id discards the old view and builds a new one; the same id
            // reuses the view and only passes it the new `pk`.
            if (viewPK?.pk?.star != null && pk?.star?.id != viewPK?.pk?.star?.id) {
                viewPK?.removeFromSuperview()
                viewPK = null
            }

            val pkView = viewPK ?: RoomPKStarViewPKing(context).also {
                container.addView(it)
                // When the star view finishes, the PK state is cleared through `LiveCenter`.
                it.onFinish = {
                    LiveCenter.clearPK()
                }
            }

            viewPK = pkView
            pkView.pk = pk


        } else {

            viewPK?.removeFromSuperview()
            viewPK = null

        }
    }

    private var viewMatch: RoomPKStarViewMatch? = null

    private fun checkMatching() {

        // The match view exists only while `match_seconds` is non-null and
        // `LiveCenter.isMeLiving()` is true; otherwise it is removed.
        if (pk?.match_seconds == null || !LiveCenter.isMeLiving()) {
            viewMatch?.removeFromSuperview()
            viewMatch = null
            return
        }

        //刷新匹配弹窗
        viewMatch?.pk = pk
        viewMatch = viewMatch ?: RoomPKStarViewMatch(context).also {
            it.pk = pk
            container.addView(it)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.d("###", "${ev.action}, ${ev.y}")

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchY = ev.rawY.toInt()
                initialTranslationY = translationY
                draggingDown = false
                draggingEventIgnored = false
                onDragStartY = 0
                // Asks the parent not to intercept, so this view keeps receiving the moves.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {

                val currentY = ev.rawY
                val diff = abs(currentY - initialTouchY).toInt()

                // Once out of the touch slop, mark the gesture and start intercepting for a single pointer
                if (diff > touchSlot && !draggingEventIgnored) {
                    draggingEventIgnored = true
                    if (ev.pointerCount == 1) {
                        draggingDown = true
                        onDragStartY = currentY.toInt()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return try {
            // An IllegalArgumentException from the superclass is treated as not intercepting.
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        Log.d("###", "Touch:${ev.action}, ${ev.y}")

        if (draggingDown) {
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    val currentY = ev.rawY
                    val diff = currentY - initialTouchY
                    // Offset is measured from the down point, not `onDragStartY`. With translation
                    // 0, down at 500 and the finger now at 560, the translation becomes 60.
                    translationY = initialTranslationY + diff
                }
                MotionEvent.ACTION_UP -> {
                    onDragFinished?.invoke()
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(ev)
    }


}
