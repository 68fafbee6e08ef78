package com.quadabex.fellow.ui.live.music

/**
 * Progress of one song's upload, by the song's id (UploadMusicViewModel tells every registered
 * listener about every upload).
 */
interface OnUploadMusicListener {
    fun onStart(id: String)
    fun onProgress(id: String, percentage: Float)
    fun onSuccess(id: String)
    fun onError(id: String, error: String)
}
