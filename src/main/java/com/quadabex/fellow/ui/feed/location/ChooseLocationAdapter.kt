/*
 * Binds each PoiItem to an item_search_location row, showing its name and address. Implementing
 * LoadMoreModule provides the loadMoreModule that the activity uses for paging and end-of-list
 * states.
 */
package com.quadabex.fellow.ui.feed.location

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.model.PoiItem

class ChooseLocationAdapter :
    BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_search_location), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.txtName).text = item.name
            findViewById<TextView>(R.id.txtAddress).text = item.address
        }
    }
}
