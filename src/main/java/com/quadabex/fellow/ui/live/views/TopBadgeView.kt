/*
 * Shows a small centred ranking badge whose background and text come from a list of badge strings.
 * Only strings with a top1_, top2_ or top3_ prefix count. The prefix picks the background drawable
 * and the rest of the string becomes the text. The view hides itself when the list is null or
 * nothing matches.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColorResource
import androidx.appcompat.widget.AppCompatTextView

class TopBadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var badges: List<String>?=null
        set(value){
            field=value

            // the last matching badge wins
            val drawId = value?.mapNotNull {
                when{
                    // E.g. "top2_Weekly" yields the text "Weekly" on the top-2 background. replace
                    // removes every occurrence of the prefix, not just the leading one.
                    it.startsWith("top1_")    -> it.replace("top1_","") to R.drawable.bg_room_top_1
                    it.startsWith("top2_")    -> it.replace("top2_","") to R.drawable.bg_room_top_2
                    it.startsWith("top3_")    -> it.replace("top3_","") to R.drawable.bg_room_top_3
                    else  -> null
                }
            }?.lastOrNull()

            // Done before the also block, so a view with no match is gone and keeps its previous
            // background and text.
            goneIf(drawId==null)
            drawId?.also {
                backgroundResource = it.second
                text=it.first
            }
        }

    /**
     * These default style, background and text values stay visible until badges is first set.
     */
    init {
        backgroundResource = R.drawable.bg_room_top_1
        text="月榜1"
        textSize=9f
        gravity=Gravity.CENTER
        textColorResource = R.color.white
        setPadding(5.dp,0,5.dp,0)
        includeFontPadding=false
    }

}
