/*
 * Shows a user's remark name followed by a tags view in one row, and collapses to zero height when
 * update gets no user. Both child views are created on the first non-null update and reused
 * afterwards; later calls only refresh the text and the user.
 */
package com.quadabex.fellow.ui.msg.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.User
import com.quadabex.fellow.widget.UserTagsVipView
import java.lang.ref.WeakReference

class ChatGroupNickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    private var tvNickname: TextView? = null
    private var tagsVipView: UserTagsVipView? = null

    fun update(user: User? = null) {
        if (user != null) {
            // updateLayoutParams casts the existing layoutParams, so this view must already have
            // them, as it does when inflated from a layout.
            updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            tvNickname = tvNickname ?: TextView(context).apply {
                textSize = 12f
                textColorResource = R.color.lightText
                layoutParams = LayoutParams(
                    wrapContent,
                    wrapContent
                ).apply {
                    marginEnd = 5.dp
                }
                addView(this)
            }
            tagsVipView = tagsVipView ?: UserTagsVipView(context, null).apply {
                layoutParams = LayoutParams(
                    wrapContent,
                    wrapContent
                )
                // tvNickname was assigned just above, so the tags view receives a weak reference
                // to the live nickname view.
                tvNameRef = WeakReference(tvNickname)
                this@ChatGroupNickView.addView(this)
            }
            tvNickname?.text = user?.remark()
            tagsVipView?.user = user
        } else {
            // The children are kept, so a later non-null update restores the height and reuses
            // them.
            updateLayoutParams<ViewGroup.LayoutParams> { height = 0 }
        }
    }
}
