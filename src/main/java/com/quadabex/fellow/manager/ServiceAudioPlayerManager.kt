/*
 * Plays one audio source at a time through a single shared MediaPlayer and publishes its state as
 * Status values on an RxVariable. playAudio always calls stop first, so any previous player is
 * released before a new one starts. Preparation runs asynchronously, and the prepared listener
 * starts playback, emits PLAYING and begins polling the position. Completion, failure or stop
 * emits FINISHED, releases the player and ends the polling.
 */
package com.quadabex.fellow.manager

import android.media.MediaPlayer
import com.quadabex.fellow.rx.RxVariable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Shared through the companion instance, so every caller sees the same player and status stream.
 */
class ServiceAudioPlayerManager {
    companion object {
        val shared = ServiceAudioPlayerManager()
    }

    private var mediaPlayer : MediaPlayer?= null
    /**
     * Starts as FINISHED with an empty source so subscribers get a defined value before any
     * playback.
     */
    val status = RxVariable(Status("", State.FINISHED, 0))
    private var progressDisposable : Disposable?= null
    private var playingSound = ""

    fun playAudio(sound: String) {
        stop()
        try {
            // Set before the player is built so that a failure in the catch block still reports
            // FINISHED for this source.
            playingSound = sound
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(sound)

            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                it.start()
                status.setValue(Status(playingSound, State.PLAYING, 0))
                observeProgress()
            }

            mediaPlayer?.setOnCompletionListener {
                status.setValue(Status(playingSound, State.FINISHED, 0))
                stop()
            }
            // LOADING is emitted after the listeners are attached and lasts until the prepared
            // listener emits PLAYING.
            status.setValue(Status(playingSound, State.LOADING, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from building or configuring the player ends in FINISHED, and
            // playingSound is then cleared.
            status.setValue(Status(playingSound, State.FINISHED, 0))
            playingSound = ""
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    fun stop() {
        // Emitted before playingSound is cleared, so the FINISHED status names the sound that was
        // stopped.
        status.setValue(Status(playingSound, State.FINISHED, 0))
        mediaPlayer?.let {
            // MediaPlayer.stop is only called on a player that is playing, while release below
            // runs in every case.
            if (it.isPlaying) {
                mediaPlayer?.stop()
            }
        }

        mediaPlayer?.release()
        mediaPlayer = null
        playingSound = ""
        stopObserveProgress()
    }

    // Publishes the playback position every 200 ms while playing
    private fun observeProgress() {
        progressDisposable?.dispose()
        progressDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        // currentPosition is in milliseconds, so the status progress moves in
                        // steps of about 200.
                        status.setValue(Status(playingSound, State.PLAYING, mediaPlayer?.currentPosition ?: 0 ))
                    }
                }
            }
    }

    private fun stopObserveProgress() {
        progressDisposable?.dispose()
    }

    enum class State {
        LOADING, PLAYING, FINISHED
    }


    data class Status (val soundURL : String, val state: State, val progress: Int)
}
