/*
 * A full-screen dialog fragment that slides its content up from below over a dimmed mask and
 * slides it down to dismiss. onCreateDialog calls initViews, then playShowAnimation, then sets
 * rootView as the dialog content. initViews builds a view tree of rootView (the mask), bgView and
 * container; content is meant to go into container. RootView, the touch layer, turns a
 * single-finger downward drag into onDrag, then ends it with onDragFinished or onDragCancelled on
 * release. A tap that no child consumes dismisses the dialog. The back key, taps, drag release and
 * dismissAnimated all share the inDismiss flag, so the slide-out runs only once.
 */
package com.quadabex.fellow.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.playBackgroundColorAnimation
import com.quadabex.fellow.ext.withAlpha

open class BasePresentDialog : AppCompatDialogFragment() {
    /**
     * Holds the presented content. Its translationY is what every show, drag and dismiss animation
     * moves.
     */
    lateinit var container: RelativeLayout

    @JvmName("containerView")
    fun getContainer(): RelativeLayout = container
    /**
     * Mask whose black background alpha is animated between 0 and backgroundMaskAlpha.
     */
    lateinit var rootView: RelativeLayout
    lateinit var bgView: RelativeLayout

    /**
     * Filled in initViews from the activity's display. Its height sets the off-screen start and
     * end offsets.
     */
    var displayMetrics: DisplayMetrics = DisplayMetrics()

    /**
     * Gates only the back key. Background taps are gated by disableBgDismiss.
     */
    var isCancellable = true
    var dismissDuration = 600L
    var backgroundMaskAlpha = 0.6f
    var enableDragDismiss = true

    @JvmName("enableDragDismissBy")
    fun setEnableDragDismiss(enable: Boolean) { enableDragDismiss = enable }
    /**
     * Start offset for the show animation. When null, the content starts at 1.01 × screen height,
     * just below the screen.
     */
    var presentContentHeight: Float? = null

    /**
     * Set by the first dismissal and never reset, so later dismiss or drag-finish calls return at
     * once.
     */
    private var inDismiss = false
    var disableBgDismiss = false

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    fun show(context: Context) {
        // Accepts a FragmentActivity, or one wrapped a single level deep in a ContextWrapper.
        // Anything else is only logged.
        var activity: FragmentActivity? =
            if (context is FragmentActivity) context else (context as? ContextWrapper)?.baseContext as? FragmentActivity
        if (activity != null) {
            try {
                // Any exception from show is caught, and the dialog then simply does not appear.
                show(activity.supportFragmentManager, "")
            } catch (_: Exception) {
            }
        } else {
            Log.e("ErrorContext", "Context 必须是FragmentActivity")
        }
    }

    open fun playShowAnimation() {
        // The mask fades in only when isOpaque returns true. Subclasses can override it to keep
        // the background clear.
        if (isOpaque()) {
            rootView.playBackgroundColorAnimation(0f, backgroundMaskAlpha, 400)
        }
        // Glider applies ExpoEaseOut easing computed over 600 ms, and the animator's duration is
        // set to match.
        val animator = Glider.glide(
            Skill.ExpoEaseOut, 600f, ObjectAnimator.ofFloat(
                container, "translationY", presentContentHeight ?: (displayMetrics.heightPixels * 1.01f), 0f
            )
        )
        animator.duration = 600
        animator.start()
    }

