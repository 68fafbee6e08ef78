/*
 * Data binding adapters that replace a view's background with a freshly built GradientDrawable
 * made from XML attributes; requireAll = false lets any subset of the attributes be set.
 */
package com.quadabex.fellow.ext

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter(
    value = ["solid", "corner_radius", "stroke_color", "stroke_width"],
    requireAll = false
)
fun View.background(
    @ColorInt color: Int?,
    radius: Float?,
    @ColorInt strokeColor: Int?,
    strokeWidth: Int?
) {
    background = GradientDrawable().apply {
        color?.let { setColor(it) }
        radius?.let { cornerRadius = it }
        // A stroke appears only when stroke_color is set, and its width falls back to 1 pixel.
        strokeColor?.let { setStroke(strokeWidth ?: 1, it) }
    }
}

@BindingAdapter(
    value = ["start_color", "end_color", "corner_radius", "orientation"],
    requireAll = false
)
fun View.background(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    radius: Float?,
    orientation: GradientDrawable.Orientation?
) {
    background = GradientDrawable().apply {
        colors = intArrayOf(startColor, endColor)
        // Without an orientation, the gradient runs from startColor at the top to endColor at the
        // bottom.
        setOrientation(orientation ?: GradientDrawable.Orientation.TOP_BOTTOM)
        radius?.let { cornerRadius = it }
    }
}
