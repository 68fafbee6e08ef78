/*
 * A banner announcing a user entering the room. Setting msg binds the user badges, nickname,
 * message, thumbnail and optional gradient background into the inflated layout. show slides the
 * banner in from the right over 800 ms, holds it for 2 s, and slides it out left over 500 ms. It
 * then removes the view and calls onDismiss. The layout is inflated in init, so msg can be set any
 * time after construction.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.MsgBgDrawable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.ui.live.adapter.RoomChatBadgesView
import com.quadabex.fellow.util.GlideUtil

class RoomEntranceView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var msg: UniversalFloatMsg? = null
        set(value) {
            field = value
            // Every assignment rebinds all views, and a null msg clears the user fields.
            findViewById<RoomChatBadgesView>(R.id.viewChatBadges).user = field?.user
            findViewById<TextView>(R.id.txtUserNickname).text = field?.user?.remark()
            // A null or empty message falls back to the fixed text.
            findViewById<TextView>(R.id.txtMessage).text =
                    if (field?.msg.isNullOrEmpty())
                        "来了"
                    else
                        field?.msg
            field?.also { m ->
                m.bg_colors?.also {
                    findViewById<View>(R.id.viewEntrance).background = MsgBgDrawable(true, 10f.dp).apply {
                        decorate(field?.bg_colors, field?.border_colors, field?.bg_vertical)
                    }
                }
            }
            GlideUtil.loadImage(context, findViewById<ImageView>(R.id.imgThumb), field?.thumb, "mthumb")
        }

    var onDismiss: (() -> Unit)? = null

    init {
        // Inflates into this view, and turns off role display on the badges view.
        LayoutInflater.from(context).inflate(R.layout.item_entrance_hud_cell, this)
                .findViewById<RoomChatBadgesView>(R.id.viewChatBadges)
                .showRoles = false
    }

    fun show() {
        val screenWidth = context.screenWidth().toFloat()
        // Starts one full screen width to the right, fully off screen.
        translationX = screenWidth
        this.animate()
                .setInterpolator(FastOutSlowInInterpolator())
                .translationX(0f)
                .setDuration(800)
                .withEndAction {
                    // The exit is chained in the end action. Its 2000 ms start delay is how long
                    // the banner stays visible.
                    this.animate()
                            .translationX(-screenWidth)
                            .setStartDelay(2000)
                            .setDuration(500L)
                            .withEndAction {
                                // The banner is removed before onDismiss runs, so the callback
                                // sees it detached.
                                this.removeFromSuperview()
                                onDismiss?.invoke()
                            }
                }
                .start()
    }

}
