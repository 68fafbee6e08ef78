/*
 * A ViewPager2 page transformer that shrinks pages as they move away from the center, down to half
 * size at one page away, with the pivot on the edge nearest the current page. It runs for each
 * page on every scroll step, and position 0 is the centered page.
 */
package com.quadabex.fellow.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class ScaleInTransformer :ViewPager2.PageTransformer{
    companion object {
        const val DEFAULT_MIN_SCALE = 0.5f
        const val DEFAULT_CENTER = 0.5f
    }

    private val mMinScale = DEFAULT_MIN_SCALE

    override fun transformPage(view: View, position: Float) {

        // Pages farther from the center get lower elevation, so the centered page draws on top.
        view.elevation = -abs(position)

        val pageWidth = view.width

        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()

        when {
            position < -1 -> {
                view.scaleX = mMinScale
                view.scaleY = mMinScale
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                // [-1,+1]
                if (position < 0) {
                    val scaleFactor = mMinScale + (1 - mMinScale) * (1 + position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // At -0.5 the scale is 0.75 and the pivot sits at 0.75 of the width; at -1
                    // both reach the off-screen values, so the change is continuous.
                    view.pivotX = pageWidth * (DEFAULT_CENTER + (1 - DEFAULT_CENTER) * -position)
                }else {
                    // [0,+1]
                    val scaleFactor = mMinScale + (1 - mMinScale) * (1 - position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageWidth * ((1 - position) * DEFAULT_CENTER)
                }
            }
            else -> { // (+1,+Infinity]
                // This page is way off-screen to the right.
                view.pivotX = 0F
                view.scaleX = mMinScale
                view.scaleY = mMinScale
            }
        }

    }

}
