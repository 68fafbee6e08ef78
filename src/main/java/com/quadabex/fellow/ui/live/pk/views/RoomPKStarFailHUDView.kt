/*
 * Short-lived failure HUD with a title and an optional message. An empty string hides its text
 * view, and the base fade-out starts as soon as the view is built.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.goneIf

class RoomPKStarFailHUDView(context: Context, title: String = "任务失败", msg: String = "") : RoomPKStarBaseHUDView(context) {

    init {
        inflate(context, R.layout.item_room_star_pk_ing_hud_fail, this)

        val txtHUDFailTitle = findViewById<TextView>(R.id.txtHUDFailTitle)
        txtHUDFailTitle.text = title
        // Passing an empty title hides the heading, including the default one.
        txtHUDFailTitle.goneIf(title.isEmpty())

        val txtHUDFailMsg = findViewById<TextView>(R.id.txtHUDFailMsg)
        txtHUDFailMsg.text = msg
        txtHUDFailMsg.goneIf(msg.isEmpty())


        show()
    }
}
