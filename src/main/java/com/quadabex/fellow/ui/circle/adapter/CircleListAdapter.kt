/*
 * Feeds a paged circle list, leaving each row's drawing to CircleItemView and passing apply taps
 * on through onApply. onUpdateCircle and clearUnread find the stored item by id, change it in
 * place and rebind that row. Ids that are not in the list are ignored.
 */
package com.quadabex.fellow.ui.circle.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.ui.adapter.BaseLoadMoreAdapter
import com.quadabex.fellow.ui.circle.CircleDetailActivity
import com.quadabex.fellow.ui.circle.view.CircleItemView

class CircleListAdapter : BaseLoadMoreAdapter<Circle>(R.layout.item_circle_corner) {
    /**
     * This is handed to each CircleItemView when it binds, so a change only reaches rows that bind
     * after it.
     */
    var onApply: ((Circle) -> Unit)? = null
    var ignorePadding = false

    fun onUpdateCircle(circle: Circle) {
        val pos = data.indexOfFirst { it.id == circle.id }.takeIf { it >= 0 } ?: return
        // Only action and self_role are copied from the incoming circle. The stored item keeps all
        // its other fields.
        data[pos].action = circle.action
        data[pos].self_role = circle.self_role
        notifyItemChanged(pos)
    }

    fun clearUnread(circleId: String) {
        val pos = data.indexOfFirst { it.id == circleId }.takeIf { it >= 0 } ?: return
        data[pos].new_post_count = 0
        notifyItemChanged(pos)
    }

    override fun convert(holder: BaseViewHolder, item: Circle) {
        val context = holder.itemView.context
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // When this is false, the view keeps whatever padding it already has.
        if (ignorePadding) {
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        holder.itemView.apply {
            layoutParams = params
            val v = findViewById<CircleItemView>(R.id.viewCircle)
            // The item is read again by bindingAdapterPosition instead of taken from the item
            // parameter. The click lambda captures that object.
            val circle = getItem(holder.bindingAdapterPosition)
            v.circle = circle
            v.onApply = onApply
            v.setBackgroundResource(R.drawable.selector_cell_bg_round_12)
            v.onClick {
                CircleDetailActivity.start(context, circle)
                v.clearUnread()
            }
        }
    }
}
