/*
 * Extension functions on Int: formatPrice turns an amount held in hundredths into a decimal
 * string, and the rest build GradientDrawable backgrounds whose receiver is the corner radius in
 * pixels, except ovalBg, where it is the fill color.
 */
package com.quadabex.fellow.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.quadabex.fellow.ext.dp
import java.math.BigDecimal

fun Int.formatPrice(): String {
    val whole = this / 100
    val exact = this / 100.0
    // Whole amounts print with no decimals, so 1200 gives 12; otherwise 1234 gives 12.34, rounded
    // half up to two places.
    return if (whole.toDouble() == exact) whole.toString() else BigDecimal(exact).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

// !! 主色调
fun Int.commonBtnBg(): GradientDrawable {
    val bg = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#267eff"), Color.parseColor("#215cfb"))
    )
    bg.cornerRadius = this.toFloat()
    return bg
}

fun Int.disableBtnBg(): GradientDrawable {
    val bg = GradientDrawable()
    bg.setColor(Color.parseColor("#d8d8d8"))
    bg.cornerRadius = this.toFloat()
    return bg
}

fun Int.btnBg(@ColorInt argb: Int): GradientDrawable {
    val bg = GradientDrawable()
    bg.setColor(argb)
    bg.cornerRadius = this.toFloat()
    return bg
}

fun Int.strokeBtn(@ColorInt argb: Int, strokeWidth: Int = 1.dp): GradientDrawable {
    val bg = GradientDrawable()
    bg.cornerRadius = this.toFloat()
    bg.setStroke(strokeWidth, argb)
    return bg
}

fun Int.ovalBg(): GradientDrawable {
    val bg = GradientDrawable()
    bg.shape = GradientDrawable.OVAL
    bg.setColor(this)
    return bg
}
