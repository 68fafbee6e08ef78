/*
 * Compound button built from star, box and wheel images that plays a repeating attention animation
 * while animate is true. Turning it on plays once at once and then every 5 seconds through an Rx
 * interval observed on the main thread; turning it off cancels the fades, restores full alpha and
 * disposes the timer. Each play spins the wheel, fades star and box out, then after one second
 * shrinks them and lets a spring scale and fade them back to full size. Detaching from the window
 * also disposes the timer.
 */
package com.quadabex.fellow.ui.live.lucky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.scale

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class LuckyButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var animate: Boolean = false
        set(value) {
            // Only a real change acts, so setting true twice does not start a second timer.
            if (field != value) {
                field = value
                if (value) {
                    startAnimate()
                } else {
                    stopAnimate()
                }
            }
        }
    private var timerDisposable: Disposable? = null
    private val imgStar: ImageView
    private val imgBox: ImageView
    private val imgWheel: ImageView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.item_btn_lucky, this)
        imgStar = root.findViewById(R.id.imgStar)
        imgBox = root.findViewById(R.id.imgBox)
        imgWheel = root.findViewById(R.id.imgWheel)
    }

    private fun startAnimate() {
        // Clears any earlier timer first, so at most one interval subscription exists.
        stopAnimate()
        timerDisposable = Observable.interval(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playAnimation()
            }
        // The interval first fires after 5000 ms, so this direct call gives an immediate first
        // play.
        playAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animate && timerDisposable?.isDisposed != false) {
            startAnimate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerDisposable?.dispose()
    }

    private fun stopAnimate() {
        imgStar.animate().cancel()
        imgBox.animate().cancel()
        // Cancelling stops the fades wherever they are, so alpha is reset to 1 by hand.
        imgStar.alpha = 1.0f
        imgBox.alpha = 1.0f
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun playAnimation() {
        // 360 * 6 = 2160 degrees, six full turns over 2500 ms, easing in and out.
        imgWheel.animate().rotationBy(360 * 6f).setDuration(2500).setInterpolator(AccelerateDecelerateInterpolator()).start()
        imgStar.animate().setDuration(200).alpha(0.0f).start()
        imgBox.animate().setDuration(200).alpha(0.0f).start()

        val spring = SpringSystem.create().createSpring()
        // Tension 12 with friction 3 gives a bouncy spring that overshoots 1 before settling.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(12.0, 3.0))
        spring.addListener(object : SimpleSpringListener() {

            override fun onSpringUpdate(sp: Spring) {
                val value = sp.currentValue.toFloat()
                // Skips updates once animate is false, so a spring still moving cannot undo the
                // alpha restored by stopAnimate.
                if (animate) {
                    imgStar.alpha = value
                    imgBox.alpha = value
                    imgBox.scale = value
                    imgStar.scale = value
                }
            }

            override fun onSpringAtRest(sp: Spring?) {
                // Detaches the listener once the spring settles.
                sp?.removeListener(this)
            }
        })

        // After the wheel has spun a while, shrink star and box and let the spring pop them back in
        postDelayed({
            // animate may have been switched off during the one-second delay, and then star and
            // box are left alone.
            if (animate) {
                imgBox.scale = 0.01f
                imgStar.scale = 0.01f
                spring.setEndValue(1.0)
            }
        }, 1000)
    }

}
