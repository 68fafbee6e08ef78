/*
 * Shows one room chat message as HTML text alongside the sender's tags and badges, all inflated
 * from one layout into this FrameLayout. Assigning user rebinds every badge view at once from the
 * user and its room_extra, and assigning text renders the content. The two properties are
 * independent and may be set in any order once the view exists.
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
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.live.views.TopBadgeView
import com.quadabex.fellow.widget.UserTagsVipView
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

/**
 * 消息-包含文本内容-用户标签与徽章
 */
class TextBadgesView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var user: User? = null
        set(value) {
            // A null user still runs every binding below, leaving badges empty and mystery, lord,
            // ally, MVP and family views in their unset state.
            field = value
            findViewById<UserTagsVipView>(R.id.viewUserTags).user = user
            findViewById<TopBadgeView>(R.id.txtTopBadge).badges = user?.badges
            findViewById<View>(R.id.imgMystery).goneIf(!(user?.is_mystery ?: false))
            // A missing or unknown lord level yields 0, which then serves as the no-icon marker
            // for the goneIf check below.
            val iconRes = LordLevel.from(user?.room_extra?.lord?.level)?.iconBadge ?: 0
            findViewById<ImageView>(R.id.iconLord).apply {
                goneIf(iconRes == 0)
                setImageResource(iconRes)
            }
            findViewById<View>(R.id.iconLordAlly).visibleIf(user?.room_extra?.lord?.ally ?: false)
            findViewById<View>(R.id.iconPKMVP).visibleIf(user?.room_extra?.pk_mvp ?: false)
            findViewById<TextView>(R.id.iconFamily).apply {
                visibleIf(user?.room_extra?.family != null)
                text = user?.room_extra?.family?.name
                // The listener reads user when clicked, not when bound, so it follows the latest
                // assignment; with no family id a click does nothing.
                onClick {
                    user?.room_extra?.family?.id?.let {
                        FamilyInfoActivity.start(this@TextBadgesView.context, it)
                    }
                }
            }
        }

    /**
     * The empty initializer does not run this setter, so txtContent is untouched until the first
     * assignment.
     */
    var text: String = ""
        set(value) {
            field = value
            findViewById<HtmlTextView>(R.id.txtContent).setHtml(value)
        }

    /**
     * Inflation must happen before any setter runs, because each setter looks up its child views
     * by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_room_badges_text, this)
    }
}
