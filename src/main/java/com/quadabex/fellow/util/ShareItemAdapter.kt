/*
 * Grid cells of the share sheet: the target's icon above its label. The layout id 0 is never
 * inflated; onCreateDefViewHolder builds every cell itself.
 */
package com.quadabex.fellow.util

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp

class ShareItemAdapter(items: MutableList<ShareItem>) : BaseQuickAdapter<ShareItem, BaseViewHolder>(0, items) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // −1 and −2 are MATCH_PARENT and WRAP_CONTENT, so each cell fills its grid column's width.
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(-1, -2)
            setPadding(0, 12.dp, 0, 12.dp)
        }
        // The image must be child 0 (48 dp square) and the label child 1, because convert finds
        // them by index.
        cell.addView(ImageView(context), LinearLayout.LayoutParams(48.dp, 48.dp))
        cell.addView(TextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.mainText))
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(-2, -2).apply { topMargin = 6.dp })
        // createBaseViewHolder wraps the view built in code, so no layout inflation is needed.
        return createBaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: ShareItem) {
        // These casts and child indexes depend on the structure built in onCreateDefViewHolder.
        // Changing one means changing the other.
        val cell = holder.itemView as LinearLayout
        (cell.getChildAt(0) as ImageView).setImageResource(item.icon)
        (cell.getChildAt(1) as TextView).text = item.title
    }
}
