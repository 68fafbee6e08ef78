/*
 * Presents a full-screen overlay inside the activity's decor content view. A content container
 * slides up from below over a fading dark mask, and the overlay is dismissed by back press, a tap
 * on the backdrop, or a downward drag. show builds the views once through initViews, reattaches
 * the root if an earlier dismissal detached it, then runs the show animation and hooks. Every
 * dismissal path fades the mask, slides the container below the screen and detaches the root in
 * finishDismiss. RootView decides whether a vertical gesture drags the panel or goes to scrolled
 * content under the finger, and isShowing and inDismiss keep repeated show and dismiss calls from
 * overlapping.
 */
package com.quadabex.fellow.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.withAlpha
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.playBackgroundColorAnimation
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.util.KeyboardUtil

import kotlin.math.abs
import kotlin.math.max

/**
 * View实现的弹出层
 */
open class BasePresentViewDialog() {
    /**
     * Distance in pixels the container travels when hidden; show replaces this default with the
     * decor view's measured height.
     */
    var contentHeight = 500.dp
    lateinit var container: RelativeLayout

    @JvmName("contentHeightValue")
    fun getContentHeight(): Int = contentHeight

    @JvmName("containerView")
    fun getContainer(): RelativeLayout = container
    /**
     * Dismiss slide length in milliseconds, passed both to the easing curve and to the animator's
     * duration.
     */
    var dismissDuration: Long = 600
    /**
     * Mask alpha reached when shown; the root's background fades between 0 and this value over 400
     * ms.
     */
    var backgroundMaskAlpha: Float = 0.6f
    var isShowing = false
    var disableBgDismiss = false
    /**
     * Running show animation; cleared when it ends and cancelled when a dismissal starts.
     */
    private var animation: ValueAnimator? = null
    private var dismissAnimation: ValueAnimator? = null
    lateinit var decorView: ViewGroup
    lateinit var rootView: RelativeLayout
    /**
     * True from the start of any dismissal until the next show; it stops a second dismissal from
     * restarting the slide.
     */
    private var inDismiss = false
    /**
     * Makes initViews run only on the first show, so the same views are reused across shows.
     */
    private var hasInit = false

    /**
     * When set, the show slide starts from this offset instead of contentHeight times 1.01.
     */
    var presentContentHeight:Float? = null
    /**
     * 是否允许下滑弹窗关闭
     */
    var enableDragDismiss = true

    @JvmName("enableDragDismissBy")
    fun setEnableDragDismiss(enable: Boolean) { enableDragDismiss = enable }

    /**
     * Usable only after show has assigned decorView; reading it earlier throws because decorView
     * is lateinit.
     */
    val context get() = this.decorView.context

