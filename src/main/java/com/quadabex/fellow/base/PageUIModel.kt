/*
 * Immutable result of one paged-list load: items, refresh flag, error, end reached and total.
 */
package com.quadabex.fellow.base

class PageUIModel<T>(
        val list: ArrayList<T>? = null,//集合 加载完成列表时
        val isRefresh: Boolean = false,//列表刷新
        val error: String? = null,//列表报错
        val reachEnd: Boolean = false,//是否滑动到底
        val count: Int? = 0//总计
)
