/*
 * Loads paged data into an observable list using a string cursor, and keeps a load state that
 * drives the refresh, load-more and empty flags. load fetches with the current cursor on the given
 * scope, then replaces or appends items and stores the returned cursor. An empty cursor means
 * either the first page or that no pages remain. reset cancels the latest job and clears
 * everything.
 */
package com.quadabex.fellow.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Pager<D>(
    val scope: CoroutineScope,
    val initialLoad: Boolean = true,
    val sourceFetch: suspend (next: String) -> DataList<D>,
) {

    private var loadingJob: Job? = null

    val list: SnapshotStateList<D> = mutableStateListOf()

    /**
     * This is the cursor passed to sourceFetch. It is empty before the first page and again once
     * the source reports no further page.
     */
    var next = ""

    var loadAction: LoadAction by mutableStateOf(LoadAction.None)

    val canLoadMore: Boolean
        get() = loadAction !is LoadAction.Loading && loadAction !is LoadAction.NoMore

    val isRefreshing: Boolean
        get() = loadAction is LoadAction.Loading && next.isEmpty()

    val isLoadingMore: Boolean
        get() = loadAction is LoadAction.Loading && next.isNotEmpty()

    val showEmpty: Boolean
        get() = loadAction is LoadAction.NoMore && list.isEmpty()

    /**
     * Set by firstLoad. While false, PagedList shows no loading placeholder over an empty list.
     */
    var showLoading = true
        private set

    init {
        if (initialLoad) {
            // The first page is requested during construction, so the scope must be usable by
            // then.
            load(true)
        }
    }

    fun firstLoad(showLoading: Boolean = true) {
        this.showLoading = showLoading
        load(true)
    }

    fun load(isRefresh: Boolean = true) {
        if (isRefresh) {
            next = ""
        }
        loadAction = LoadAction.Loading
        loadingJob?.cancel()
        loadingJob =
            scope.launch {
                try {
                    val dataList = sourceFetch(next)
                    // The list is cleared only after the fetch succeeds, so old items stay visible
                    // while refreshing and after an error.
                    if (isRefresh) {
                        list.clear()
                    }
                    list.addAll(dataList.list.orEmpty())
                    // A null cursor becomes empty, which sets NoMore. For example, next = "p2"
                    // gives Complete and next = null gives NoMore.
                    next = dataList.next.orEmpty()
                    loadAction = if (next.isEmpty()) LoadAction.NoMore else LoadAction.Complete
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // On failure the list and cursor are left unchanged, so calling load(false)
                    // requests the same page again.
                    loadAction = LoadAction.Error(e)
                    ToastUtil.showError(e.message)
                }
            }
    }

    fun reset() {
        loadingJob?.cancel()
        list.clear()
        next = ""
        loadAction = LoadAction.None
    }

    inline fun updateItem(
        compare: (item: D) -> Boolean,
        block: (item: D) -> D,
    ) {
        // Only the first match is replaced; if nothing matches, the list is unchanged.
        val index = list.indexOfFirst { compare(it) }
        if (index < 0) return

        list[index] = block(list[index])
    }

    inline fun removeItem(compare: (item: D) -> Boolean) {
        // Only the first matching item is removed.
        val index = list.indexOfFirst(compare)
        if (index < 0) return

        list.removeAt(index)
    }
}
