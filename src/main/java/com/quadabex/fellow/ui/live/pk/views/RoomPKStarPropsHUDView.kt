/*
 * Short-lived HUD announcing a prop used in a star PK. The label, colour and info text depend on
 * whether the player's own side or the opponent used it. It runs its own fade sequence instead of
 * the base show(): a fade-in after delay, a hold, then a fade-out and detach.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.model.RoomPKProps
import com.quadabex.fellow.util.GlideUtil

class RoomPKStarPropsHUDView(
        context: Context,
        props: RoomPKProps,
        isMe: Boolean,
        delay: Long = 0L
) :
        RoomPKStarBaseHUDView(context) {

    init {
        inflate(context, R.layout.item_room_star_pk_ing_hud_props, this)

        val imgProps = findViewById<ImageView>(R.id.imgProps)
        GlideUtil.loadImage(context, imgProps, props.icon)

        // One colour for the player's own side and another for the opponent, applied to both title
        // and name.
        val color = if (isMe) Color.parseColor("#FF2395FE") else Color.parseColor("#FFF74C31")
        val txtPropsTitle = findViewById<TextView>(R.id.txtPropsTitle)
        val txtPropsName = findViewById<TextView>(R.id.txtPropsName)
        val txtPropsInfo = findViewById<TextView>(R.id.txtPropsInfo)
        txtPropsTitle.text = if (isMe) "我方使用" else "对方使用"
        txtPropsName.text = props.name

        txtPropsTitle.textColor = color
        txtPropsName.textColor = color

        if (isMe) {
            txtPropsInfo.text = props.hud_info
        } else {
            // The opponent's view prefers hud_info_target and falls back to hud_info when that is
            // null.
            txtPropsInfo.text = props.hud_info_target ?: props.hud_info
        }

        // Starts fully transparent so that the delayed fade-in is visible.
        alpha = 0f
        animate().setStartDelay(delay).alpha(1f).withEndAction {
            // The 3000 ms start delay is the visible hold before the fade-out. The base duration
            // field is not used here.
            animate().setStartDelay(3000).alpha(0f).withEndAction {
                removeFromSuperview()
            }.start()
        }
    }
}
