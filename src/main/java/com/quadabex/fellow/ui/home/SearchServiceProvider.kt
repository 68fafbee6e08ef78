/*
 * Binds service search results: rows with the Service type code use the home service layout and
 * are filled from the wrapped Service.
 */
package com.quadabex.fellow.ui.home

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.model.Service

class SearchServiceProvider : BaseItemProvider<SearchWrapper>() {

    override val itemViewType: Int
        get() = SearchType.Service.type

    override val layoutId: Int
        get() = R.layout.item_home_service

    override fun convert(helper: BaseViewHolder, item: SearchWrapper) {
        // The cast holds because the adapter sends only wrappers with the Service type code to
        // this provider.
        val service = item.item as Service
        helper.itemView.apply {
            setServiceItemView(service)
        }
    }
}
