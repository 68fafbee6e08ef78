/*
 * Shows a bottom-sheet dialog whose Compose screen is driven by BlindBoxViewModel, built from the
 * gift name and request parameters that newInstance stores in the arguments. The fragment passes
 * itself to the screen as its BlindBoxHandler, so the record and rule actions open child bottom
 * sheets. Once the view exists, it observes sendGiftEvent. It shows the host activity's loading
 * dialog while loading, then dismisses it with an error or success toast.
 */
package com.quadabex.fellow.ui.live.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.ext.observeWhen
import com.quadabex.fellow.manager.GiftsRequestParams
import com.quadabex.fellow.model.SmResultUIState
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.BlindBoxItem
import kotlinx.coroutines.launch

internal class BlindBoxFragment : FixedBottomSheetDialogFragment(), BlindBoxHandler {

    /**
     * This is created lazily on first access, so the arguments must already be set. The non-null
     * assertion throws if "params" is missing, which newInstance prevents.
     */
    private val viewModel: BlindBoxViewModel by viewModels {
        val bundle = requireArguments()
        val giftName = bundle.getString("gift_name") ?: ""
        val params = BundleCompat.getParcelable(bundle, "params", GiftsRequestParams::class.java)!!
        BlindBoxViewModel.ViewModelFactory(
            giftName = giftName,
            params = params
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    BlindBoxScreen(
                        handler = this@BlindBoxFragment,
                        viewModel = viewModel
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWhen(
            flow = viewModel.sendGiftEvent
        ) { uiState ->
            if (uiState is SmResultUIState.Loading) {
                (requireActivity() as BaseActivity<*>).showLoadingDialog()
            }

            // Both Failure and Success dismiss the dialog opened on Loading. The host activity
            // must be a BaseActivity, or the cast throws.
            if (uiState is SmResultUIState.Failure) {
                (requireActivity() as BaseActivity<*>).dismissLoadingDialog()
                ToastUtil.showError(uiState.throwable.message)
            }

            if (uiState is SmResultUIState.Success<*>) {
                uiState.result as Boolean
                (requireActivity() as BaseActivity<*>).dismissLoadingDialog()
                ToastUtil.showInfo("赠送成功")
            }
        }
    }

    /**
     * This uses childFragmentManager, so the record sheet belongs to this sheet rather than to the
     * activity.
     */
    override fun showBlindBoxRecord() {
        BlindBoxRecordFragment()
            .show(childFragmentManager,"BlindBoxRecordFragment")
    }

    override fun showBlindBoxRule() {
        BlindBoxRuleFragment().show(childFragmentManager,"BlindBoxRuleFragment")
    }


    companion object {
        /**
         * This writes the same keys the viewModels factory reads, so the sheet must be created
         * through this method.
         */
        fun newInstance(giftName: String, params: GiftsRequestParams) =
            BlindBoxFragment().apply {
                arguments = Bundle().apply {
                    putString("gift_name", giftName)
                    putParcelable("params", params)
                }
            }
    }
}

/*
 * Renders a blind-box gift panel from BlindBoxViewModel state, with the pager's current page
 * acting as the selected tab everywhere. BlindBoxScreen collects the tab list and a loading flag,
 * then shows a spinner, an empty message or a LazyColumn holding a page item, a sticky tab header
 * and a gift grid. Header art and buttons sit in the same Box, and a send button at the bottom
 * fades out while either list scrolls. When a non-empty list arrives, the pager jumps to the index
 * the view model reports. BlindBoxGiftListItem draws one gift row with its gold cost and its
 * probability as a share of a total.
 */

@Composable
fun BlindBoxScreen(
    handler: BlindBoxHandler,
    viewModel: BlindBoxViewModel
) {
    // 监听 ViewModel 状态
    val tabs by viewModel.blindBoxList.collectAsState()
    // The loading flag is checked before the list, so a spinner replaces the whole panel,
    // including the record, help and send buttons.
    val isLoading by viewModel.isLoading.collectAsState()
    // The page count is a lambda over tabs.size, so the pager follows each new list; an empty list
    // gives zero pages.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // 布局尺寸计算
    val windowWidth = LocalContext.current.resources.displayMetrics.widthPixels
    // Integer division of the screen width in pixels by the tab count. For example, 1080 px and 4
    // tabs give 270 px per tab. remember has no keys, so windowWidth keeps its value from the
    // first composition, while tabs.size is read again whenever the list changes.
    val itemWidth = remember { derivedStateOf { windowWidth / tabs.size } }
    // 协程与状态
    val coroutineScope = rememberCoroutineScope()
    val textColorNormal = Color(0xFFA455BE)
    // Pixel offset of the selected tab while paging, computed as itemWidth × (page + offset
    // fraction). With 270 px tabs, page 1 and fraction 0.5, this gives 270 + 135 = 405. The sticky
    // header reads it, so only that reader updates during a swipe.
    val rowWidthPx = remember {
        derivedStateOf {
            (itemWidth.value * pagerState.currentPage + pagerState.currentPageOffsetFraction * itemWidth.value).toInt()
        }
    }
    // listState drives the outer LazyColumn, and its scroll state is one of the two signals that
    // hide the send button.
    val listState = rememberLazyListState()
    // derivedStateOf triggers recomposition only when the boolean flips, not on every scroll
    // frame.
    val isScrolling = remember {
        derivedStateOf { listState.isScrollInProgress }
    }
    // A second list state is passed into the gift grid, so scrolling inside the grid also hides
    // the send button.
    val innerListState = rememberLazyListState()
    val isInnerScrolling = remember {
        derivedStateOf { innerListState.isScrollInProgress }
    }
    // 处理 Tab 滚动到选中位置
    LaunchedEffect(tabs) {
        // The effect is keyed on tabs, so it runs again and resets the page each time a new list
        // is emitted. An empty list is skipped because the pager then has no pages.
        if (tabs.isNotEmpty()) {
            // A negative result, such as -1 when no tab matches, is clamped to page 0.
            val initialTabIndex = viewModel.findTabIndexByName().coerceAtLeast(0)
            // scrollToPage is a suspend call and jumps without animation.
            coroutineScope.launch {
                pagerState.scrollToPage(initialTabIndex)
            }
        }
    }
    // 主UI
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(Color(0xFFFAF4FF))
    ) {
        // Spinner state. Nothing else in the Box is drawn until loading ends.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            // Empty-list state. Showing a message here also keeps the tabs[...] indexing below
            // from running on an empty list.
            if (tabs.isEmpty()) {
                Text(
                    "暂无盲盒信息",
                    modifier = Modifier.align(Alignment.Center),
                    color = textColorNormal,
                    fontSize = 16.sp
                )
            } else {
                // The 40 dp top padding leaves room for the title image and buttons, which are
                // declared later in the Box and so draw on top. The nested-scroll interop
                // connection lets this list cooperate with a View-based scrolling parent.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 40.dp)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    state = listState
                ) {
                    // 基础信息
                    item {
                        // Receives the enclosing Box scope along with the pager state and tabs, so
                        // the item can align itself within the outer Box.
                        blindBoxPageItem(this@Box, pagerState, tabs)
                    }
                    // 粘性头部Tab
                    stickyHeader {
                        // Gets the shared pager state, the coroutine scope and the derived offset
                        // rowWidthPx, so tab selection and the pager stay linked.
                        blindBoxStickyHeader(
                            pagerState, tabs,
                            coroutineScope, rowWidthPx, textColorNormal
                        )
                    }
                    // 礼物列表
                    item {
                        // Gets innerListState, whose scrolling feeds isInnerScrolling.
                        blindBoxGiftGrid(pagerState, innerListState, tabs)
                    }
                }
                // 背景与顶部装饰
                Image(
                    painter = painterResource(R.mipmap.blind_box_header),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(207.dp)
                        .zIndex(-1f),
                    contentScale = ContentScale.Crop
                )
                // 盲盒文本
                Image(
                    painter = painterResource(R.mipmap.blind_box_pic1),
                    contentDescription = null,
                    modifier = Modifier
                        .size(174.dp, 33.dp)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.Crop
                )
                // 顶部记录按钮
                Row(
                    modifier = Modifier
                        .height(18.dp)
                        .absoluteOffset(16.dp, 16.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .background(Color(0xFFBBA1CE))
                        .clickable { handler.showBlindBoxRecord() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label of the record pill; the whole Row is the click target that calls
                    // handler.showBlindBoxRecord.
                    Text(
                        "盲盒记录",
                        modifier = Modifier.padding(start = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                    // Arrow drawn after the label, with 5 dp on both sides so it does not touch
                    // the pill's rounded edge.
                    Image(
                        painter = painterResource(R.mipmap.blind_box_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .size(3.5.dp, 6.dp)
                    )
                }
                // 帮助按钮
                Image(
                    painter = painterResource(R.mipmap.blind_box_help),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(16.dp, 16.dp)
                        .clickable { handler.showBlindBoxRule() }
                        .align(Alignment.TopEnd)
                )
                // 底部送出按钮
                val isScrollingAny = isScrolling.value || isInnerScrolling.value
                // The button shows only when neither list is scrolling. It fades back in over 1000
                // ms and fades out quickly over 300 ms.
                AnimatedVisibility(
                    visible = !isScrollingAny,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = fadeIn(animationSpec = tween(1000)),
                    exit = fadeOut(animationSpec = tween(300)),
                ) {
                    // The click reads pagerState.currentPage at tap time, so it sends the id of
                    // the gift for the tab on screen at that moment. This branch only runs when
                    // tabs is non-empty.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 32.dp)
                            .size(182.dp, 71.15.dp)
                            .clickable {
                                // 发送礼物
                                viewModel.sendGift(tabs[pagerState.currentPage].send.id)
                            }
                    ) {
                        // Button background fills the fixed 182 × 71.15 dp box; Fit keeps its
                        // aspect ratio.
                        Image(
                            painter = painterResource(R.mipmap.blind_box_send_button),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                        // Send-label image, pinned 28 dp from the start edge.
                        Image(
                            painter = painterResource(R.mipmap.blind_box_send_text),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 28.dp)
                                .size(56.dp, 33.dp)
                                .align(Alignment.CenterStart),
                            contentScale = ContentScale.Inside
                        )
                        // Starts at 97 dp, which places the gift details to the right of the 28 dp
                        // + 56 dp label image.
                        Column(
                            modifier = Modifier
                                .padding(start = 97.dp)
                                .align(Alignment.CenterStart),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The name, and the gold below it, come from the same send entry of
                            // the current tab. They update as the pager changes page.
                            Text(
                                tabs[pagerState.currentPage].send.name,
                                color = Color(0xFF9A00E7),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // Coin icon and price on one line, 4 dp below the name.
                            Row(
                                modifier = Modifier.padding(top = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Only the height is fixed, so the icon's width follows its own
                                // aspect ratio.
                                Image(
                                    painterResource(R.mipmap.hunt_coin),
                                    contentDescription = null,
                                    modifier = Modifier.height(10.dp)
                                )
                                // Gold price of the current tab's send gift.
                                Text(
                                    tabs[pagerState.currentPage].send.gold.toString(),
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = Color(0xFF9A00E7),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one gift row in three equal-weight columns (icon and name, gold cost, probability)
 * separated by thin dividers. When highlighted is true, only the bottom corners are rounded by 12
 * dp, which closes off the bottom of a white list; otherwise the row has square corners.
 */
@Composable
fun BlindBoxGiftListItem(item: BlindBoxItem, total: Int, highlighted: Boolean = false) {
    // Padding is applied before clip and background, so the white fill and rounding sit inside the
    // 16 dp side margins.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp)
            .height(46.dp).fillMaxWidth()
            .clip(
                if (highlighted)
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomStart = 12.dp, bottomEnd = 12.dp
                    )
                else RoundedCornerShape(0.dp)
            )
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item 内容
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Icon and name share the first third of the row.
            SmImage(
                item.gift.icon, modifier = Modifier.size(32.dp, 32.dp)
            )
            Text(
                item.gift.name, modifier = Modifier.padding(start = 8.dp),
                color = Color.Black, fontSize = 13.sp
            )
        }
        // Divider between the name column and the cost column.
        VerticalDivider(thickness = 0.5.dp, color = Color(0xFFD9D9D9))
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Coin icon, fixed at 12 × 12 dp.
            Image(
                painterResource(R.mipmap.hunt_coin),
                contentDescription = null,
                modifier = Modifier.size(12.dp, 12.dp)
            )
            // Gold value of this row's gift.
            Text(
                item.gift.gold.toString(),
                modifier = Modifier.padding(start = 8.dp),
                color = Color.Black, fontSize = 13.sp,
            )
        }
        // Divider between the cost column and the probability column.
        VerticalDivider(thickness = 0.5.dp, color = Color(0xFFD9D9D9))
        // prob is converted to Float before dividing, so integer division cannot truncate the
        // result. For example, prob 25 with total 400 gives 6.25%. A total of 0 gives "Infinity%"
        // or "NaN%". String.format uses the default locale, so some locales print a comma as the
        // decimal separator.
        val percent = String.format("%.2f", item.prob.toFloat() / total * 100) + "%"
        // Probability text centered in the last third of the row.
        Text(
            percent, modifier = Modifier.weight(1f),
            color = Color.Black, fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}
