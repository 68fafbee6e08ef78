/*
 * Builds the content view for a custom snackbar: a rounded white vertical card with a bold fixed
 * title above a description that callers fill through tvDesc. It implements ContentViewCallback
 * with empty hooks, so the content does nothing of its own while the snackbar animates in or out.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.setPadding
import com.google.android.material.snackbar.ContentViewCallback
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp

class CustomSnackBarView constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) : LinearLayout(context, attributeSet, defaultStyle), ContentViewCallback {
    val tvTitle = TextView(context).apply {
        textSize = 15f
        setTextColor(Color.BLACK)
        typeface = Typeface.DEFAULT_BOLD
        text = "权限说明"
    }
    val tvDesc = TextView(context).apply {
        textSize = 13f
        setTextColor(Color.BLACK)
    }

    /**
     * This runs after tvTitle and tvDesc are initialized because it is declared below them, so
     * both exist when they are added.
     */
    init {
        val padding = 15.dp
        setPadding(padding)
        orientation = LinearLayout.VERTICAL
        addView(tvTitle)
        addView(tvDesc, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 6.dp
        })
        background = btnBg(10.dp, Color.WHITE)
        elevation = 1f
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    override fun animateContentIn(delay: Int, duration: Int) {
    }
}
