/*
 * Declares a base for quick adapters that start with no data and mix in LoadMoreModule.
 */
package com.quadabex.fellow.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, null),
    LoadMoreModule
