/*
 * Shows a compact preview of a PostLinkSmall (icon, title, description) inside its inflated
 * layout, hiding itself while no link is set; the close button clears the link and makes the view
 * invisible, so it keeps its space in the parent.
 */
package com.quadabex.fellow.ui.feed.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.quadabex.fellow.R
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.PostLinkSmall
import com.quadabex.fellow.util.GlideUtil

class CreatePostLinkView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var link : PostLinkSmall? = null
    set(value) {
        // A null value only hides the view; the previous icon and texts stay in place, because
        // they are rewritten only for a non-null link.
        field = value
        this.invisibleIf(value == null)
        value?.apply {
            GlideUtil.loadImage(context, findViewById<ImageView>(R.id.imgLinkIcon), icon)
            findViewById<TextView>(R.id.txtLinkTitle).text = title
            findViewById<TextView>(R.id.txtLinkDesc).text = desc
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_create_post_link_view, this)
        view.findViewById<View>(R.id.btnClose).onClick {
            link = null
            view.invisible()
        }
    }
}
