/*
 * Shows a row of tab buttons built from a list of HTML titles and keeps one of them highlighted.
 * Assigning titles rebuilds every child and then reapplies the selection, while a tap or
 * setCurrentIndex only restyles the existing children. Taps report the new index through
 * onChangeSelect, but setCurrentIndex does not call it. The view stays gone until it holds at
 * least two titles.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.children
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.widget.htmltextview.HtmlTextView
import kotlin.math.max
import kotlin.math.min

class ChatRoomTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Setting this directly does not restyle the tabs; it is clamped to the child range the next
     * time the selection is redrawn.
     */
    var selectedIndex: Int = 0
    var onChangeSelect: ((Int) -> Unit)? = null
    var titles: List<String> = emptyList()
        set(value) {
            field = value
            reload()
        }

    init {
        backgroundResource = R.drawable.bg_queue_tab
        gone()
    }

    fun setCurrentIndex(index: Int) {
        selectedIndex = index
        reloadSelect()
    }

    private fun reload() {
        this.removeAllViews()
        val size = titles.size
        if (size <= 1) {
            gone()
            return
        }
        visible()
        // Two tabs get 120dp each, and any larger count gets 100dp each.
        val width = (if (size == 2) 120 else 100).dp
        titles.forEachIndexed { i, it ->
            HtmlTextView(context).apply {
                setHtml(it)
                textSize = 14f
                backgroundResource = R.drawable.selector_queue_tab_item
                textColor = Color.WHITE
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(width, 30.dp)
                onClick {
                    selectedIndex = i
                    reloadSelect()
                    onChangeSelect?.invoke(i)
                }
            }.let {
                addView(it)
            }
        }
        requestLayout()
        reloadSelect()
    }

    private fun reloadSelect() {
        if (0 == childCount) return
        // Clamps into range, so with three tabs an index of 5 becomes 2 and -1 becomes 0.
        selectedIndex = max(0, min(childCount - 1, selectedIndex))
        this.children.forEach {
            it.apply {
                isSelected = false
                alpha = 0.2f
            }
        }
        getChildAt(selectedIndex).apply {
            isSelected = true
            alpha = 1f
        }
    }
}
