/*
 * Draws a horizontal row of up to three small white-text badges in the order role, wealth level,
 * member level. All three are built once in the constructor, each 14dp tall with a 4dp right
 * margin. setTags fills them and decides each badge's visibility on every call, so a reused view
 * never keeps a stale badge. Note that the visual order differs from setTags' argument order.
 */
package com.quadabex.fellow.ui.family

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.User

/**
 * 家族标签
 */
class FamilyTagsView : LinearLayout {

    private val tvMemberRole: TextView
    private val tvWealthLevel: TextView
    private val tvMemberLevel: TextView

    /**
     * Only this two-argument constructor exists, so the view can be inflated from XML but not
     * built in code from a Context alone.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        orientation = HORIZONTAL

        tvMemberRole = TextView(context).apply {
            setPadding(4.dp, 0, 4.dp, 0)
            textSize = 9f
            setTextColor(Color.WHITE)
            // The context must be non-null here, or the !! throws while the view is being built.
            background = ContextCompat.getDrawable(context!!, R.drawable.bg_family_member_role)
        }
        addView(tvMemberRole, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 14.dp).apply {
            rightMargin = 4.dp
        })

        tvWealthLevel = TextView(context).apply {
            textSize = 9f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setPadding(4.dp, 0, 4.dp, 0)
            compoundDrawablePadding = 2.dp
            // The level icon sits on the start side of the text, so it moves to the right in
            // right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_level, 0, 0, 0)
        }
        addView(tvWealthLevel, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 14.dp).apply {
            rightMargin = 4.dp
        })

        tvMemberLevel = TextView(context).apply {
            setPadding(4.dp, 0, 4.dp, 0)
            textSize = 9f
            setTextColor(Color.WHITE)
        }
        addView(tvMemberLevel, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 14.dp).apply {
            rightMargin = 4.dp
        })
    }


    /**
     * Any badge whose value falls outside its known cases is hidden, so calling this with values
     * it doesn't cover, such as (5, 0, 0), hides all three badges.
     */
    fun setTags(memberRole: Int, memberLevel: Int, wealthLevel: Int) {

        // Only 0 and 1 show a role badge; any other value, for example 2 or -1, hides it.
        when (memberRole) {
            0 -> {
                tvMemberRole.visible()
                tvMemberRole.text = "族长"
            }
            1 -> {
                tvMemberRole.visible()
                tvMemberRole.text = "管理"
            }
            else -> tvMemberRole.gone()
        }

        // Levels 1 to 3 each get a new rounded background in their own color. 0, a negative value
        // or anything above 3 hides the badge.
        when (memberLevel) {
            1 -> {
                tvMemberLevel.visible()
                tvMemberLevel.text = "精英"

                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(context, R.color.familyMemberLevel1))
                // 7dp is half of the 14dp badge height, so the ends are fully rounded.
                drawable.cornerRadius = 7f.dp
                tvMemberLevel.background = drawable
            }
            2 -> {
                tvMemberLevel.visible()
                tvMemberLevel.text = "豪杰"

                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(context, R.color.familyMemberLevel2))
                drawable.cornerRadius = 7f.dp
                tvMemberLevel.background = drawable
            }
            3 -> {
                tvMemberLevel.visible()
                tvMemberLevel.text = "宗师"

                val drawable = GradientDrawable()
                drawable.setColor(ContextCompat.getColor(context, R.color.familyMemberLevel3))
                drawable.cornerRadius = 7f.dp
                tvMemberLevel.background = drawable
            }
            else -> tvMemberLevel.gone()
        }

        // The badge is shown only when the level is above 0, but its text and background are still
        // set when it is hidden. For example, 0 sets the text "0" on a gone view.
        tvWealthLevel.visibleIf(wealthLevel > 0)
        tvWealthLevel.text = wealthLevel.toString()
        tvWealthLevel.background = User.levelBg(wealthLevel)
    }
}
