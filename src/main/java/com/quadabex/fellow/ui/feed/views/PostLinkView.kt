/*
 * Shows a large link card (thumbnail, optional tag image, prefix, title, description) and opens
 * the link's URI through the router when tapped. Setting link fills or hides the card. The tap
 * handler reads link and circleContext when it fires, so both can be changed at any time. When
 * circleContext is set, it is passed along to the router as the "circle" extra.
 */
package com.quadabex.fellow.ui.feed.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.PostLink
import com.quadabex.fellow.util.GlideUtil

import java.util.HashMap

class PostLinkView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    //圈子上下文
    var circleContext: Circle? =null

    var link: PostLink? = null
        set(value) {
            field = value
            // Null removes the card from the layout with gone, not invisible, so it takes no
            // space.
            if (value == null) {
                this.gone()
            } else {
                this.visible()

                GlideUtil.loadPhoto(context, findViewById<ImageView>(R.id.imgThumb), value.thumb, "mthumb")

                findViewById<ImageView>(R.id.imgTag).let {
                    if (value.tag == null) {
                        // A missing tag image is made invisible rather than gone, so the row keeps
                        // its layout.
                        it.invisible()
                    } else {
                        it.visible()
                        GlideUtil.loadPhoto(context, it, value.tag, "mthumb")
                        val layoutParams = it.layoutParams
                        // The tag's size comes from tag_width and tag_height, each defaulting
                        // separately (24 wide, 14 high) and converted by the dp extension.
                        layoutParams.width = (value.tag_width ?: 24).dp
                        layoutParams.height = (value.tag_height ?: 14).dp
                        it.layoutParams = layoutParams
                    }
                }

                findViewById<TextView>(R.id.txtPrefix).apply {
                    text = value.prefix
                    // Prefix and description collapse when null or empty; the title is always
                    // shown, even if null.
                    goneIf(value.prefix.isNullOrEmpty())
                }

                findViewById<TextView>(R.id.txtTitle).text = value.title


                findViewById<TextView>(R.id.txtDesc).apply {
                    text = value.desc
                    goneIf(value.desc.isNullOrEmpty())
                }
            }
        }
    init {
        LayoutInflater.from(context).inflate(R.layout.item_post_link_view, this)
        onClick {
            link?.link?.apply {
                // A null or empty link target ends the tap without routing.
                if (isNullOrEmpty()) {
                    return@onClick
                }
                val extra = HashMap<String, Any>()
                circleContext?.apply {
                    extra["circle"] = this
                }
                // The extra map is empty unless a circleContext is set.
                Router.startUri(UriRequest(context!!, this, extra))
            }
        }
    }
}
