/*
 * Builds the red bag rules panel from config.rules, adding one styled TextView per rule string to
 * viewRules. It then anchors the inflated layout at the bottom of the base dialog's container.
 */
package com.quadabex.fellow.ui.live.dialog.redbag

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.model.RedBagConfig
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import kotlin.math.min

class ChatRoomRedBagRulesDialog(val config: RedBagConfig) : ChatRoomBaseViewDialog() {

    override fun initViews(context: Context) {
        super.initViews(context)
        // Inflated without a parent, so its size comes only from lp below.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_room_redbag_rules, null)
        // A null rules list adds no rows.
        config.rules?.forEach {
            val tvRule = TextView(context).apply {
                when {
                    // A leading space marks a heading: the spaces are trimmed and the text is
                    // drawn bold at 16sp with the dot icon; for example, " Rules" shows "Rules".
                    it.startsWith(" ") -> {
                        text = it.trimStart()
                        textSize = 16f
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColorResource(R.color.mainText)
                        setPadding(13.dp, 12.dp, 0, 0)
                        drawable(R.mipmap.icon_dot)
                        compoundDrawablePadding = 4.dp
                    }
                    else -> {
                        // Any other string is body text: 14sp, half alpha, 1.2 line spacing, and a
                        // wider indent than headings.
                        textSize = 14f
                        text = it
                        setTextColorResource(R.color.mainText)
                        alpha = 0.5f
                        setLineSpacing(0f, 1.2f)
                        setPadding(26.dp, 12.dp, 20.dp, 10.dp)
                    }
                }
            }
            view.findViewById<ViewGroup>(R.id.viewRules).addView(tvRule)
        }
        // The height is the smaller of 600.dp and 75% of contentHeight; for example,
        // contentHeight 800 gives min(600.dp, 600).
        val lp = RelativeLayout.LayoutParams(matchParent, min(600.dp, (0.75 * contentHeight).toInt()))
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        container.addView(view, lp)
    }

}