    fun playDismissAnimation(completion: (() -> Unit)?) {
        if (inDismiss) return
        inDismiss = true
        if (isOpaque()) {
            rootView.playBackgroundColorAnimation(backgroundMaskAlpha, 0f, 400)
        }
        // Starts from the current translationY, which may be mid-drag, and ends at 1.05 × screen
        // height, fully off screen.
        val animator = Glider.glide(
            Skill.ExpoEaseOut,
            dismissDuration.toFloat(),
            ObjectAnimator.ofFloat(
                container, "translationY", container.translationY, displayMetrics.heightPixels * 1.05f
            )
        )
        animator.duration = dismissDuration
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // The fragment is removed only if it is still attached. completion runs either
                // way.
                if (isAdded) {
                    super@BasePresentDialog.dismissAllowingStateLoss()
                }
                completion?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}
        })
    }

    open fun dismissAnimated(completion: (() -> Unit)? = null) {
        playDismissAnimation(completion)
    }

    open fun initViews() {
        // With no activity, displayMetrics keeps its defaults and the screen-height offsets become
        // 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Starts fully transparent, so the mask animation controls the dim level.
        rootView = RootView(context).apply {
            setBackgroundColor(Color.BLACK.withAlpha(0))
        }
        // bgView is also a RootView, so a tap or drag that lands on it gets the same dismiss and
        // drag handling.
        bgView = RootView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        rootView.addView(bgView)
        // Added after bgView, so it draws on top and receives touches first.
        container = RelativeLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        rootView.addView(container)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The views must exist before the animation targets container and before setContentView.
        // The animation starts before the dialog is shown.
        initViews()
        playShowAnimation()
        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(rootView)
            window?.run {
                // The status bar is made transparent with its background drawn by the window, so
                // the mask also covers the status bar area.
                clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                )
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setStatusBarColor(0x00000000)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Consuming the back key's ACTION_UP stops the dialog's default cancel from running,
            // so onBackPress alone decides.
            setOnKeyListener { _, keyCode, event ->
                when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            onBackPress()
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
        }
    }

    open fun onBackPress() {
        if (isCancellable) {
            dismissAnimated()
        }
    }

    private fun onDrag(deltaY: Float) {
        if (!enableDragDismiss) return
        // Clamped at 0, so the content cannot be dragged above its resting place.
        container.translationY = Math.max(0f, deltaY)
    }

    private fun onDragCancelled() {
        if (!enableDragDismiss) return
        val distance = container.translationY
        // Snap-back time scales with distance: translationY 300 on a height of 1000 gives 180 ms.
        // It never drops below 100 ms.
        val duration = Math.max(100f, distance / container.height * 600)
        val animator = Glider.glide(
            Skill.ExpoEaseOut, duration, ObjectAnimator.ofFloat(
                container, "translationY", container.translationY, 0f
            )
        )
        animator.duration = duration.toLong()
        animator.start()
    }

    private fun onDragFinished() {
        if (!enableDragDismiss) return
        if (inDismiss) return
        inDismiss = true
        if (isOpaque()) {
            rootView.playBackgroundColorAnimation(backgroundMaskAlpha, 0f, 400)
        }
        val distance = container.translationY

        // Time scales with the distance left: translationY 300 on a height of 1000 gives 0.7 × 600
        // = 420 ms. A drag past the full height gives a negative value, which the floor raises to
        // 100 ms.
        val duration = Math.max(100f, (1 - distance / container.height) * 600)
        val animator = Glider.glide(
            Skill.ExpoEaseOut,
            duration,
            ObjectAnimator.ofFloat(
                container, "translationY", container.translationY, displayMetrics.heightPixels * 1.05f
            )
        )
        animator.duration = duration.toLong()
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                if (isAdded) {
                    super@BasePresentDialog.dismissAllowingStateLoss()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}
        })
    }

    open fun isOpaque(): Boolean {
        return true
    }

    inner class RootView(context: Context?) : RelativeLayout(context) {

        private var initialTouchX: Int = 0
        private var initialTouchY: Int = 0
        private var draggingDown: Boolean = false
        /**
         * Set once the slop is first crossed in a gesture, so the drag-or-not decision is made
         * only once.
         */
        private var draggingEventIgnored: Boolean = false
        private var touchSlot = 0f
        /**
         * Fed only on ACTION_MOVE, so ACTION_UP reads the velocity from the last move.
         */
        private var tracker = VelocityTracker.obtain()
        private var trackerRecycled = false
        /**
         * The y where the drag was claimed. Measuring from here stops the content jumping by the
         * slop distance.
         */
        private var onDragStartY = 0

        init {
            isClickable = true
            val vc = ViewConfiguration.get(context)
            touchSlot = vc.scaledTouchSlop.toFloat()
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            if (trackerRecycled) {
                tracker = VelocityTracker.obtain()
                trackerRecycled = false
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            if (!trackerRecycled) {
                tracker.recycle()
                trackerRecycled = true
            }
        }

        // Intercepts a single-finger downward drag so the content can be dragged to dismiss.
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            // Each new gesture resets all drag state.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialTouchX = ev.x.toInt()
                initialTouchY = ev.y.toInt()
                draggingDown = false
                draggingEventIgnored = false
                onDragStartY = 0
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val ev_x = ev.x
                val ev_y = ev.y
                val dx = Math.abs(ev_x - initialTouchX).toInt()
                val dy = Math.abs(ev_y - initialTouchY).toInt()
                // A drag is claimed only if it is mostly vertical, moving down, and uses one
                // pointer. For example, dx 5 and dy 20 with a slop of 8 is claimed.
                if (dy > touchSlot && !draggingEventIgnored) {
                    draggingEventIgnored = true
                    if (dy > dx && ev_y > initialTouchY && ev.pointerCount == 1) {
                        draggingDown = true
                        onDragStartY = ev_y.toInt()
                        // When drag dismissal is disabled, the events are not taken, though
                        // draggingDown stays set. The drag handlers then return early.
                        return enableDragDismiss
                    }
                }
            }
            return try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            Log.d("TouchEvent", ev.action.toString())
            if (draggingDown) {
                val dy = ev.y - onDragStartY
                when (ev.action) {
                    MotionEvent.ACTION_UP -> {
                        val distance = dy / height
                        val percentage = Math.max(distance, 0f)
                        // Velocity is in pixels per 100 ms. A downward fling above 2 dismisses and
                        // an upward one below -2 snaps back. Otherwise a drag past 30% of the
                        // height dismisses: dy 400 on a height of 1000 is 0.4, so it dismisses.
                        if (tracker.yVelocity > 2f) {
                            this@BasePresentDialog.onDragFinished()
                        } else if (tracker.yVelocity < -2f) {
                            this@BasePresentDialog.onDragCancelled()
                        } else if (percentage > 0.3) {
                            this@BasePresentDialog.onDragFinished()
                        } else {
                            this@BasePresentDialog.onDragCancelled()
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        this@BasePresentDialog.onDragCancelled()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        tracker.addMovement(ev)
                        tracker.computeCurrentVelocity(100)
                        Log.d("Dialog", "$dy, ${ev.y}, $onDragStartY, ${tracker.yVelocity}")
                        this@BasePresentDialog.onDrag(dy)
                    }
                }
                // Every event in a claimed drag is consumed here.
                return true
            }

            // An ACTION_UP that no child consumed and that was not part of a drag counts as a tap
            // on the background.
            if (ev.action == MotionEvent.ACTION_UP) {
                if (!disableBgDismiss) {
                    dismissAnimated()
                }
            }
            return super.onTouchEvent(ev)
        }

    }
}
