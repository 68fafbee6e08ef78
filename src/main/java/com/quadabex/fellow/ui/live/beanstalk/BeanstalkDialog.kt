/*
 * The beanstalk (magic box) info sheet opened from the gift's long-press link: the weekly ladder of
 * levels of the room's host, one mission card per level with its progress, awards and the
 * warriors who passed it, an axis of dots to jump between levels, and a dialog listing all warriors
 * of one level page by page. The week can be switched between this week and the last.
 */
package com.quadabex.fellow.ui.live.beanstalk

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.SmAvatar
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.BeanstalkData
import com.quadabex.fellow.model.BeanstalkNode
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

/**
 * All shown state lives in Compose snapshot fields on the fragment, so the composables redraw
 * whenever load, loadWarriors or a tap changes them.
 */
class BeanstalkDialog : FixedBottomSheetDialogFragment() {

    /** One node a level, built from the week's data for the room's host. */
    val nodes = mutableStateListOf<BeanstalkNode>()
    /**
     * This state is created with the fragment rather than remembered in composition. The header
     * flow and the axis flow in InfiniteScrollTree both read it, and DotScrollAction receives the
     * dialog that owns it.
     */
    val missionListState = LazyListState()
    /**
     * openWarriors sets the swipe hint back to true, and the first grid scroll seen in
     * WarriorsDialog clears it.
     */
    var showWarriorsSlideMore by mutableStateOf(true)
    /** The level whose warriors are listed, or null while that dialog is closed. */
    var warriorsDialog by mutableStateOf<Warriors?>(null)
    /**
     * true means this week and false means last week. Both API calls send this as 0 and 1.
     */
    var isCurWeek by mutableStateOf(true)
    /**
     * The private setter leaves load as the only writer.
     */
    var data by mutableStateOf<BeanstalkData?>(null)
        private set

    /**
     * Paging state for one level's warrior list. next is the cursor sent with the next request. It
     * becomes null once the server returns a null or empty cursor, and loadWarriors then stops.
     */
    class Warriors(val level: Int) {
        val users = mutableStateListOf<User>()
        var next: String? = ""
        /**
         * This is a plain field, not Compose state. It only gates loadWarriors and is reset by the
         * third callback given to launch there.
         */
        var loading = false
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent_NoDim

