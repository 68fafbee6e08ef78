/*
 * Wraps two animation sources as RxJava Observables that emit progress floats and complete when
 * the motion stops. Each subscription builds its own spring or animator, and disposing the
 * subscription stops it.
 */
package com.quadabex.fellow.ext

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import io.reactivex.Observable

fun springObservable(
    bounciness: Double = 20.0,
    speed: Double = 3.0
): Observable<Float> {
    // The Rebound spring starts at 0 and heads toward 1, so with a high bounciness the emitted
    // values can overshoot past 1 before they settle.
    return Observable.create<Float> { emitter ->
        val spring = SpringSystem.create().createSpring()
        spring.springConfig = SpringConfig.fromBouncinessAndSpeed(bounciness, speed)
        spring.addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                emitter.onNext(spring.currentValue.toFloat())
            }

            override fun onSpringAtRest(spring: Spring) {
                spring.removeListener(this)
                emitter.onComplete()
            }
        })

        emitter.setCancellable {
            spring.removeAllListeners()
        }

        // Setting the end value last starts the motion only after the listener and the
        // cancellation hook are attached, so no update is lost.
        spring.endValue = 1.0
    }
}

fun animatorObservable(
    duration: Long = 500,
    interpolator: TimeInterpolator = FastOutSlowInInterpolator()
): Observable<Float> {
    // ValueAnimator must run on a thread with a Looper, usually the main thread, so subscribe on
    // such a thread.
    return Observable.create<Float> { emitter ->
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = interpolator
        animator.addUpdateListener { emitter.onNext(it.animatedValue as Float) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                emitter.onComplete()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        animator.duration = duration
        animator.start()

        emitter.setCancellable { animator.cancel() }
    }
}
