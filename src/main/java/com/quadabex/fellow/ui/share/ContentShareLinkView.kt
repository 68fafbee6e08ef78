package com.quadabex.fellow.ui.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.model.UserLink
import com.quadabex.fellow.util.GlideUtil

/**
 * Shows a link card whose text rows each hide when empty. Assigning link refreshes the card at
 * once. hideButton is read only during reload, so it must be set before link.
 */
class ContentShareLinkView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
	init {
		LayoutInflater.from(context).inflate(R.layout.item_share_link_view, this as ViewGroup)
		// Forces left-to-right layout whatever the locale's direction.
		layoutDirection = View.LAYOUT_DIRECTION_LTR
	}

	var link: UserLink? = null
		set(value) {
			field = value
			reload()
		}

	var hideButton: Boolean = false

	fun reload() {
		val link = link
		if (link != null) {
			GlideUtil.loadImage(context, findViewById<ImageView>(R.id.linkImage), link.img_link)
			setText(findViewById(R.id.linkTxtTop), link.top)
			setText(findViewById(R.id.linkTitle), link.title)
			setText(findViewById(R.id.linkDesc), link.description)
			setText(findViewById(R.id.linkPrice), link.price)
			setText(findViewById(R.id.linkTag), link.tag)
			val button = findViewById<TextView>(R.id.linkButton)
			// A hidden button stays invisible rather than gone, so it still takes up its space.
			if (hideButton) {
				button.invisible()
			} else {
				setText(button, link.button)
			}
			val actions = findViewById<View>(R.id.viewBottomTag)
			// The bottom bar, and the divider above it, are gone only when both tag and button are
			// empty, even if hideButton is set.
			actions.goneIf(link.tag.isNullOrEmpty() && link.button.isNullOrEmpty())
			findViewById<View>(R.id.bottomDivider).goneIf(actions.visibility == View.GONE)
		}
	}

	private fun setText(textView: TextView, text: String?) {
		// Null or empty text makes the row gone rather than leaving a blank line.
		textView.goneIf(text.isNullOrEmpty())
		textView.text = text
	}
}
