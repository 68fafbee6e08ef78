/*
 * Fills a chat-row badge strip for one sender: a role label, user tags, a mystery marker, top
 * badges, a lord-level icon, ally and PK MVP marks, and a family tag that opens the family page.
 * The layout is inflated once at construction. Every assignment to user then refreshes all of
 * these child views. showRoles is read only inside that setter, so it must be set before user to
 * take effect.
 */
package com.quadabex.fellow.ui.live.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.views.TopBadgeView
import com.quadabex.fellow.widget.UserTagsView

class RoomChatBadgesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var showRoles :Boolean = true
    var user: User? = null
        set(value) {
            field = value
            // Assigning null leaves the previous badges on screen, because no view is cleared or
            // hidden.
            if (value == null) return
            val txtRole = findViewById<TextView>(R.id.txtRole)
            if (showRoles) {
                // With no current room session, the role falls back to NONE and the label is
                // hidden.
                when (LiveCenter.currentRoomSession?.role(value) ?: RoomRole.NONE) {
                    RoomRole.ADMIN -> {
                        txtRole.visible()
                        txtRole.text = "管"
                        txtRole.setBackgroundResource(R.drawable.bg_room_admin_gradient)
                    }
                    RoomRole.CREATOR -> {
                        txtRole.visible()
                        txtRole.text = "主播"
                        txtRole.setBackgroundResource(R.drawable.bg_blue_gradient_7r)
                    }
                    else -> txtRole.gone()
                }
            } else txtRole.gone()
            findViewById<UserTagsView>(R.id.viewTags).apply {
                showGender = false
                user = value
            }
            findViewById<View>(R.id.imgMystery).goneIf(value.is_mystery != true)
            findViewById<TopBadgeView>(R.id.txtTopBadge).apply {
                badges = value.badges
            }
            findViewById<ImageView>(R.id.iconLord).apply {
                // A missing or unmatched level yields 0, which hides the icon. setImageResource(0)
                // also clears any image left from an earlier user.
                val icon = LordLevel.from(value.room_extra?.lord?.level)?.iconBadge ?: 0
                this.goneIf(icon == 0)
                this.setImageResource(icon)
            }
            findViewById<View>(R.id.iconLordAlly).visibleIf(value.room_extra?.lord?.ally == true)
            findViewById<View>(R.id.iconPKMVP).visibleIf(value.room_extra?.pk_mvp == true)
            findViewById<TextView>(R.id.iconFamily).apply {
                visibleIf(value.room_extra?.family != null)
                text = value.room_extra?.family?.name
                // The family id is read when the tag is clicked. If it is null, the click does
                // nothing.
                onClick { value.room_extra?.family?.id?.let { FamilyInfoActivity.start(this@RoomChatBadgesView.context, it) } }
            }
        }
    init {
        // Passing this as the root attaches the inflated children here, so the setter's
        // findViewById calls can find them.
        LayoutInflater.from(context).inflate(R.layout.item_room_badges_chat, this)
    }
}
