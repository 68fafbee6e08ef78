/*
 * Wraps a VOD player in a FrameLayout whose inflated layout supplies the render view, a play
 * button and a loading indicator. Player events show or hide those overlays, and a click on the
 * view pauses or resumes playback. Callers set a source with setDataSource and then call resume,
 * which starts playback for a new source and resumes it on later calls. release destroys the
 * render view.
 */
package com.quadabex.fellow.widget.photoPreview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.quadabex.fellow.databinding.WidgetPlayerViewBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible

@SuppressLint("ViewConstructor")
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val txVodPlayer = TXVodPlayer(context)

    private var playerStarted = false

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view; it is
     * declared above init because init uses it.
     */
    private val binding = WidgetPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var url: String? = null

    init {
        txVodPlayer.setPlayerView(binding.txPLayerView)
        txVodPlayer.setRenderMode(1)
        txVodPlayer.setAutoPlay(true)
        txVodPlayer.setVodListener(object : ITXVodPlayListener{
            override fun onPlayEvent(p0: TXVodPlayer?, p1: Int, p2: Bundle?) {
                // Any event code not listed here is ignored.
                when(p1) {
                    // playback began
                    2004 -> {
                        binding.btnPlay.gone()
                    }
                    // playback progress
                    2005 -> {
                        p2!!.getInt("EVT_PLAY_PROGRESS")
                    }
                    // playback ended
                    2006 -> {
                        playerStarted = false
                        binding.btnPlay.visible()
                    }
                    // loading started
                    2007 -> {
                        binding.loading.visible()
                    }
                    // loading finished
                    2014 -> {
                        binding.loading.gone()
                    }
                }
            }

            override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
            }
        })

        onClick {
            if (txVodPlayer.isPlaying) {
                pause()
            } else {
                resume()
            }
        }
    }

    /**
     * Stops the current playback and clears playerStarted, so the next resume calls startPlay with
     * this url instead of resuming the old stream.
     */
    fun setDataSource(url: String) {
        this.url = url
        binding.loading.gone()
        playerStarted = false

        txVodPlayer.stopPlay(false)
    }

    fun resume() {
        // Nothing happens before a source has been set.
        val url = url ?: return
        if (playerStarted) {
            txVodPlayer.resume()
            Log.d("VIDEO", "resume")
        } else {
            txVodPlayer.startPlay(url)
            playerStarted = true
            Log.d("VIDEO", "startPlay:${this.url}")
        }
        binding.btnPlay.gone()
    }

    /**
     * Shows the play button so that a tap on the view can resume playback.
     */
    fun pause() {
        Log.d("VIDEO", "pause")
        binding.btnPlay.visible()
        txVodPlayer.pause()
    }

    fun stop() {
        Log.d("VIDEO", "stop")
        txVodPlayer.stopPlay(false)
    }

    /**
     * Does not stop playback itself; PreviewVideoView.releasePlayer calls stop first.
     */
    fun release() {
        Log.d("VIDEO", "release")
        binding.txPLayerView.onDestroy()
    }

}
