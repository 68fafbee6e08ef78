package com.quadabex.fellow.ui.live.music

/**
 * What the music mixer reports to the player view (AudioMixingMgr.onPlayListener): a song ready,
 * finished, interrupted, its position while it plays, or a failure with the engine's code.
 */
interface OnPlayListener {
    fun onPrepared()
    fun onCompletion()
    fun onInterrupt()
    fun onPlaying(curPosition: Long)
    fun onError(code: Int, error: String)
}
