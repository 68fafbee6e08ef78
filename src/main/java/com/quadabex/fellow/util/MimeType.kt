/*
 * Classifies MIME strings by their top-level type prefix; a null type makes every check return
 * false.
 */
package com.quadabex.fellow.util

object MimeType {
    fun isImage(mimeType: String?): Boolean {
        return mimeType?.startsWith("image") ?: false
    }

    fun isVideo(mimeType: String?): Boolean {
        return mimeType?.startsWith("video") ?: false
    }

    fun isAudio(mimeType: String?): Boolean {
        return mimeType?.startsWith("audio") ?: false
    }
}
