/*
 * Shows one audio clip's play button, label and time, and keeps them in step with the shared
 * ServiceAudioPlayerManager. Clicks either start this clip's URL or stop the manager. While the
 * view is attached, it listens to the manager's status and redraws whenever an update concerns its
 * own URL. The status value is read with !!, so the manager must always hold one.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.ServiceAudioPlayerManager
import com.quadabex.fellow.util.TimeUtil

import io.reactivex.disposables.CompositeDisposable

open class ServiceAudioView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * The clip's URL and length. Assigning it redraws immediately against the manager's current
     * state.
     */
    var audio: Pair<String?, Int?> = Pair("", 0)
        set(value) {
            field = value
            reloadPlayState()
        }

    /**
     * Counts LOADING as playing too, since only FINISHED for this URL means it is not playing.
     */
    private val isPlaying: Boolean
        get() {
            val status =
                ServiceAudioPlayerManager.shared.status.value!!
            return status.soundURL == audio.first && status.state != ServiceAudioPlayerManager.State.FINISHED
        }

    private var disposable = CompositeDisposable()

    init {
        LayoutInflater.from(context).inflate(getLayout(), this)

        onClick {
            togglePlay()
        }
    }

    /**
     * Subclasses may supply another layout, but it must contain imgPlay, txtPlay and txtTime,
     * which are looked up without checks.
     */
    @LayoutRes
    open fun getLayout() = R.layout.item_audio_view

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable cannot hold new subscriptions, so each attach gets a new
        // one.
        disposable = CompositeDisposable()
        disposable.add(ServiceAudioPlayerManager.shared.status.behaviorObserver.subscribe {
            if (it.soundURL == audio.first) {
                reloadPlayState()
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
        // Leaving the window stops the shared player only if it is playing this clip.
        if (isPlaying) {
            ServiceAudioPlayerManager.shared.stop()
        }
    }

    private fun reloadPlayState() {
        val status = ServiceAudioPlayerManager.shared.status.value!!
        val img = findViewById<ImageView>(R.id.imgPlay)
        val drawable = (img.drawable as? AnimationDrawable)
        val txt = findViewById<TextView>(R.id.txtPlay)
        // The empty-URL check keeps a view whose URL is "" from matching an idle manager whose URL
        // is also empty.
        if (status.soundURL == audio.first && status.soundURL.isNotEmpty()) {
            when (status.state) {
                ServiceAudioPlayerManager.State.FINISHED -> {
                    drawable?.selectDrawable(0)
                    drawable?.stop()
                    resetPlayTime()
                    txt.visible()
                }
                ServiceAudioPlayerManager.State.PLAYING, ServiceAudioPlayerManager.State.LOADING -> {
                    drawable?.start()
                    txt.invisible()
                    // Remaining time is the clip length minus progress divided by 1000, e.g. 30 -
                    // 12000/1000 = 18. A null length counts as 0.
                    val duration = (audio.second ?: 0) - status.progress / 1000
                    findViewById<TextView>(R.id.txtTime).text =
                        TimeUtil.displayDuration(duration) + "″"
                }
            }
        } else {
            // Another clip is active, or none at all, so this view shows its idle frame and full
            // length.
            drawable?.selectDrawable(0)
            drawable?.stop()
            resetPlayTime()
            txt.visible()
        }
    }

    private fun resetPlayTime() {
        findViewById<TextView>(R.id.txtTime).text =
            TimeUtil.displayDuration(audio.second) + "″"
    }

    private fun togglePlay() {
        if (!isPlaying) {
            // A null URL is passed as an empty string; stopping applies to whatever the shared
            // player is playing.
            ServiceAudioPlayerManager.shared.playAudio(audio.first ?: "")
        } else {
            ServiceAudioPlayerManager.shared.stop()
        }
    }
}
