/*
 * Provides a base view that holds a `pk` and runs a one-second timer while attached. The timer
 * calls `tick(false)` every second and calls `refreshTick` every `refresh_tick` seconds. Assigning
 * `pk` calls `tick(true)` and then `reload` with the previous value. Subclasses override the three
 * empty hooks.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.widget.LinearLayout
import com.quadabex.fellow.model.RoomPK
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

open class RoomPKStarViewBase(context: Context): LinearLayout(context) {
    var pk: RoomPK? = null
    set(value) {
        val old = field
        field = value
        // `tick` runs before `reload`, so the displayed values are updated before the subclass
        // sees the old value.
        tick(true)
        reload(old)
    }

    private var tick: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposes any previous timer first, so attaching again never leaves two timers running.
        tick?.dispose()
        tick = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t ->
                tick(false)
                pk?.star?.refresh_tick?.apply {
                    // With `refresh_tick` 5, `refreshTick` runs at t = 5, 10, 15 and so on. The
                    // first emission (t = 0) and a value of 0 or less never trigger it.
                    if (t > 0 && this > 0 && t % this == 0L) {
                        refreshTick()
                    }
                }
            }
        // Ticks at once, so the display does not wait a second for the first emission.
        tick(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tick?.dispose()
    }

    open fun reload(oldValue: RoomPK?) {

    }

    open fun tick(fromReload: Boolean) {

    }

    open fun refreshTick() {

    }
}
