/*
 * Lazy list and grid views over a Pager. Both ask the pager for the next page once the last item
 * is on screen and the previous page completed, show a footer while that page loads and a retry
 * row after a failed one, show a placeholder while the first page loads and an empty view when
 * the source has nothing. The callers name the item spacing, the content padding and the empty
 * view in several ways (itemSpacing / spacedBy / itemMargin, padding / contentPadding /
 * contentPaddings, placeholder / empty / emptyContent); each call passes one of them. Page is the
 * result of a source that counts pages by number instead of handing out a cursor.
 */
package com.quadabex.fellow.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.model.DataList

/**
 * One page of a page-numbered source. The pager's cursor is the page number as text, with ""
 * standing for page 1; a page with items points at the following page, and an empty page ends the
 * paging. For example Page("", items) has next "2", and Page("3", emptyList()) has next "".
 */
class Page<D>(page: String, list: List<D>) : DataList<D>(
    next = if (list.isEmpty()) "" else ((page.toIntOrNull() ?: 1) + 1).toString(),
    list = list
)

/**
 * The footers the paged views show under their items.
 */
object ViewHolder {

    /**
     * Shown while the next page loads.
     */
    @Composable
    fun defMoreFooter() {
        Box(Modifier.fillMaxWidth().height(44.dp), contentAlignment = Alignment.Center) {
            LoadingProgress(20.dp)
        }
    }

    /**
     * Shown after the next page failed; a tap asks for the same page again.
     */
    @Composable
    fun defErrorFooter(onRetry: () -> Unit) {
        Box(
            Modifier.fillMaxWidth().height(44.dp).clickable { onRetry() },
            contentAlignment = Alignment.Center
        ) {
            Text("加载失败，点击重试", color = Color(0x99FFFFFF), fontSize = 12.sp)
        }
    }

    @Composable
    fun defEmpty() {
        Box(Modifier.fillMaxWidth().padding(vertical = 60.dp), contentAlignment = Alignment.Center) {
            Text("暂无数据", color = Color(0x99FFFFFF), fontSize = 13.sp)
        }
    }

    @Composable
    fun defPlaceholder() {
        Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            LoadingProgress(24.dp)
        }
    }
}

/**
 * Asks for the next page when the last item is visible, the pager holds items, has a next cursor
 * and its previous load completed.
 */
@Composable
private fun <D> LoadMoreEffect(pager: Pager<D>, reachedEnd: Boolean) {
    LaunchedEffect(reachedEnd, pager.loadAction, pager.list.size) {
        if (reachedEnd && pager.list.isNotEmpty() && pager.next.isNotEmpty() &&
            pager.loadAction == LoadAction.Complete
        ) {
            pager.load(false)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <D> Refreshable(
    pager: Pager<D>,
    modifier: Modifier,
    onRefresh: (() -> Unit)?,
    registerPullRefreshHeader: ((refresh: () -> Unit) -> Unit)?,
    content: @Composable (Modifier) -> Unit
) {
    val refresh = remember(pager, onRefresh) {
        {
            pager.load(true)
            onRefresh?.invoke()
            Unit
        }
    }
    LaunchedEffect(pager, registerPullRefreshHeader) {
        registerPullRefreshHeader?.invoke(refresh)
    }
    if (onRefresh == null) {
        content(modifier)
    } else {
        PullToRefreshBox(
            isRefreshing = pager.isRefreshing && pager.list.isNotEmpty(),
            onRefresh = refresh,
            modifier = modifier
        ) {
            content(Modifier.fillMaxSize())
        }
    }
}

/**
 * onRefresh turns on pull-to-refresh: a pull reloads the first page and then calls onRefresh.
 * registerPullRefreshHeader receives the same reload, for a host that starts it from its own
 * header.
 */
@Composable
fun <D> PagedList(
    pager: Pager<D>,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    itemSpacing: Dp = 0.dp,
    spacedBy: Dp = 0.dp,
    itemMargin: Dp = 0.dp,
    padding: PaddingValues? = null,
    contentPadding: PaddingValues? = null,
    contentPaddings: PaddingValues? = null,
    placeholder: (@Composable () -> Unit)? = null,
    empty: (@Composable () -> Unit)? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    onLoadFooter: @Composable () -> Unit = { ViewHolder.defMoreFooter() },
    registerPullRefreshHeader: ((refresh: () -> Unit) -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    val emptyView: @Composable () -> Unit = empty ?: emptyContent ?: placeholder ?: { ViewHolder.defEmpty() }
    val loadingView: @Composable () -> Unit = placeholder ?: { ViewHolder.defPlaceholder() }
    val reachedEnd by remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1
        }
    }
    LoadMoreEffect(pager, reachedEnd)
    Refreshable(pager, modifier, onRefresh, registerPullRefreshHeader) { listModifier ->
        LazyColumn(
            modifier = listModifier,
            state = listState,
            contentPadding = contentPaddings ?: contentPadding ?: padding ?: PaddingValues(0.dp),
            verticalArrangement = Arrangement.spacedBy(maxOf(itemSpacing, spacedBy, itemMargin))
        ) {
            content()
            pagedFooter(pager, onLoadFooter, emptyView, loadingView)
        }
    }
}

private fun <D> LazyListScope.pagedFooter(
    pager: Pager<D>,
    onLoadFooter: @Composable () -> Unit,
    emptyView: @Composable () -> Unit,
    loadingView: @Composable () -> Unit
) {
    when {
        pager.showEmpty -> item(key = "paged_empty") { emptyView() }
        pager.isRefreshing && pager.list.isEmpty() ->
            if (pager.showLoading) item(key = "paged_loading") { loadingView() }
        pager.isLoadingMore -> item(key = "paged_more") { onLoadFooter() }
        pager.loadAction is LoadAction.Error && pager.list.isNotEmpty() ->
            item(key = "paged_error") { ViewHolder.defErrorFooter { pager.load(false) } }
    }
}

@Composable
fun <D> PagedGrid(
    pager: Pager<D>,
    columns: Int,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: LazyGridScope.() -> Unit
) {
    val gridState = rememberLazyGridState()
    val reachedEnd by remember(gridState) {
        derivedStateOf {
            val info = gridState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1
        }
    }
    LoadMoreEffect(pager, reachedEnd)
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        state = gridState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement
    ) {
        content()
        val fullLine: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
        when {
            pager.showEmpty -> item(key = "paged_empty", span = fullLine) { ViewHolder.defEmpty() }
            pager.isRefreshing && pager.list.isEmpty() ->
                if (pager.showLoading) item(key = "paged_loading", span = fullLine) { ViewHolder.defPlaceholder() }
            pager.isLoadingMore -> item(key = "paged_more", span = fullLine) { ViewHolder.defMoreFooter() }
            pager.loadAction is LoadAction.Error && pager.list.isNotEmpty() ->
                item(key = "paged_error", span = fullLine) { ViewHolder.defErrorFooter { pager.load(false) } }
        }
    }
}
