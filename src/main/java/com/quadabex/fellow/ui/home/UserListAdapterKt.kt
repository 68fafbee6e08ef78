/*
 * Fills one user list row from a User: name with badges, avatar, live icon, last-active time, ID
 * and tag widgets, and a tap that opens the profile. Each field is set or cleared on every call,
 * so recycled rows stay consistent.
 */
package com.quadabex.fellow.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.SearchHighlight
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.widget.UserIDView
import com.quadabex.fellow.widget.UserTagsView
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

private fun HtmlTextView.setupTextHighlight(highlight: SearchHighlight?, text: String?) {
    if ((highlight?.html) != null) {
        setHtml(highlight.html.replace("<em>", "<font color='#2395FE'>").replace("</em>", "</font>"))
    } else
        setText(text)
}

fun View.setUserItemView(u: User) {

    findViewById<HtmlTextView>(R.id.txtName).apply {
        u.decorateBadges(this, this@setUserItemView.findViewById<ImageView>(R.id.imgVip))
        // A non-empty localRemark wins and is shown as plain text; otherwise the highlighted
        // nickname or remark() is used.
        u.getLocalRemark().takeIf { it.length > 0 }?.let {
            text = it
        } ?: run {
            setupTextHighlight(u.highlights?.nickname, u.remark())
        }
    }

    findViewById<ImageView>(R.id.imgAvatar).apply {
        GlideUtil.loadAvatar(context, this, u.avatar, u.gender, "mthumb")
    }

    findViewById<ImageView>(R.id.iconLive).apply {
        // Invisible, keeping its space, when the user has no room; an invisible view gets no taps,
        // so the listener is reached only while the icon is shown.
        invisibleIf(u.playing_room.isNullOrEmpty())
        onClick { ChatRoomActivity.start(context, u.playing_room ?: "") }
    }

    findViewById<TextView>(R.id.txtLastActive).apply {
        u.last_active?.let {
            text = TimeUtil.fromNowActive(it, true)
        } ?: run {
            // Cleared when last_active is null, so a recycled row shows no stale time.
            text = null
        }
    }

    findViewById<UserIDView>(R.id.vUserID).apply {
        user = u
    }
    findViewById<UserTagsView>(R.id.vUserTags).apply {
        setUser(u)
    }
    onClick { UserDetailActivity.start(context, u) }
}