    /**
     * Converts 560 dp to pixels with the system density, e.g. density 3.0 gives 1680 px.
     */
    override fun getHeight(): Int = (560 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * The user of the room ChatRoomActivity currently shows. It is null when another activity
     * hosts the dialog or no room user is set, and load then does nothing.
     */
    private val broadcaster: User?
        get() = (activity as? ChatRoomActivity)?.viewModel?.current?.value?.user

    /**
     * WarriorsDialog composes alongside the tree but draws nothing while warriorsDialog is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    InfiniteScrollTree()
                    WarriorsDialog()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load uses the current week, since isCurWeek starts true.
        load()
    }

    fun load() {
        val host = broadcaster ?: return
        // Captures the week flag before the request. If the user switches weeks while it is in
        // flight, the stale reply is dropped below, and the later load call fills the state.
        val cur = isCurWeek
        launch({
            val week = ApiService.api.beanstalkData(host.id, if (cur) 0 else 1).awaitSingle().data!!
            if (cur != isCurWeek) return@launch
            data = week
            // The node list is rebuilt from scratch: one node per config entry, each built from
            // its index, the week and the host.
            nodes.clear()
            nodes += week.config.indices.map { BeanstalkNode.from(it, week, host) }
        }, { ToastUtil.showError(it.message) })
    }

    fun switchWeek(cur: Boolean) {
        // A tap on the week already shown does nothing. Otherwise the flag flips first, so the
        // load that follows reads the new week.
        if (isCurWeek == cur) return
        isCurWeek = cur
        load()
    }

    fun loadWarriors(warriors: Warriors) {
        // Returns when there is no further page or a request is already running.
        val next = warriors.next ?: return
        if (warriors.loading) return
        warriors.loading = true
        launch({
            // Levels are zero-based here, but the API takes level + 1, e.g. level 0 requests level
            // 1.
            val page = ApiService.api.beanstalkWarriors(warriors.level + 1, if (isCurWeek) 0 else 1, next).awaitSingle().data!!
            // New pages are appended to the state list, so the grid grows without being rebuilt.
            warriors.users += page.list
            warriors.next = page.next?.takeIf { it.isNotEmpty() }
        }, { ToastUtil.showError(it.message) }, { warriors.loading = false })
    }

    @Composable
    fun InfiniteScrollTree() {
        val backgroundOffsetY = remember { mutableFloatStateOf(0f) }
        val connection = remember { BackgroundOffsetNestedScrollConnection(backgroundOffsetY) }
        val status = remember { mutableStateOf(AnnotatedString("")) }
        val axisListState = rememberLazyListState()
        // Restarts whenever the node count changes, so the clamp uses the current size, e.g. 6
        // nodes clamp the first visible index into 0..5. With no nodes nothing is collected, since
        // coerceIn(0, -1) would throw.
        LaunchedEffect(nodes.size) {
            if (nodes.isNotEmpty()) {
                snapshotFlow { missionListState.firstVisibleItemIndex.coerceIn(0, nodes.size - 1) }
                        .collect(HeaderStatusCollector<Int>(this@BeanstalkDialog, status))
            }
        }
        // Keyed on Unit, so this runs once for the composition. The mission list's scrolling flag
        // passes through AxisFilterFlow before AxisScrollCollector acts on the axis list.
        LaunchedEffect(Unit) {
            AxisFilterFlow(snapshotFlow { missionListState.isScrollInProgress })
                    .collect(AxisScrollCollector<Boolean>(axisListState, this@BeanstalkDialog))
        }
        Column(
            Modifier.fillMaxSize().background(Color(0xFFFFF3DC), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
        ) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("魔豆闯关", color = Color(0xFF7A3E12), fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                WeekTab("本周", true)
                WeekTab("上周", false)
            }
            // The date range appears only after a week has loaded.
            data?.let {
                Text("${it.date.start} - ${it.date.stop}", color = Color(0xFFB57043), fontSize = 12.sp,
                        modifier = Modifier.padding(horizontal = 12.dp))
            }
            // HeaderStatusCollector fills this text, following the first visible mission card.
            BasicText(status.value, Modifier.padding(12.dp), style = TextStyle(color = Color(0xFFB57043), fontSize = 13.sp))
            Row(Modifier.fillMaxSize()) {
                // A narrow column of dots, one per node, beside the mission cards. It has its own
                // list state so it can be scrolled apart from the cards.
                LazyColumn(Modifier.width(28.dp).fillMaxSize(), state = axisListState) {
                    // The key selector given here returns the item index. The content type comes
                    // from AxisItemContentTypeLambda over the same nodes.
                    items(nodes.size, { AxisItemKeyLambda({ index, _ -> index }, nodes)(it)!! }, AxisItemContentTypeLambda(nodes)) {
                        AxisItemLambda(nodes, this@BeanstalkDialog)(this, it)
                    }
                }
                // The mission list takes the remaining width and passes its nested scrolling to
                // the connection holding backgroundOffsetY.
                LazyColumn(
                    Modifier.weight(1f).fillMaxSize().nestedScroll(connection),
                    state = missionListState,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The selector passed here returns the node's level.
                    items(nodes.size, { InfiniteScrollKeyLambda({ (it as BeanstalkNode).level }, nodes)(it)!! },
                            InfiniteScrollContentTypeLambda(NullItemLambda, nodes)) {
                        InfiniteScrollItemLambda(nodes, this@BeanstalkDialog)(this, it)
                    }
                }
            }
        }
    }

    @Composable
    private fun WeekTab(text: String, cur: Boolean) {
        // The tab matching isCurWeek is filled. Tapping calls switchWeek, which ignores the tab
        // already shown.
        Text(
            text,
            color = if (isCurWeek == cur) Color.White else Color(0xFFB57043),
            fontSize = 13.sp,
            modifier = Modifier
                .padding(start = 8.dp)
                .background(if (isCurWeek == cur) Color(0xFFEC6637) else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable { switchWeek(cur) }
                .padding(horizontal = 10.dp, vertical = 4.dp)
        )
    }

    @Composable
    fun MissionItem(node: BeanstalkNode) {
        Column(
            Modifier.fillMaxWidth().padding(end = 12.dp)
                .background(Color.White, RoundedCornerShape(8.dp)).padding(12.dp)
        ) {
            // The title shows level + 1, so level 0 appears as the first stage.
            Text("第${node.level + 1}关", color = Color(0xFF7A3E12), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            BasicText(node.missionText(), Modifier.padding(vertical = 8.dp), inlineContent = node.missionInline())
            MissionItemProgressContent(node)
            Column(Modifier.padding(top = 10.dp)) { MissionItemAwardsContent(node) }
            // The whole avatar row opens the full warrior list for this level.
            Row(Modifier.padding(top = 10.dp).clickable { openWarriors(node.level) }, verticalAlignment = Alignment.CenterVertically) {
                // At most five avatars are drawn, while the count beside them shows warriorsCount.
                node.warriors.take(5).forEach { Warrior(it, Modifier.padding(end = 4.dp).size(28.dp)) }
                Text("勇士 ${node.warriorsCount}", color = Color(0xFFB57043), fontSize = 12.sp)
            }
        }
    }

    fun openWarriors(level: Int) {
        // Each call starts a fresh Warriors, so reopening a level reloads from the first page. The
        // hint is reset and the first page is requested at once.
        val warriors = Warriors(level)
        warriorsDialog = warriors
        showWarriorsSlideMore = true
        loadWarriors(warriors)
    }

    @Composable
    fun Dot(index: Int) {
        val scope = rememberCoroutineScope()
        // getOrNull lets an index past the current nodes draw a pale dot instead of failing.
        val node = nodes.getOrNull(index)
        Box(Modifier.fillMaxWidth().height(40.dp), contentAlignment = Alignment.Center) {
            Box(
                Modifier.size(12.dp)
                    .background(if (node != null && node.level < node.reachedLevel) Color(0xFFEC6637) else Color(0xFFF2D7A7), CircleShape)
                    .clickable { scope.launch { DotScrollAction(this@BeanstalkDialog, index)(this) } }
            )
        }
    }

    @Composable
    fun Warrior(user: User, modifier: Modifier) {
        SmAvatar(user, modifier)
    }

    @Composable
    fun WarriorsDialog() {
        // Nothing is drawn while no level is chosen. Dismissing the dialog clears the field, which
        // removes it.
        val warriors = warriorsDialog ?: return
        Dialog(onDismissRequest = { warriorsDialog = null }) {
            val gridState = rememberLazyGridState()
            LaunchedEffect(gridState) {
                // Watches the last visible grid index. The first emission seen during a user
                // scroll hides the hint. Reaching the last loaded user asks for the next page,
                // e.g. with 20 users, index 19 triggers it. With no users the index is null and
                // nothing is requested here; the first page comes from openWarriors.
                snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
                    if (gridState.isScrollInProgress && showWarriorsSlideMore) showWarriorsSlideMore = false
                    if (last != null && last >= warriors.users.size - 1) loadWarriors(warriors)
                }
            }
            Column(Modifier.width(300.dp).background(Color(0xFFFFF3DC), RoundedCornerShape(12.dp)).padding(12.dp)) {
                Text("第${warriors.level + 1}关勇士", color = Color(0xFF7A3E12), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                // Five fixed columns in a 300 dp tall grid.
                LazyVerticalGrid(GridCells.Fixed(5), Modifier.fillMaxWidth().height(300.dp), state = gridState) {
                    items(warriors.users.size) { index ->
                        with(WarriorGridItem(warriors.users, this@BeanstalkDialog)) { Item(index) }
                    }
                }
                // The hint shows only after more than 15 users, that is, more than three full rows
                // of five.
                if (showWarriorsSlideMore && warriors.users.size > 15) {
                    Text("滑动查看更多", color = Color(0xFFB57043), fontSize = 12.sp)
                }
            }
        }
    }
}
