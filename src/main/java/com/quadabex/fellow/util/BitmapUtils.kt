/*
 * Bitmap conversions: a drawable drawn into a bitmap of its intrinsic size, and a bitmap encoded
 * as JPEG bytes for upload.
 */
package com.quadabex.fellow.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

object BitmapUtils {

    /**
     * Returns null for a missing drawable or one without an intrinsic size. With reuse, a
     * BitmapDrawable hands back its own bitmap instead of a copy.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?, reuse: Boolean): Bitmap? {
        if (drawable == null) return null
        if (reuse && drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        drawable.bounds = oldBounds
        return bitmap
    }

    @JvmStatic
    fun bitmap2byteArray(bitmap: Bitmap?, quality: Int = 90): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
