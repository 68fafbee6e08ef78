/*
 * Receives the playback events of a VAPEffectView: an effect started playing, finished, or could
 * not be loaded or played.
 */
package com.quadabex.fellow.ui.live.views

interface VAPCallback {
    fun onVAPPlaying()
    fun onVAPFinished()
    fun onVAPError(e: Throwable)
}
