/*
 * Binds posts to RecyclerView rows, each a PostItemView built in code with full width and wrapping
 * height. For each row, convert passes the adapter's inCircleList flag and the post to the view.
 */
package com.quadabex.fellow.ui.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.ui.adapter.BaseLoadMoreAdapter
import com.quadabex.fellow.ui.feed.views.PostItemView

class PostListAdapter: BaseLoadMoreAdapter<Post>(0) {

    var inCircleList: Boolean = false

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = PostItemView(context, null)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: Post) {
        val itemView = holder.itemView as PostItemView
        // The flag is set on every bind, so recycled views pick up the adapter's current value.
        itemView.inCircleList = inCircleList
        itemView.post = item
    }

}
