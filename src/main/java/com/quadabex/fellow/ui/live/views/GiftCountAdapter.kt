/*
 * Spinner adapter over (count, title) pairs. A pair whose count is 0 is drawn as a built-in grey
 * header row 26 dp high. Every other pair inflates the row layout, showing its count and title.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.anko.textColor
import kotlin.Pair

class GiftCountAdapter(context: Context, objects: List<Pair<Int, String>>) :
        ArrayAdapter<Pair<Int, String>>(context, R.layout.item_spinner_gift_count, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // A first value of 0 marks a header. Its title is centred on grey, with an 18 dp inset on
        // each side.
        if (item != null && item.first == 0) {
            return with(RelativeLayout(context)) {
                addView(TextView(context).apply {
                    textColor = Color.WHITE
                    setBackgroundColor(Color.parseColor("#C7C7C7"))
                    gravity = Gravity.CENTER
                    text = item.second
                    textSize = 13f
                    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                        marginStart = 18.dp
                        marginEnd = 18.dp
                    }
                })
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        26.dp)
                this
            }
        }
        return LayoutInflater.from(context).inflate(R.layout.item_spinner_gift_count, null).apply {
            // If getItem returns null, the safe call yields null, and toString() turns it into the
            // text "null" in both fields.
            findViewById<TextView>(R.id.txtCount).text = item?.first.toString()
            findViewById<TextView>(R.id.txtTitle).text = item?.second.toString()
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            getView(position, convertView, parent)
}
