/*
 * Asks the media scanner to index one file under its given MIME type so the MediaStore picks it
 * up, with no completion callback.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object MediaStoreUtil {

    fun updateLocalMedia(context: Context, file: File, mimeType: String) {
        val path = file.absolutePath
        val paths = arrayOf(path)
        val types = arrayOf(mimeType)
        MediaScannerConnection.scanFile(context, paths, types, null)
    }

}
