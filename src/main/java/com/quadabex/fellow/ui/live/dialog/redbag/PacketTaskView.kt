/*
 * Shows one packet task as a vertically stacked, centered title and description. Assigning task
 * fills both text views, and changing the selected state swaps their text colors and the view's
 * background.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.dp

class PacketTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The setter copies title and desc into the two text views, so assigning null blanks both
     * texts.
     */
    var task: EnumPacketTask? = null
        set(value) {
            field = value
            tvTaskDesc.text = value?.desc
            tvTaskTitle.text = value?.title
        }

    val tvTaskTitle = TextView(context).apply {
        setTextSize(14f)
    }
    val tvTaskDesc = TextView(context).apply {
        setTextSize(11f)
    }

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // The title is added first, so it sits above the description, which is spaced 6 dp below
        // it.
        addView(tvTaskTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = 6.dp
        addView(tvTaskDesc, layoutParams)
    }

    /**
     * When selected, title and description share one color; when not, they get two different
     * colors. The background switches between a mipmap image and a drawable.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        tvTaskTitle.setTextColor(if (selected) 0xFFFF344C.toInt() else 0xFF222222.toInt())
        tvTaskDesc.setTextColor(if (selected.not()) 0xFF999999.toInt() else 0xFFFF344C.toInt())
        backgroundResource = if (selected) R.mipmap.bg_redpacket_select else R.drawable.bg_white_4r
    }

}
