/*
 * Shows a user's uid in a row, optionally led by a configured icon image and prefixed by a
 * shortened nickname. Both child views are built once in init, and assigning user rebuilds their
 * content, size, drawable and color from that user's id_config. setUserWithRemark sets withRemark
 * before user because the user setter reads the flag only at assignment time.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GlideUtil

class UserIDView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val idIcon: ImageView
    private val txtID: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        idIcon = ImageView(context)
        // Width starts at zero and is replaced in the user setter once an icon URL exists.
        idIcon.layoutParams = LayoutParams(0.dp, 14.dp).apply { rightMargin = 2.dp }
        idIcon.scaleType = ImageView.ScaleType.FIT_XY
        addView(idIcon)

        txtID = TextView(context)
        txtID.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        txtID.textSize = 13f
        txtID.setTextColor(ContextCompat.getColor(context, R.color.lightText))
        txtID.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        addView(txtID)
    }

    var withRemark: Boolean = false

    var user: User? = null
        set(value) {
            field = value
            // Row visibility follows whether a user is set, and the block below runs only for a
            // non-null user.
            goneIf(user == null)
            field?.also { user ->
                val iconUrl = user.id_config?.icon ?: ""
                var noId = true
                idIcon.goneIf(iconUrl.isEmpty())
                if (idIcon.visibility == View.VISIBLE) {
                    noId = false
                    idIcon.layoutParams = (idIcon.layoutParams as LayoutParams).apply {
                        height = 14.dp
                        // Width scales the fixed 14dp height by id_config.ratio, so a ratio of 2.5
                        // gives a width 2.5 times the height, and a missing ratio gives a square
                        // icon.
                        width = (height * (user.id_config?.ratio ?: 1f)).toInt()
                    }
                    GlideUtil.loadImage(context, idIcon, iconUrl)
                }
                // Resetting to the default color first keeps a reused view from showing the
                // previous user's custom color when this user has none.
                txtID.setTextColor(ContextCompat.getColor(context, R.color.lightText))

                if (withRemark && user.nickname != user.remark()) {
                    // A nickname over 12 characters keeps its first 12 plus "...", so a
                    // 15-character name shows 12 characters and the ellipsis.
                    val nickname = if (user.nickname.length > 12) "${user.nickname.subSequence(0, 12)}..." else user.nickname
                    txtID.text = "(昵称：${nickname})${user.uid}"
                } else {
                    txtID.text = user.uid.toString()
                }

                // Without an icon URL, the built-in id drawable stands beside the text; otherwise
                // the drawable and its padding are cleared.
                if (noId) {
                    txtID.drawable(R.mipmap.icon_id)
                    txtID.compoundDrawablePadding = 4.dp
                } else {
                    txtID.drawable()
                    txtID.compoundDrawablePadding = 0
                }

                user.id_config?.also {
                    // A non-empty color string must be in a form Color.parseColor accepts, such as
                    // "#RRGGBB".
                    if (it.color.isNotEmpty())
                        txtID.setTextColor(Color.parseColor(it.color))
                }
            }
        }

    fun setUserWithRemark(u: User) {
        withRemark = true
        user = u
    }
}
