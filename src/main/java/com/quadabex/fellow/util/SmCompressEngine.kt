/*
 * The picture selector's compress step. Each picked still image is decoded at a size whose long
 * side is at most 1920 px and saved as a JPEG of quality 90 in the app cache; the selector then
 * uploads the smaller file. GIFs, videos and files that cannot be decoded keep their original
 * (the callback gets null for them). The work runs off the main thread and the answers come back
 * on it, one per source.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

class SmCompressEngine : CompressFileEngine {

    private val maxSide = 1920

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            source.forEach { uri ->
                val out = try {
                    compress(appContext, uri)
                } catch (e: Exception) {
                    null
                }
                main.post { call?.onCallback(uri.toString(), out) }
            }
        }.start()
    }

    private fun compress(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        val type = resolver.getType(uri) ?: MimeTypeGuess.of(uri)
        if (type != null && (!type.startsWith("image") || type.contains("gif"))) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private object MimeTypeGuess {
        fun of(uri: Uri): String? {
            val name = uri.lastPathSegment?.lowercase() ?: return null
            return when {
                name.endsWith(".gif") -> "image/gif"
                name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov") -> "video/mp4"
                else -> null
            }
        }
    }
}
