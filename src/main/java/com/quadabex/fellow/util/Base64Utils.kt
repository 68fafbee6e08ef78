/*
 * Turns images into JPEG data-URI strings: the image is decoded to a Bitmap if needed, compressed
 * into an in-memory buffer, Base64-encoded and prefixed with "data:image/jpeg;base64,". The three
 * functions differ only in their input, their JPEG quality and whether the Bitmap is also
 * returned.
 */
package com.quadabex.fellow.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

class Base64Utils {
    companion object {
        /**
         * Always re-encodes at quality 85, so the result is a JPEG even when the file on disk is
         * PNG or another format.
         */
        fun getBase64AvatarStr(avatarPath: String): String {
            val bitmap = BitmapFactory.decodeFile(avatarPath)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            // Base64.DEFAULT wraps its output with line breaks, so the returned string spans
            // several lines.
            val encodeToString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            baos.close()
            return "data:image/jpeg;base64,$encodeToString"
        }

        fun convertBitmap2Base64(bitmap: Bitmap): String {
            val outputStream = ByteArrayOutputStream()
            // Quality 100 here gives larger strings than the quality 85 used for file paths.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val encodeToString = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
            outputStream.close()
            return "data:image/jpeg;base64,$encodeToString"
        }

        /**
         * Also returns the decoded Bitmap, so callers can show the image without decoding the file
         * a second time.
         */
        fun getBase64AvatarStrAndBitmap(avatarPath: String): Pair<String,Bitmap> {
            val bitmap = BitmapFactory.decodeFile(avatarPath)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            val encodeToString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            baos.close()
            val base64="data:image/jpeg;base64,$encodeToString"
            return Pair(base64,bitmap)
        }
    }
}
