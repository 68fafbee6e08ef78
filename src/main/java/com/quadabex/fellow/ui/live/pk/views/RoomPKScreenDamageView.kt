/*
 * Shows a countdown badge for a timed PK phase. start makes it visible, shrinks a progress bar to
 * nothing over the duration and ticks once a second. On each tick, playAnimation updates the label
 * and pulses the badge on even seconds. When the countdown ends, the badge grows and fades, then
 * stop hides it. tick and spring hold the running subscriptions so that a restart can dispose
 * them.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.springObservable

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class RoomPKScreenDamageView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    private var tick: Disposable? = null
    private var spring: Disposable? = null

    var isPlaying = false

    init {
        FrameLayout.inflate(context, R.layout.item_room_screen_damage, this)
        clipCorner(14.dp)
        // Putting the pivot at the left edge makes the progress bar shrink toward its start as
        // scaleX animates to 0.
        findViewById<View>(R.id.viewDamageProgress).pivotX = 0F
    }

    fun stop() {
        isPlaying = false
        tick?.dispose()
        tick = null
        invisible()
    }

    private fun playAnimation(seconds: Long) {
        findViewById<TextView>(R.id.txtDamageCountdown).text = "暴击时刻(${seconds})"
        // Only even seconds pulse. The badge shrinks to 0.9 over 300 ms, then springs back with
        // scale 0.9 + 0.2 × value, so a spring value of 1 gives 1.1.
        if (seconds % 2 == 0L) {
            spring?.dispose()
            animate().setStartDelay(150).setDuration(300).scaleY(0.9F).scaleX(0.9F).withEndAction {
                postDelayed({
                    spring = springObservable(30.0, 5.0).subscribe {
                        scaleX = 0.9F + 0.2F * it
                        scaleY = 0.9F + 0.2F * it
                    }
                }, 100)
            }.start()
        }
    }

    fun start(durationSeconds: Long) {
        // A zero or negative duration just stops and hides the badge.
        if (durationSeconds > 0) {
            tick?.dispose()
            animate().cancel()
            alpha = 1F
            scaleX = 1F
            scaleY = 1F
            visible()
            isPlaying = true
            findViewById<View>(R.id.viewDamageProgress).run {
                scaleX = 1F
                animate().setDuration(durationSeconds * 1000).scaleX(0F).start()
            }
            // For durationSeconds 5, the label first shows 5. The tick then emits 4, 3, 2, 1, 0
            // one second apart, because concatMap waits for each delayed value. The subscriber
            // skips 0, and completion starts the exit animation.
            playAnimation(durationSeconds)
            // Emits the remaining seconds once per second until zero
            tick = Observable.rangeLong(1, durationSeconds)
                    .concatMap { i -> Observable.just(durationSeconds - i).delay(1, TimeUnit.SECONDS) }
                    .onMain().doOnComplete {
                        animate()
                                .setStartDelay(100)
                                .setDuration(400)
                                .scaleX(1.3F)
                                .scaleY(1.3F)
                                .alpha(0F)
                                .withEndAction {
                                    stop()
                                }.start()
                    }
                    .subscribe {
                        if (it > 0)
                            playAnimation(it)
                    }
        } else {
            stop()
        }
    }
}
