/*
 * Shows a group alert's text in a grey banner with an optional close icon. Tapping the banner
 * opens the alert's url through Router when the url is non-empty. Tapping close hides the banner
 * and marks the alert id as read in CacheManager, so assigning that alert again keeps the banner
 * hidden.
 */
package com.quadabex.fellow.ui.msg.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataGroupAlert

class ChatGroupWarnView(context: Context) : LinearLayout(context) {

    val textView = TextView(context).apply {
        setPadding(12.dp, 14.dp, 12.dp, 14.dp)
        textColor = Color.WHITE
        textSize = 12f
    }
    val imgClose = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        setImageResource(R.mipmap.logon_icon_del_white)
    }

    init {
        setBackgroundColor(Color.parseColor("#BFC2CC"))
        gravity = Gravity.CENTER_VERTICAL

        // A zero width with weight 1 lets the text take all the width the 48dp close icon leaves.
        addView(textView, LayoutParams(
            0,
            wrapContent
        ).apply {
            weight = 1.0f
        })
        addView(imgClose, LayoutParams(
            48.dp,
            48.dp
        ))

        onClick {
            alert?.url?.takeIf { it.isNotEmpty() }?.let { Router.startUri(context, it) }
        }

        imgClose.onClick {
            gone()
            alert?.id?.let { CacheManager.readGroupAlert(it) }
        }
        // The banner stays hidden until an unread alert is assigned.
        gone()
    }

    var alert: DataGroupAlert? = null
        set(value) {
            field = value
            // Hidden for a null alert or for one that CacheManager reports as read. The text and
            // the close icon's visibility are updated only when the alert is non-null.
            goneIf(value == null || CacheManager.isGroupAlertRead(value.id))

            alert?.run {
                textView.setText(text)
                imgClose.goneIf(!can_close)
            }
        }
}
