/*
 * Describes a badge image by its drawable resource and its size in dp.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quadabex.fellow.ext.dp

data class DataBadgeMedal(val imgId: Int, val width: Int, val height: Int) {

    /**
     * The !! throws if no drawable is found for imgId.
     */
    fun createDrawable(context: Context): Drawable = ContextCompat.getDrawable(context, imgId)!!.apply {
        setBounds(0, 0, width.dp, height.dp)
    }
}
