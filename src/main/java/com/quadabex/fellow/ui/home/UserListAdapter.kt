/*
 * Load-more list adapter showing User rows; each row uses the search-user item layout and is
 * filled by setUserItemView.
 */
package com.quadabex.fellow.ui.home

import android.content.Context
import com.quadabex.fellow.R
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

class UserListAdapter(context: Context) : LoadMoreAdapter<User>(context) {

    override fun convertView(viewType: Int): Any {
        return R.layout.item_search_user
    }

    override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // Binding is delegated entirely to the shared extension.
        holder.itemView.setUserItemView(getItem(position))
    }

}