    lateinit var bgView: RelativeLayout
    /**
     * Builds three layers: rootView in the decor view, a full-size clickable bgView that dismisses
     * on tap, and a full-size container above it that the show and dismiss animations translate.
     */
    open fun initViews(context: Context) {
        rootView = RootView(context)
        rootView.setBackgroundColor(Color.BLACK.withAlpha(0))
        // Because the root is attached here, the first show finds it already parented and skips
        // its own addView.
        decorView.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        bgView = RelativeLayout(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.isClickable = true
        }

        bgView.onClick {
            if (!disableBgDismiss) {
                dismissAnimated()
            }
        }

        rootView.addView(bgView)


        container = RelativeLayout(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        rootView.addView(container)
    }

    open fun onShow() {}

    open fun didShow() {}

    open fun onDismiss() {}

    /// 消失动画完成的已经把视图从 decorView 中移除
    open fun onFinishDismiss() {}

    /**
     * Root layer that turns a downward drag into panel movement and passes every other touch on as
     * usual.
     */
    inner class RootView(context: Context) : RelativeLayout(context) {

        private var tracker = VelocityTracker.obtain()
        private var trackerRecycled = false
        /**
         * Touch slop in pixels; movement must exceed it before a gesture counts as a drag.
         */
        private var touchSlot = 0f

        private var initialTouchX = 0
        private var initialTouchY = 0
        /**
         * Set once the first move past the slop has been judged, so the drag decision is made only
         * once per gesture.
         */
        private var draggingEventIgnored = false
        private var draggingDown = false
        /**
         * Y where the drag was recognised; offsets are measured from here, so the panel starts
         * moving from zero instead of jumping by the slop.
         */
        private var onDragStartY = 0

        init {
            isClickable = true
            isFocusableInTouchMode = true
            touchSlot = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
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

        /**
         * Returns true when it starts a dismissal and false while one is already running.
         */
        fun onBackPressed(): Boolean {
            if (!inDismiss) {
                dismissAnimated()
                return true
            }
            return false
        }

        /**
         * Searches visible children depth-first. The first RecyclerView, ScrollView or EditText
         * found settles that level: it is returned only if scrolled away from its top, otherwise
         * null is returned and its later siblings are not examined. A parent whose child search
         * yields null moves on to its next child.
         */
        private fun findVisibleScrollView(view: ViewGroup, depth: Int = 0): View? {
            for (child in view.children) {
                if (child.visibility == View.VISIBLE) {
                    if (child is RecyclerView) {
                        return if (child.computeVerticalScrollOffset() > 0) {
                            child
                        } else {
                            null
                        }
                    } else if (child is ScrollView) {
                        return if (child.scrollY > 0) {
                            child
                        } else {
                            null
                        }
                    } else if (child is EditText) {
                        return if (child.scrollY > 0) {
                            child
                        } else {
                            null
                        }
                    } else if (child is ViewGroup) {
                        val childScrollView = findVisibleScrollView(child, depth + 1)
                        if (childScrollView != null) {
                            return childScrollView
                        }
                    }
                }
            }
            return null
        }

        /**
         * True only when a scrolled view exists and the event's screen point lies inside its
         * on-screen bounds, so that content scrolls instead of the panel being dragged.
         */
        private fun hasVisibleScrollingView(ev: MotionEvent): Boolean {
            val scrollView = findVisibleScrollView(this)
            if (scrollView != null) {
                Log.d("Touch", "ScrollView:" + scrollView)
                //获取可滑动控件在屏幕上的位置
                val xy = IntArray(2)
                scrollView.getLocationOnScreen(xy)
                //获取可滑动控件显示区域
                val scrollingRegion = Rect(xy[0], xy[1], xy[0] + scrollView.width, xy[1] + scrollView.height)
                // Raw coordinates are used because the bounds come from getLocationOnScreen, not
                // from this view's local space.
                if (scrollingRegion.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    Log.d("Touch", "ScrollingView:" + scrollView)
                    return true
                }

            }
            return false
        }

        /**
         * Intercepts only when no scrolled view is under the finger and the first move past the
         * slop is downward, more vertical than horizontal, and made with one pointer; the result
         * then equals enableDragDismiss.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            Log.d("###", ev.action.toString() + ", " + ev.y)
            val hasScrollable = this.hasVisibleScrollingView(ev)
            if (!hasScrollable) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    this.initialTouchX = ev.x.toInt()
                    this.initialTouchY = ev.y.toInt()
                    this.draggingDown = false
                    this.draggingEventIgnored = false
                    onDragStartY = 0
                } else if (ev.action == MotionEvent.ACTION_MOVE) {
                    val x = ev.x
                    val y = ev.y

                    val touchSlop = touchSlot.toInt()

                    val diffY = abs(y - this.initialTouchY).toInt()
                    val diffX = abs(x - this.initialTouchX).toInt()
                    // For example, with slop 8, a move from y 100 to 112 while x changes by 3
                    // gives diffY 12 > 8 and 12 > 3, so a drag starts at y 112.
                    if (diffY > touchSlop && !this.draggingEventIgnored) {
                        this.draggingEventIgnored = true
                        //检测下拉关闭事件
                        if (diffY > diffX && y > this.initialTouchY && ev.pointerCount == 1) {
                            this.draggingDown = true
                            onDragStartY = y.toInt()
                            return enableDragDismiss
                        }
                    }
                }
            }
            // Otherwise the default decides; an IllegalArgumentException from it is treated as not
            // intercepting.
            return try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        /**
         * Once a drag is active, every event is consumed here and either moves or settles the
         * panel.
         */
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            Log.d("TouchEvent", ev.action.toString())
            if (this.draggingDown) {
                val dy = ev.y - onDragStartY
                when (ev.action) {
                    MotionEvent.ACTION_UP -> {
                        // Fraction of the root's height dragged; for example, 350 px of 1000 gives
                        // 0.35.
                        val dragProgress = max(0f, dy / height)
                        // Velocity is in pixels per 100 ms, so above 4 (40 px/s downward) the
                        // release closes and below -2 it snaps back; only in between does the 0.3
                        // progress threshold decide.
                        if (tracker.yVelocity > 4f) {
                            this@BasePresentViewDialog.onDragFinished()
                        } else if (tracker.yVelocity < -2f) {
                            this@BasePresentViewDialog.onDragCancelled()
                        } else if (dragProgress > 0.3) {
                            this@BasePresentViewDialog.onDragFinished()
                        } else {
                            this@BasePresentViewDialog.onDragCancelled()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Samples are added only while dragging, and velocity is recomputed on
                        // each move in units of 100 ms.
                        tracker.addMovement(ev)
                        tracker.computeCurrentVelocity(100)
                        Log.d("Dialog", "${dy}, ${ev.y}, ${this.onDragStartY}, ${tracker.yVelocity}")
                        this@BasePresentViewDialog.onDrag(dy)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        this@BasePresentViewDialog.onDragCancelled()
                    }
                }
                return true
            }
            // A release that reaches the root without a drag dismisses unless disableBgDismiss is
            // set.
            if (ev.action == MotionEvent.ACTION_UP && !disableBgDismiss) {
                this@BasePresentViewDialog.dismissAnimated()
            }
            return super.onTouchEvent(ev)
        }
    }

    /**
     * When false, the mask fade is skipped on both show and dismiss.
     */
    open fun isOpaque(): Boolean = true

    /**
     * onDismiss runs on every call, even when playDismissAnimation returns early because a
     * dismissal is already in progress.
     */
    open fun dismissAnimated(completion: (() -> Unit)? = null) {
        Log.d("###","dismissAnimated:" + this)
        this.playDismissAnimation(completion)
        this.onDismiss()
    }

    fun dismissAllViewDialogs() {
        this.dismissAnimated()
        (this.context as? BaseActivity<*>)?.dismissAllViewDialogs()
    }

    /**
     * Does nothing while already showing, and only logs when the context is not an Activity.
     */
    fun show(context: Context) {
        if (this.isShowing) {
            return
        }

        // 获取上下文中的 DecorView
        if (context is Activity) {
            decorView = context.decorContentView()
            // Taken from the current decor height, which sets how far the show and dismiss slides
            // travel.
            contentHeight = decorView.height
            if (!hasInit) {
                this.initViews(context)
                hasInit = true
            }
            // A previous finishDismiss detaches the root, so later shows reattach it here.
            if (rootView.parent == null) {
                decorView.addView(rootView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            }
            this.isShowing = true
            this.playShowAnimation()
            this.onShow()

            KeyboardUtil.hideKeyboard(decorView)

        } else {
            Log.e("ErrorContext", "Context Activity")
        }
    }

    open fun getShowAnimation(): ValueAnimator {
        // Slides the container from just below the content up to 0 over 600 ms with expo ease-out;
        // for example, a 2000 px height starts at 2020.
        return Glider.glide(Skill.ExpoEaseOut, 600f, ObjectAnimator.ofFloat(container, "translationY", presentContentHeight?:contentHeight*1.01f, 0f))
    }

    open fun playShowAnimation() {
        // Resetting inDismiss and cancelling any running dismissal lets a show interrupt a
        // dismissal.
        this.inDismiss = false
        this.dismissAnimation?.cancel()

        if (this.isOpaque()) {
            rootView.playBackgroundColorAnimation(0.0f, this.backgroundMaskAlpha, 400L)
        }

        this.animation = this.getShowAnimation()
        this.animation?.start()
        this.animation?.addListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator?) {
                // on repeat
            }

            override fun onAnimationEnd(animation: Animator?) {
                // on end
                this@BasePresentViewDialog.animation = null
                // didShow fires only after the slide ends, while onShow runs right after the slide
                // is started.
                if (!cancelled) {
                    this@BasePresentViewDialog.didShow()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                // on cancel
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator?) {
                // on start

            }
        })
    }


    open fun getDismissAnimation(): ValueAnimator {
        // Slides from the current offset, so a partly dragged panel continues from where it is,
        // down to contentHeight times 1.05, for example 2100 for 2000.
        return Glider.glide(Skill.ExpoEaseOut, this.dismissDuration.toFloat(), ObjectAnimator.ofFloat(this.container, "translationY", this.container.translationY, this.contentHeight * 1.05f))
    }


    fun playDismissAnimation(completion: (() -> Unit)?) {
        // isShowing is cleared even when the early return below skips a repeated dismissal.
        this.isShowing = false
        if (this.inDismiss) {
            return
        }

        this.inDismiss = true

        if (this.isOpaque()) {
            rootView.playBackgroundColorAnimation(this.backgroundMaskAlpha, 0f, 400)
        }
        this.animation?.cancel()
        this.dismissAnimation = this.getDismissAnimation()
        Log.d("###","dismissAnimatedStart:" + this)
        // Set on the animator itself as well, so the run length matches dismissDuration.
        this.dismissAnimation?.duration = this.dismissDuration
        this.dismissAnimation?.start()
        this.dismissAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                // on repeat
            }

            override fun onAnimationEnd(animation: Animator?) {
                // on end
                Log.d("###","dismissAnimatedEnd:" + this@BasePresentViewDialog)
                // Detaches the root and runs onFinishDismiss before the caller's completion.
                this@BasePresentViewDialog.finishDismiss()
                completion?.invoke()
                this@BasePresentViewDialog.dismissAnimation = null
            }

            override fun onAnimationCancel(animation: Animator?) {
                // on cancel
                this@BasePresentViewDialog.dismissAnimation = null
                // Clears the reference and the listeners, so this animator no longer reports back
                // to the dialog.
                animation?.removeAllListeners()
                Log.d("","")
            }

            override fun onAnimationStart(animation: Animator?) {
                // on start
            }
        })
    }

    /**
     * Runs when a dismiss or drag-close slide ends; this is the only place the root is detached.
     */
    private fun finishDismiss() {
        rootView.removeFromSuperview()
        this.onFinishDismiss()
        Log.d("###","dismissAnimatedRemoveView:" + this)
    }

    /**
     * Moves the container with the finger, clamped at 0 so dragging above the start point never
     * lifts the panel past its shown position.
     */
    private fun onDrag(deltaY: Float) {
        if (!this.enableDragDismiss) {
            return
        }
        container.translationY = max(0f, deltaY)
    }

    /**
     * Repeats playDismissAnimation's bookkeeping but slides from the dragged offset; it records
     * the slide in dismissAnimation and finishes without a completion callback.
     */
    private fun onDragFinished() {
        if (!this.enableDragDismiss) {
            return
        }
        if (this.inDismiss) return
        this.isShowing = false
        this.inDismiss = true

        this.onDismiss()
        if (this.isOpaque()) {
            rootView.playBackgroundColorAnimation(this.backgroundMaskAlpha, 0f, 400)
        }

        //  动画触发
        val duration = max(100f,(1f - (container.translationY / container.height)) * 600f)
        // The remaining distance sets the time: translationY 300 of a 1000 px container gives (1 -
        // 0.3) * 600 = 420 ms, and never less than 100 ms.
        Glider.glide(Skill.ExpoEaseOut, duration, ObjectAnimator.ofFloat(container, "translationY", container.translationY, this.contentHeight * 1.05f))
                .apply {
                    this.setDuration(duration.toLong())
                    this@BasePresentViewDialog.dismissAnimation = this
                    this.start()
                    this.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                            // on repeat
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // on end
                            this@BasePresentViewDialog.dismissAnimation = null
                            this@BasePresentViewDialog.finishDismiss()
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                            // on cancel
                            this@BasePresentViewDialog.dismissAnimation = null
                            animation?.removeAllListeners()
                        }

                        override fun onAnimationStart(animation: Animator?) {
                            // on start
                        }
                    })
                }
    }


    private fun onDragCancelled() {
        if (!this.enableDragDismiss) {
            return
        }
        // Snaps back to 0 in time proportional to the offset: 300 of 1000 px gives 180 ms, while
        // 100 of 1000 gives 60, which is raised to 100.
        val duration = max(100f, (container.translationY / container.height) * 600f)
        Glider.glide(Skill.ExpoEaseOut, duration, ObjectAnimator.ofFloat(container, "translationY", container.translationY, 0f))
                .apply {
                    this.setDuration(duration.toLong())
                    this.start()
                }
    }
}
