/*
 * Renders a 500dp-high horizontal pager as one item of an outer lazy list, since the class is
 * itself a composable lambda on LazyItemScope. Each page is a LazyColumn with a tab header, a
 * banner and a footer, followed by one divider and one gift row per gift. The current page uses
 * innerLazyListState while another page shown beside it keeps its own list state, and each page
 * reads its gifts from the page argument, so each page draws its own tab's list. The nested-scroll
 * interop connection passes the inner column's scrolling to a scrolling parent in the View
 * hierarchy.
 */
package com.quadabex.fellow.ui.live.box

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.model.BlindBoxList

/**
 * 盲盒礼物列表的 HorizontalPager
 * 每页是一个 LazyColumn，列表内容取自当前页对应的 Tab 数据
 */
internal class BlindBoxPagerItem(
    private val pagerState: PagerState,
    private val innerLazyListState: LazyListState,
    private val tabs: State<List<BlindBoxList>>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(500.dp)
                .fillMaxWidth()
                .background(Color(0xFFFAF4FF)),
            pageContent = { page ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    // A page that is not current gets its own state, starting where the current
                    // page stands, so neither page jumps when the current page changes mid-swipe.
                    state = if (page == pagerState.currentPage) innerLazyListState else remember {
                        LazyListState(innerLazyListState.firstVisibleItemIndex, innerLazyListState.firstVisibleItemScrollOffset)
                    },
                    contentPadding = PaddingValues(
                        top = 7.dp,
                    )
                ) {
                    // The three fixed items come before the gift rows, so gift index 0 is the
                    // fourth item in the column.
                    item { blindBoxTabHeader(pagerState, tabs) }
                    item { blindBoxBanner() }
                    item { blindBoxFooter() }
                    // 礼物列表取自该页对应的 Tab，概率总和用于计算各礼物占比
                    val pageCurGiftList = tabs.value[page].list
                    // The tabs list must have an entry for every pager page, or the index lookup
                    // above throws. With an empty gift list, totalProb is 0 and no rows are drawn.
                    val totalProb = pageCurGiftList.sumOf { it.prob }
                    // With probabilities 2 and 6, totalProb is 8 and both rows receive 8. Only the
                    // second row has isLast set to true.
                    itemsIndexed(pageCurGiftList) { index, item ->
                        val isLast = index == pageCurGiftList.size - 1
                        // The divider is drawn above every row, including the first one, so n
                        // gifts produce n dividers.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 0.5.dp,
                            color = Color(0xFFD9D9D9)
                        )
                        BlindBoxGiftListItem(item, totalProb, isLast)
                    }
                }
            }
        )
    }
}
