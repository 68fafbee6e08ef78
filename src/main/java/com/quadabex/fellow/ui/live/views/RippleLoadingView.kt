/*
 * Draws a repeating ripple: expanding, fading circles centred in this layout. playLoading starts a
 * main-thread timer that adds a new CircleView every playInterval ms. Each circle animates for 3 s
 * and then removes itself, so with the 1500 ms default two rings overlap. stopLoading halts new
 * rings, and existing ones finish unless clearAll is set.
 */
package com.quadabex.fellow.ui.live.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.animation.doOnEnd
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.mikhaellopez.circleview.CircleView
import com.quadabex.fellow.ext.removeFromSuperview
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class RippleLoadingView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var circleColor = Color.WHITE
    var avatarSize: Int? = null
    /**
     * Read only when playLoading creates the timer, so a change takes effect on the next start.
     */
    var playInterval = 1500L
    private var timerDisposable: Disposable? = null

    fun isPlaying(): Boolean {
        // The playing state is simply whether a timer subscription exists.
        return timerDisposable != null
    }

    fun playLoading() {
        if (isPlaying())
            return
        timerDisposable = Observable.interval(
                playInterval,
                TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    this.playCircleAnimation()
                }
        // The first ring is posted so that it runs after layout, when width and height are known.
        // The timer's first tick comes only after playInterval.
        this.post { this.playCircleAnimation() }
    }

    fun stopLoading(clearAll: Boolean = false) {
        timerDisposable?.dispose()
        timerDisposable = null
        // Without clearAll, rings already on screen finish their animation and remove themselves.
        if (clearAll) {
            this.removeAllViews()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoading()
    }

    private fun playCircleAnimation() {
        // The ring fills the square of the shorter side.
        val size = Math.min(this.width, this.height)
        val imgView = CircleView(context, null)
        val layoutParams = LayoutParams(size, size)
        layoutParams.addRule(CENTER_IN_PARENT)
        this.addView(imgView, layoutParams)

        imgView.setCircleColor(circleColor)
        // The starting scale makes the ring begin at avatar size. For example, avatarSize 40 and
        // size 100 give 0.4. If avatarSize is null or size is 0 or less, the scale is 0.4.
        val scale = if (avatarSize != null) {
            if (size > 0) {
                avatarSize ?: 0
            } else {
                null
            }
        } else {
            null
        }?.toFloat()?.div(size) ?: 0.4F

        imgView.alpha = 1F
        imgView.scaleX = scale
        imgView.scaleY = scale

        val translateAnimation = ValueAnimator.ofFloat(0F, 1F)
        translateAnimation.interpolator = FastOutSlowInInterpolator()
        translateAnimation.addUpdateListener {
            // progress goes from 0 to 1 after the interpolator. Alpha falls from 1 to 0 while
            // scale grows to 1. For example, a start of 0.4 at progress 0.5 gives 0.7.
            val progress = it.animatedValue as Float
            imgView.alpha = 1 - progress
            imgView.scaleX = scale + (1 - scale) * progress
            imgView.scaleY = imgView.scaleX
        }
        translateAnimation.doOnEnd {
            imgView.removeFromSuperview()
        }
        translateAnimation.duration = 3000
        translateAnimation.start()
    }

}
