/*
 * Shows a user's gift count and a single row of gift icons, trimmed to the number of icons that
 * fit the screen width. Assigning user derives gifts, and each gifts assignment rebuilds the
 * title, the visibility and the icons. Tapping the view opens the gift wall for the current user.
 */
package com.quadabex.fellow.ui.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.wealth.GiftWallActivity
import com.quadabex.fellow.util.GlideUtil

class UserGiftsView(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_user_gifts, this)
        // Starts collapsed at 0x0 until gifts with a nonzero count arrive.
        layoutParams = LayoutParams(0, 0)
        // Taps are ignored while user is null.
        onClick { GiftWallActivity.start(context, user ?: return@onClick) }
    }

    var user: User? = null
        set(value) {
            field = value
            value?.let {
                // A null gift_count counts as 0, which collapses the view.
                gifts = Pair(it.gift_count ?: 0, it.gifts ?: emptyList())
            }
        }

    var gifts: Pair<Int, List<Gift>>? = null
        set(value) {
            field = value

            if (value?.first ?: 0 == 0) {
                layoutParams = LayoutParams(0, 0)
            } else {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            findViewById<TextView>(R.id.txtTitle).text = "礼物墙（${value?.first ?: 0}）"

            val viewGifts = findViewById<ViewGroup>(R.id.viewGifts)
            // Clears the old icons so that repeated assignments don't stack them up.
            viewGifts.removeAllViews()
            // Each icon takes about 55dp after reserving 30dp, so a 360dp-wide screen fits
            // (360-30)/55 = 6 icons with integer division.
            val columns = (context.screenWidth() - 30.dp) / 55.dp
            (value?.second?.let {
                if (it.size > columns) it.subList(0, columns) else it
            } ?: listOf()).forEach { gift ->
                val imageView = ImageView(context)
                val params = LayoutParams(44.dp, 44.dp)
                params.marginEnd = 10.dp
                imageView.layoutParams = params
                GlideUtil.loadImage(context, imageView, gift.icon)
                viewGifts.addView(imageView)
            }
        }
}
