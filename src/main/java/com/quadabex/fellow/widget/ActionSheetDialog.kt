/*
 * Builds and shows a bottom action sheet entirely in code. A padded vertical container holds two
 * parts: a rounded card with an optional title row and one tappable row per SheetItem, and a
 * separate rounded cancel row below it. Each item row runs its click handler and then dismisses
 * the dialog, while the cancel row only dismisses. After the content is set, the window is pinned
 * to the bottom edge and stretched to the screen width, and then the dialog is shown.
 */
package com.quadabex.fellow.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp

object ActionSheetDialog {
    /**
     * An empty title, the default, skips the header row. An empty items list still yields the
     * card, holding at most the title, plus the cancel row.
     */
    fun show(context: Context, items: ArrayList<SheetItem>, title: String = "") {
        val dialog = Dialog(context, R.style.BottomSheetDialogTransparent)
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(10.dp, 10.dp, 10.dp, 10.dp)
        }

        val listView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = btnBg(10.dp, 0xFFFCFCFC.toInt())
        }

        if (title.isNotEmpty()) {
            val tv = TextView(context).apply {
                setText(title)
                setTextColor(ContextCompat.getColor(context, R.color.lightText))
                textSize = 13f
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40.dp)
                gravity = Gravity.CENTER
            }
            listView.addView(tv)
        }

        for ((idx, item) in items.withIndex()) {
            val tv = TextView(context).apply {
                // A null textColor falls back to the same color the cancel row uses.
                setTextColor(item.textColor ?: 0xFF007AFF.toInt())
                gravity = Gravity.CENTER
                text = item.title
                textSize = 18f
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 54.dp)
                setOnClickListener {
                    item.click()
                    dialog.dismiss()
                }
            }
            listView.addView(tv)

            // Dividers go only between rows, using a height of 1 raw pixel rather than dp. With
            // three items, idx 0 and 1 each get a divider and the last row gets none, so there are
            // two dividers.
            if (idx != items.size - 1) {
                val divider = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    setBackgroundColor(0xFFECEBED.toInt())
                }
                listView.addView(divider)
            }
        }
        container.addView(listView)

        val cancelTextView = TextView(context).apply {
            text = "取消"
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(0xFF007AFF.toInt())
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 54.dp).apply {
                topMargin = 10.dp
            }
            textSize = 18f
            background = btnBg(10.dp, 0xFFFFFFFF.toInt())
            setOnClickListener {
                dialog.dismiss()
            }
        }

        container.addView(cancelTextView)

        dialog.setContentView(container)

        dialog.window?.apply {
            // Bottom gravity with zero x and y offsets anchors the sheet to the bottom edge. The
            // full displayMetrics width lets the container's 10dp padding form the side margins.
            setGravity(Gravity.BOTTOM or Gravity.LEFT)
            val lp = attributes.apply {
                this.x = 0
                this.y = 0
                this.width = context.resources.displayMetrics.widthPixels
            }
            attributes = lp
        }

        dialog.show()
    }
}
