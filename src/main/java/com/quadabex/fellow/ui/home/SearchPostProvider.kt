/*
 * Binds post search results. Instead of inflating a layout, it builds a PostItemView in code and
 * hands each wrapped Post to that view.
 */
package com.quadabex.fellow.ui.home

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.ui.feed.views.PostItemView

class SearchPostProvider : BaseItemProvider<SearchWrapper>() {

    override val itemViewType: Int
        get() = SearchType.Post.type

    /**
     * No layout resource is used, because onCreateViewHolder below builds the row view itself.
     */
    override val layoutId: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: SearchWrapper) {
        // The row view is always a PostItemView, since onCreateViewHolder creates nothing else.
        val post = item.item as Post
        (helper.itemView as PostItemView).post = post
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = PostItemView(context, null)
        // Full width with height set by the content; the view built in code has no layout params
        // until they are set here.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(itemView)
    }
}
