/*
 * Binds user search results: rows with the User type code use the search user layout and are
 * filled from the wrapped User.
 */
package com.quadabex.fellow.ui.home

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.model.User

class SearchUserProvider : BaseItemProvider<SearchWrapper>() {

    override val itemViewType: Int
        get() = SearchType.User.type

    override val layoutId: Int
        get() = R.layout.item_search_user

    override fun convert(helper: BaseViewHolder, item: SearchWrapper) {
        // The cast relies on the adapter sending only wrappers with the User type code to this
        // provider.
        val user = item.item as User
        helper.itemView.apply {
            setUserItemView(user)
        }
    }
}
