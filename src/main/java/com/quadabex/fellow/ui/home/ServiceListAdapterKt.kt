/*
 * Fills one service list row from a Service and wires its taps. Every field is set or cleared on
 * each call, so a recycled row keeps none of the previous item's data. Search matches arrive as
 * HTML with em tags, which the private helper recolours.
 */
package com.quadabex.fellow.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.SearchHighlight
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.formatPrice
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

/**
 * Uses the highlighted HTML with each em pair swapped for a fixed-colour font tag; without
 * highlight HTML it shows the plain text, which may be null.
 */
private fun HtmlTextView.setupTextHighlight(highlight: SearchHighlight?, text: String?) {
    if ((highlight?.html) != null) {
        setHtml(highlight.html.replace("<em>", "<font color='#2395FE'>").replace("</em>", "</font>"))
    } else
        setText(text)
}

fun View.setServiceItemView(s: Service) {
    findViewById<View>(R.id.viewAvatar).clipCorner(8.dp)

    findViewById<ImageView>(R.id.imgAvatar).apply {
        GlideUtil.loadAvatar(context, this, s.user?.avatar, s.user?.gender, "mthumb")
    }

    val txtName = findViewById<HtmlTextView>(R.id.txtName)
    val imgVip = findViewById<ImageView>(R.id.imgVip)
    findViewById<HtmlTextView>(R.id.txtDesc).apply {
        // Hidden when the description is null, empty or only whitespace.
        goneIf((s.description ?: "").trim().length == 0)
        s.user?.decorateBadges(txtName, imgVip)
        setupTextHighlight(s.highlights?.description, s.description)
    }

    findViewById<HtmlTextView>(R.id.txtTitle).apply {
        setupTextHighlight(s.highlights?.name, s.name)
    }
    txtName.apply {
        setupTextHighlight(s.highlights?.user_name, s.user?.remark())
    }

    findViewById<View>(R.id.txtLiving).apply {
        invisibleIf(s.user?.playing_room.isNullOrEmpty())
    }

    // One decimal place, so a rating of 4.0 shows as "4.0".
    findViewById<TextView>(R.id.txtStar).text = "%.1f".format(s.star)
    // Only a positive count is shown; zero gives empty text rather than hiding the view.
    findViewById<TextView>(R.id.txtOrderCount).text =  if(s.order_number > 0) "接单量 ${s.order_number}" else ""
    findViewById<TextView>(R.id.txtLastActive).apply {
        s.user?.last_active?.let {
            text = TimeUtil.fromNowActive(it, true)
        } ?: run {
            text = null
        }
    }
    findViewById<TextView>(R.id.txtPrice).text = "${formatPrice(s.price)}币/单"

    findViewById<View>(R.id.txtRest).apply {
        // Visible for any take_status other than 0.
        goneIf(s.take_status == 0)
    }

    onClick {
        ServiceActivity.start(context, s)
    }

    findViewById<View>(R.id.viewAvatar).onClick {
        // Tapping the avatar enters the owner's room when one is set, otherwise opens the profile;
        // nothing happens without a user.
        s.user?.let { user ->
            if(!user.playing_room.isNullOrEmpty()) {
                ChatRoomActivity.start(context, user.playing_room!!)
            } else {
                UserDetailActivity.start(context, user)
            }
        }
    }
}
