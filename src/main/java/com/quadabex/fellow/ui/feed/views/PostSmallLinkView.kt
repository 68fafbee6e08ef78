/*
 * Shows a compact link card with an icon, a title and an optional description, and opens the link
 * through the router when tapped. The layout is inflated into this view once in init, and
 * assigning link fills its views.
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
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.PostLinkSmall
import com.quadabex.fellow.util.GlideUtil

class PostSmallLinkView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_post_link_small_view, this)
        setPadding(0, 10.dp, 0, 0)
        // The click reads link when tapped, so it follows later assignments; a null link, or a
        // null or empty url, does nothing.
        this.onClick {

            link?.let {
                val url = it.link
                if (!url.isNullOrEmpty()) {
                    Router.startUri(UriRequest(context!!, url))
                }
            }
        }
    }

    var link: PostLinkSmall? = null
        set(value) {
            field = value
            // Assigning null leaves the previously shown icon and text in place.
            if (value != null) {
                GlideUtil.loadPhoto(context, findViewById<ImageView>(R.id.imgLinkIcon), value.icon, "mthumb")
                findViewById<TextView>(R.id.txtLinkTitle).text = value.title
                val txtLinkDesc = findViewById<TextView>(R.id.txtLinkDesc)
                txtLinkDesc.text = value.desc
                // The description row is hidden when desc is null or empty.
                txtLinkDesc.goneIf(value.desc.isNullOrEmpty())
            }
        }

}
