/*
 * Turns a horizontal swipe over its children into a drag offset reported through callbacks, then
 * springs that offset either out to the full width or back to zero. onInterceptTouchEvent watches
 * touches until horizontal movement passes the touch slop. From then on, onTouchEvent turns moves
 * into the offset and decides on release from velocity or distance. The settle animation is held
 * in finishAnimator, and every touch is refused while it runs. A new gesture can therefore only
 * begin after onDragOffset and onDragFinish have reported the final position.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.quadabex.fellow.ext.springObservable
import io.reactivex.disposables.Disposable
import kotlin.math.abs
import kotlin.math.roundToInt

class ChatRoomScrollContainerView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var isDragging = false
    /**
     * Scaled touch slop in pixels; horizontal movement must exceed it before a drag is considered.
     */
    private var touchSlot = 0f
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var currentDistance = 0
    /**
     * Set once the first move beyond the slop has been judged, so the horizontal-versus-vertical
     * decision is made only once per gesture.
     */
    private var draggingEventIgnored = false
    private var finishAnimator: Disposable? = null
    /**
     * Origin for the reported offset. It is reset to the touch position at the moment dragging
     * starts, so the offset begins near zero rather than at the slop distance.
     */
    private var onDragStartX = 0
    private var tracker = VelocityTracker.obtain()

    var onDragStart: (() -> Unit)? = null
    var onDragOffset: ((x: Int) -> Unit)? = null
    var onDragFinish: ((cancelled: Boolean, forward: Boolean) -> Unit)? = null
    var onDragShouldStart: (() -> Boolean)? = null
    var onDragShouldFinish: (() -> Boolean)? = null

    init {
        touchSlot = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) : Boolean {
        // Touches are ignored while the settle animation runs; its doFinally clears finishAnimator
        // when it ends.
        if (finishAnimator != null) {
            return false
        }
        if (onDragShouldStart?.invoke() == false) {
            return false
        }
        Log.d("###ScrollContainer", "TouchIntercept:" + ev.action + ", " + ev.x)
        // A down resets all gesture state, tells listeners a drag may begin, reports offset 0 and
        // starts a fresh velocity tracker.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialTouchX = ev.x.toInt()
            initialTouchY = ev.y.toInt()
            isDragging = false
            draggingEventIgnored = false
            onDragStartX = initialTouchX
            onDragStart?.invoke()
            currentDistance = 0
            onDragging()
            tracker.recycle()
            tracker = VelocityTracker.obtain()
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val x = ev.x
            val activeStep = abs(ev.y - initialTouchY).toInt()
            val passiveStep = abs(x - initialTouchX).toInt()
            // Example: with a slop of 16, moving 30 px sideways and 10 px down takes over the
            // gesture. Moving 30 sideways and 40 down leaves the gesture to the children, as does
            // any touch with more than one pointer.
            if (passiveStep > touchSlot && !draggingEventIgnored) {
                draggingEventIgnored = true
                if (passiveStep > activeStep && ev.pointerCount == 1) {
                    isDragging = true
                    onDragStartX = x.toInt()
                    return true
                }
            }
        }
        // Any IllegalArgumentException from the default handling is swallowed and treated as not
        // intercepting.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent) : Boolean {
        Log.d("###ScrollContainer", "TouchEvent:" + ev.action)
        if (finishAnimator != null) {
            return false
        }

        // Once dragging, every event of the gesture is consumed here; step is the distance from
        // onDragStartX, positive to the right.
        if (isDragging) {
            val x = ev.x
            val step = x - onDragStartX
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    val percent = abs(step) / width
                    val forward = step > 0
                    Log.d("TouchEvent", "Percent:$percent, v:${tracker.xVelocity}")
                    // Velocity is in pixels per 100 ms. A fling faster than 30 in the drag's own
                    // direction completes it and one against it cancels it. Slower releases
                    // complete only past 40% of the width, e.g. 180 px on a 400 px view is 0.45
                    // and completes.
                    if (tracker.xVelocity > 30) { //RIGHT
                        if (forward) {
                            onDragFinish()
                            return true
                        } else {
                            onDragCancel()
                        }
                    } else if (tracker.xVelocity < -30) { //LEFT
                        if (forward) {
                            onDragCancel()
                        } else {
                            onDragFinish()
                            return true
                        }
                    } else if (percent > 0.4) {
                        onDragFinish()
                    } else {
                        onDragCancel()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    onDragCancel()
                    tracker.clear()
                }

                MotionEvent.ACTION_MOVE -> {
                    // The tracker only receives moves after interception, so the release velocity
                    // reflects the drag itself.
                    tracker.addMovement(ev)
                    tracker.computeCurrentVelocity(100)

                    currentDistance = step.toInt()
                    onDragging()
                }
                else -> {}
            }
            return true
        } else {
            return super.onTouchEvent(ev)
        }
    }

    private fun onDragging() {
        onDragOffset?.invoke(currentDistance)
    }

    private fun onDragFinish() {
        // A listener can veto completion, which turns it into a cancel.
        if (onDragShouldFinish?.invoke() == false) {
            onDragCancel()
            return
        }

        val startX = currentDistance
        val iterations = 10.0
        // An offset of exactly 0 counts as leftward, so the target is -width.
        val finalX = if (startX <= 0) {
            -width
        } else {
            width
        }

        finishAnimator?.dispose()
        // Each emitted value is used as the fraction from startX to finalX: with startX 120, width
        // 400 and a value of 0.5, the offset is 120 + 280 × 0.5 = 260.
        finishAnimator = springObservable(1.0, iterations)
            .doFinally { finishAnimator = null }
            .doOnComplete {
                onDragOffset?.invoke(finalX)
                // The final position is reported before onDragFinish, whose second argument is
                // true when the starting offset was negative, i.e. the drag went left.
                onDragFinish?.invoke(false, startX < 0)
            }
            .subscribe {
                currentDistance = (startX + (finalX - startX) * it).roundToInt()
                onDragging()
            }
    }

    private fun onDragCancel() {
        val startX = currentDistance
        val iterations = 10.0
        val finalX = 0

        finishAnimator?.dispose()
        // Uses the same spring as onDragFinish, but the value scales the offset towards zero:
        // startX 120 at a value of 0.25 gives 90.
        finishAnimator = springObservable(1.0, iterations)
            .doFinally { finishAnimator = null }
            .doOnComplete {
                onDragOffset?.invoke(finalX)
                // Reports cancelled as true; the direction argument is always false here.
                onDragFinish?.invoke(true, false)
            }
            .subscribe {
                currentDistance = (startX * (1 - it)).roundToInt()
                onDragging()
            }
    }
}
