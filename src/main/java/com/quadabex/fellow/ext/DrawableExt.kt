/*
 * Tints through DrawableCompat's wrapper; callers must use the returned drawable, which may differ
 * from the receiver.
 */
package com.quadabex.fellow.ext

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(color: ColorStateList): Drawable {
    var drawable = this
    drawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTintList(drawable, color)
    return drawable
}
