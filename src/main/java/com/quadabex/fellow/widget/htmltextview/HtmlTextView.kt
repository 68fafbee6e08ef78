package com.quadabex.fellow.widget.htmltextview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.util.regex.Pattern

class HtmlTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * A null html yields empty text; newlines are replaced first because HTML parsing would
     * otherwise treat them as plain whitespace.
     */
    fun setHtml(html: String?, autoLink: Boolean = false) {
        text = HtmlCompat.fromHtml(
            html?.replace(
                "\n",
                "<br/>"
            ) ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            {
                // Image getter: the size comes from the src's w and h query parameters in dp,
                // defaulting to 20 when missing or not an integer; for example a src ending in
                // ?w=48 gives 48.dp wide by 20.dp high.
                val url = Uri.parse(it)
                val width = (url.getQueryParameter("w")?.toIntOrNull() ?: 20).dp
                val height =
                    (url.getQueryParameter("h")?.toIntOrNull() ?: 20).dp
                // The text keeps the drawable returned here, so the loaded image must later go
                // into this same object; level 0 shows the placeholder until then.
                val drawable = LevelListDrawable()
                drawable.addLevel(
                    0,
                    0,
                    ContextCompat.getDrawable(context, R.drawable.default_gift_placeholder)
                )
                drawable.setBounds(0, 0, width, height)
                drawable.level = 0

                Glide.with(context)
                    .load(it)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // Adding level 1 and selecting it swaps the placeholder for the loaded
                            // image at the same bounds, and invalidate makes the view redraw it.
                            drawable.addLevel(1, 1, resource)
                            drawable.setBounds(0, 0, width, height)
                            drawable.level = 1
                            invalidate()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

                drawable
            },
            null
        )

        // When autoLink is false, any movement method set by an earlier call stays in place.
        if (autoLink) {
            LinkifyCompat.addLinks(
                this,
                Patterns.WEB_URL,
                "http://",
                arrayOf("https://", "rtsp://"),
                Linkify.sUrlMatchFilter,
                null
            )
            Linkify.addLinks(this, Pattern.compile("taowo://\\S*"), "taowo")
            val movement = BetterLinkMovementMethod.newInstance()
            // Only taowo links are routed here; returning false leaves the click to the movement
            // method's default handling.
            movement.setOnLinkClickListener { _, url ->
                val uri = Uri.parse(url)
                if (uri.scheme == "taowo") {
                    Router.startUri(context, url)
                    return@setOnLinkClickListener true
                }

                false
            }
            movementMethod = movement
        }
    }

    companion object {
        const val DEBUG = false
        const val TAG = "HtmlTextView"
    }
}
