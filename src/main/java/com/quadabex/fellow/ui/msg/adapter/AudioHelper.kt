/*
 * Plays one audio clip at a time through a NIM AudioPlayer and runs an optional frame animation
 * alongside it. id and animationDrawable record the current clip, so calling start again on the
 * playing id toggles it off. A different id stops the old clip and animation first. player must be
 * assigned from outside; while it is null, start only updates state. Registering through
 * addLifecycleObserver stops playback when the owner reaches ON_STOP.
 */
package com.quadabex.fellow.ui.msg.adapter

import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.quadabex.fellow.ext.captureException

class AudioHelper : AudioLifecycleObserver {
    var id: String? = null//抽象文件名
    var player: AudioPlayer? = null
    var animationDrawable: AnimationDrawable? = null

    fun start(id: String, path: String, drawable: AnimationDrawable?) {
        // For example, tapping clip "a" twice stops it on the second tap. stop keeps id, so a
        // third tap finds nothing playing and restarts.
        if (id == this.id && player?.isPlaying == true) {
            stop()
            return
        }
        if (player?.isPlaying == true) {
            player?.stop()
        }
        if (animationDrawable != null && animationDrawable!!.isRunning) {
            animationDrawable?.stop()
        }
        this.id = id
        this.animationDrawable = drawable
        player?.setDataSource(path)
        player?.start(AudioManager.STREAM_MUSIC)
        player?.setOnPlayListener(object : OnPlayListener {
            override fun onPrepared() {
                drawable?.start()
            }

            override fun onCompletion() {
                drawable?.stop()
                // Clearing id makes the next tap on this clip start fresh.
                this@AudioHelper.id = null
            }

            override fun onInterrupt() {
            }

            override fun onError(error: String?) {
                drawable?.stop()
                this@AudioHelper.id = null
                captureException("play audio error = $error")
            }

            override fun onPlaying(curPosition: Long) {
            }

        })
    }

    fun stop() {
        if (animationDrawable != null) {
            animationDrawable?.stop()
        }
        player?.stop()
    }

    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(AudioLifecycleObserverAdapter(lifecycleOwner, this))
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {
        stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
