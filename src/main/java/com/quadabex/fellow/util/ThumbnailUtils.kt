/*
 * Takes a video's first frame as its thumbnail, or null when the file cannot be read.
 */
package com.quadabex.fellow.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object ThumbnailUtils {

    fun getVideoThumbnail(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
