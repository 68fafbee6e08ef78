/*
 * The sections of the blind-box sheet's list: the selected box (picture, name, price), the sticky
 * row of box tabs with its sliding indicator, the pager of each box's gifts, and inside a page the
 * table header with the probability caption, the banner and the footer note.
 */
package com.quadabex.fellow.ui.live.box

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.BlindBoxList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The box of the current page: its picture, name and price. */
@Composable
internal fun LazyItemScope.blindBoxPageItem(box: BoxScope, pagerState: PagerState, tabs: List<BlindBoxList>) {
    val send = tabs.getOrNull(pagerState.currentPage)?.send ?: return
    Column(Modifier.fillMaxWidth().padding(top = 60.dp, bottom = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        SmImage(send.icon, modifier = Modifier.size(96.dp))
        Text(send.name, color = Color(0xFF6B2E8C), fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Text("${send.gold}钻", color = Color(0xFFA455BE), fontSize = 13.sp)
    }
}

/** One tab a box; tapping one turns the pager to it, and the bar under the tabs follows the pager. */
@Composable
internal fun LazyItemScope.blindBoxStickyHeader(
    pagerState: PagerState,
    tabs: List<BlindBoxList>,
    coroutineScope: CoroutineScope,
    rowWidthPx: State<Int>,
    textColorNormal: Color
) {
    if (tabs.isEmpty()) return
    Column(Modifier.fillMaxWidth().background(Color(0xFFFAF4FF))) {
        Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically) {
            tabs.forEachIndexed { index, tab ->
                Text(
                    tab.send.name,
                    color = if (pagerState.currentPage == index) Color(0xFF6B2E8C) else textColorNormal,
                    fontSize = 14.sp,
                    fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.weight(1f).clickable { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
                )
            }
        }
        // the bar sits under the middle of the selected tab; a tab is the screen width over the tab count, as the screen computes it
        val barPx = with(LocalDensity.current) { 24.dp.roundToPx() }
        val tabPx = LocalContext.current.resources.displayMetrics.widthPixels / tabs.size
        Box(Modifier.offset { IntOffset(rowWidthPx.value + (tabPx - barPx) / 2, 0) }.width(24.dp).height(3.dp)
                .background(Color(0xFFA455BE), RoundedCornerShape(2.dp)))
    }
}

/** The pager of the boxes' gift lists. */
@Composable
internal fun LazyItemScope.blindBoxGiftGrid(pagerState: PagerState, innerListState: LazyListState, tabs: List<BlindBoxList>) {
    val tabsState = rememberUpdatedState(tabs)
    BlindBoxPagerItem(pagerState, innerListState, tabsState)(this)
}

/** The table header and the probability caption of a page. */
@Composable
internal fun LazyItemScope.blindBoxTabHeader(pagerState: PagerState, tabs: State<List<BlindBoxList>>) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        BlindBoxProbabilityLabel()
        BlindBoxHeaderRow()
    }
}

@Composable
internal fun LazyItemScope.blindBoxBanner() {
    RImage(R.mipmap.blind_box_pic3, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(60.dp))
}

@Composable
internal fun LazyItemScope.blindBoxFooter() {
    Text("送出盲盒即随机开出以下礼物之一", color = Color(0xFFA455BE), fontSize = 12.sp, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp))
}
