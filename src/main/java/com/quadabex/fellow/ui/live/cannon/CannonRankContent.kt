/*
 * Draws the cannon rank dialog body as a Compose function object: a column whose upper area stacks
 * a paged rank list over a 350dp header, plus an optional bottom row showing the viewer's own
 * rank. One remembered HeaderNestedScrollConnection is attached to the upper Box, and both the
 * header and the list position themselves from its appBarOffset, so they move together as the list
 * is scrolled. Each composition picks the current-day or previous-day pager and "mine" entry from
 * dialog.isCurDay(), and a LaunchedEffect keyed on that pager asks the dialog to load it.
 */
package com.quadabex.fellow.ui.live.cannon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.dpToPx

/**
 * 炮弹排行弹窗内容：可随头部滚动的排行列表 + 底部我的排名栏。
 */
internal class CannonRankContent(
        private val dialog: CannonRankDialog
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // 卡片样式：渐变 + 上圆角 + 背景图
        val cardModifier =
                Modifier.fillMaxSize()
                        .background(
                                Brush.verticalGradient(
                                        colors =
                                                listOf(
                                                        Color(0xFFBC5EFF),
                                                        Color(0xFFBC5EFF),
                                                        Color(0xFFBCB0FF),
                                                ),
                                ),
                                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                        )
                        .paint(
                                painterResource(R.mipmap.cannon_bg),
                                contentScale = ContentScale.Crop
                        )

        // Header 高度 350dp
        val tabHeight = 350.dp
        // The header height is converted to pixels because the scroll connection and both offset
        // lambdas work in pixels.
        val tabHeightPx = dpToPx(tabHeight)
        val bottomHeight = 56.dp
        // The connection is remembered so its appBarOffset survives recomposition, and the header
        // and the list read this same instance.
        val scrollConnection = remember { CannonRankDialog.HeaderNestedScrollConnection(tabHeightPx) }
        // The same day flag selects the pager further down, so the bottom row always belongs to
        // the same day as the list.
        val mine = if (dialog.isCurDay) dialog.curMine else dialog.preMine

        // The Box takes all the height left over after the optional 56dp bottom row, through
        // weight(1f).
        Column(modifier = cardModifier) {
            // Attaching nestedScroll here lets the connection receive scroll deltas from the
            // PagedList nested inside this Box.
            Box(
                    modifier = Modifier.fillMaxWidth().weight(1f).nestedScroll(scrollConnection),
                    contentAlignment = Alignment.TopStart
            ) {
                // The list is raised 80dp so it overlaps the header's bottom edge, and zIndex(1f)
                // draws it above the header even though the header is composed later.
                val pagerOffsetPx = dpToPx(80.dp)
                val pager = if (dialog.isCurDay) dialog.curPager else dialog.prePager
                // Keyed on the pager instance, this runs on first composition and again whenever
                // the day switches, cancelling the earlier load coroutine.
                LaunchedEffect(pager) { loadPagerIfEmpty(pager) }

                // 内容列表
                PagedList(
                        pager,
                        Modifier.fillMaxWidth()
                                .zIndex(1f)
                                .offset {
                                    // Example: with appBarOffset 0 the list starts 350dp − 80dp =
                                    // 270dp down. Once appBarOffset falls below −(tabHeightPx −
                                    // pagerOffsetPx), coerceAtLeast pins it at the top. The lambda
                                    // form reads the offset at placement time.
                                    IntOffset(
                                            x = 0,
                                            y =
                                                    (tabHeightPx +
                                                            scrollConnection.appBarOffset -
                                                            pagerOffsetPx)
                                                            .coerceAtLeast(0f)
                                                            .toInt()
                                    )
                                }
                                .padding(horizontal = 18.dp)
                                .border(
                                        1.dp,
                                        Color(0x80FFFFFF),
                                        RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                                )
                                .padding(1.dp)
                                .background(Color(0xFF9061CF), RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)),
                        registerPullRefreshHeader = { }
                ) {
                    // List rows take a 1-based position from the index and pass false, while the
                    // bottom row uses the entry's own rank and passes true.
                    itemsIndexed(pager.list) { index, rank ->
                        dialog.RankItem(index + 1, rank, false)
                    }
                }

                // 头部（随滚动位移）
                dialog.Header(
                        Modifier.fillMaxWidth()
                                .height(tabHeight)
                                .offset { IntOffset(x = 0, y = scrollConnection.appBarOffset.toInt()) }
                )
            }

            // 我的排名：无我的排名时不绘制
            mine?.let { mineValue ->
                Box(
                        modifier =
                                Modifier.height(bottomHeight)
                                        .background(
                                                color = Color(0xFFBF88FF),
                                                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                                        )
                                        .padding(horizontal = 2.dp),
                        contentAlignment = Alignment.Center
                ) { dialog.RankItem(mineValue.rank, mineValue, true) }
            }
        }
    }
}
