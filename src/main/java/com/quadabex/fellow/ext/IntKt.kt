/*
 * Extension helpers that convert between dp and pixels using the system display density, format
 * prices, durations and large counts as text, build GradientDrawable backgrounds, and hash an id
 * with a label. The drawable builders read their Int receiver as the corner radius in pixels,
 * except ovalBg, which reads it as the fill color.
 */
@file:JvmName("IntKt")
package com.quadabex.fellow.ext

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import com.huawei.hms.utils.HEX
import java.math.BigDecimal
import java.security.MessageDigest

/**
 * Scales by the system density and truncates, so 10.dp at density 2.75 gives 27, not 28.
 */
val Int.dp: Int
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }

val Float.dp: Float
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return this * density
    }

val Int.pxToDp: Float
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return this / density
    }

/**
 * Reads the receiver as hundredths: 2000 gives "20" because 20 equals 20.0, while 1999 gives
 * "19.99" through a BigDecimal rounded half-up to two places.
 */
fun Int.formatPrice(): String {
    return if ((this / 100).toDouble() == this / 100.0) (this / 100).toString() else BigDecimal(this / 100.0).setScale(
        2,
        BigDecimal.ROUND_HALF_UP
    ).toString()
}


/**
 * Rounds milliseconds to the nearest whole second before formatting, so 61499 becomes 61 seconds
 * and prints as "01:01".
 */
fun Long.formatDuration(): String {
    return DateUtils.formatElapsedTime(
        Math.rint(this / 1000f.toDouble()).toLong()
    )
}

val Long.countdownFromNow: Long
    get() = System.currentTimeMillis() - this


fun Int.commonBtnBg(): GradientDrawable {
    return GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(0xFF267EFF.toInt(), 0xFF215CFB.toInt())
    ).apply {
        cornerRadius = this@commonBtnBg.toFloat()
    }
}

fun Int.disableBtnBg(): GradientDrawable {
    return GradientDrawable().apply {
        setColor(0xFFD8D8D8.toInt())
        cornerRadius = this@disableBtnBg.toFloat()
    }
}


fun Int.btnBg(argb: Int): GradientDrawable {
    return GradientDrawable().apply {
        setColor(argb)
        cornerRadius = this@btnBg.toFloat()
    }
}


/**
 * The default stroke width of 1.dp is computed from the system density on each call.
 */
fun Int.strokeBtn(argb: Int, strokeWidth: Int = 1.dp, fillColor: Int = Color.TRANSPARENT): GradientDrawable {
    return GradientDrawable().apply {
        cornerRadius = this@strokeBtn.toFloat()
        setStroke(strokeWidth, argb)
        setColor(fillColor)
    }
}


fun Int.ovalBg(): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(this@ovalBg)
    }
}

fun Int.gradientBtnBg(colors: IntArray): GradientDrawable {
    return GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        colors
    ).apply {
        cornerRadius = this@gradientBtnBg.toFloat()
    }
}

/**
 * Hashes the text "label:value" with SHA-256 and returns the 32-byte digest as a 64-character hex
 * string.
 */
fun Long.encodeIds(label: String): String {
    val sha = MessageDigest.getInstance("SHA-256")
    val byteResult = sha.digest("$label:$this".encodeToByteArray())
    return HEX.encodeHexString(byteResult, true)
}

/**
 * Only values above 10000 are shortened: 20000 gives "2w", 12345 is rounded half-up from 1.2345 to
 * "1.2w", and 10000 itself stays "10000".
 */
fun Int.formatHotValue(): String =
    if (this > 10000) {
        if ((this / 10000).toDouble() == this / 10000.0) "${this / 10000}w"
        else BigDecimal(this / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "w"
    } else this.toString()
