package com.quadabex.fellow.ext

import androidx.annotation.ColorInt

/**
 * Return new color (ARGB int) with given alpha
 * need to use resolved color.
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Int): Int {
    require(alpha in 0..255)
    return (alpha shl 24) or (this and 0x00ffffff)
}
