/*
 * Where an image of width × height appears when fitted, centred and uncropped, into a container of
 * containerWidth × containerHeight. For example a 1000 × 500 image in a 1080 × 1920 container
 * fills the width and sits in the middle: (0, 690, 1080, 1230). An image without a size fills the
 * container.
 */
package com.quadabex.fellow.widget.photoPreview

import android.graphics.RectF

class PhotoDisplayRect(
    private val width: Int,
    private val height: Int,
    private val containerWidth: Int,
    private val containerHeight: Int
) {

    fun getDisplayRect(): RectF {
        if (width <= 0 || height <= 0) {
            return RectF(0f, 0f, containerWidth.toFloat(), containerHeight.toFloat())
        }
        val scale = minOf(containerWidth.toFloat() / width, containerHeight.toFloat() / height)
        val shownWidth = width * scale
        val shownHeight = height * scale
        val left = (containerWidth - shownWidth) / 2
        val top = (containerHeight - shownHeight) / 2
        return RectF(left, top, left + shownWidth, top + shownHeight)
    }
}
