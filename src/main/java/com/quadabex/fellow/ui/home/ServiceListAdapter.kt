/*
 * Shows Service items in a load-more list. Each row inflates R.layout.item_home_service, and
 * binding passes that position's Service to setServiceItemView on the row view.
 */
package com.quadabex.fellow.ui.home

import android.content.Context

import com.quadabex.fellow.R
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class ServiceListAdapter(context: Context) : LoadMoreAdapter<Service>(context) {
    override fun convertView(viewType: Int): Any = R.layout.item_home_service
    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        holder.itemView.setServiceItemView(getItem(position))
    }
}
