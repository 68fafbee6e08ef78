/*
 * Plays a ripple animation around a user while that user is speaking, driven by the RTC volume
 * stream. Setting user or attaching to a window subscribes once. A null user or detaching disposes
 * the subscription, cancels the pending stop and stops the ripple.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.isSidMatchRtcUid
import io.reactivex.disposables.Disposable

class ChatRoomUserVolumeView(context: Context, attrs: AttributeSet?) :
    RippleLoadingView(context, attrs) {

    var user: User? = null
        set(value) {
            field = value
            observeUserVolume()
        }
    private var disposable: Disposable? = null
    private var stopDelay = Handler(Looper.getMainLooper())

    init {
        playInterval = 800L
        circleColor = Color.parseColor("#2395FE")
    }

    private fun observeUserVolume() {
        if (user != null) {
            // Only one subscription is kept, and a later user change reuses it. The callback reads
            // user on every event, so it follows the current user.
            if (null == disposable) {
                disposable =
                    LiveCenter.rtcUserVolumeStream.onMain().subscribe { (uid, volume) ->
                        if (LiveCenter.isSidMatchRtcUid(user?.sid, uid)) {
                            if (volume > 0) {
                                playLoading()
                                // Each positive volume report restarts the two-second stop timer,
                                // so the ripple keeps going while reports arrive less than two
                                // seconds apart.
                                stopDelay.removeCallbacksAndMessages(null)
                                stopDelay.postDelayed({
                                    stopLoading()
                                }, 2000L)
                            }
                        }
                    }
            }
        } else {
            clearAllActions()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeUserVolume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAllActions()
    }

    private fun clearAllActions() {
        stopDelay.removeCallbacksAndMessages(null)
        disposable?.dispose()
        disposable = null
        stopLoading(true)
    }
}
