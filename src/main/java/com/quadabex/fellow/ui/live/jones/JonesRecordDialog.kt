/*
 * Shows a bottom sheet of three kinds of history (box openings, ticket changes and world
 * encounters), browsable month by month for the current month and the five before it. Two Compose
 * state fields, selectTab and monthDiff, drive everything: getCurPager turns them into one of
 * eighteen Pagers built up front, one per tab and month. PagerLayout keys a LaunchedEffect on that
 * pager, so changing either the tab or the month starts loading the newly selected pager. Each
 * pager's request sends the first day of its month, and the loaded items are drawn by picking a
 * row layout from each item's runtime type. The footer, shown only on the ticket tab, reads the
 * ticket count from the hosting ChatRoomActivity's view model.
 */
package com.quadabex.fellow.ui.live.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.model.DataJonesRecordLuck
import com.quadabex.fellow.model.DataJonesRecordOpen
import com.quadabex.fellow.model.DataJonesRecordTicket
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 开箱记录、宝箱券记录、世界奇遇记录
 */
class JonesRecordDialog : FixedBottomSheetDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The dialog is added under the tag "jones_record".
            JonesRecordDialog().show(fragmentManager, "jones_record")
        }
    }

    /**
     * The cast requires the host activity to be a ChatRoomActivity; otherwise it throws
     * ClassCastException. Being lazy, it is first evaluated when the footer's content composes,
     * which happens only on the ticket tab.
     */
    private val tool by lazy { (requireActivity() as ChatRoomActivity).viewModel.jonesTool }
    /**
     * Holds the tab index 0..2, in the order of the names in TabsLayout. Because it is snapshot
     * state, changing it recomposes the tab indicator, the pager list and the footer.
     */
    private var selectTab by mutableStateOf(0)

    /**
     * 可查看的月份数（含当月），开箱，宝箱券，世界奇遇
     */
    private val MaxMonthDiff = 6
    /**
     * 0 means the current month and negative values step back. MonthLayout keeps it within
     * -(MaxMonthDiff - 1)..0, that is -5..0, so -monthDiff is always a valid index 0..5 into the
     * pager lists.
     */
    private var monthDiff by mutableStateOf(0)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    override fun getHeight(): Int {
        // Converts 522dp to pixels with the system display density rather than the fragment's
        // resources; for example, density 3 gives 1566 px.
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * 开箱记录
     */
    private val openPagers = List(MaxMonthDiff) {
        // The list index is the number of months back. Capturing it fixes which month this pager
        // queries, while getQueryDate still works out the actual date each time a request runs.
        val month = it
        Pager(lifecycleScope, false) {
            // The !! makes a response without data throw NullPointerException inside the request
            // coroutine.
            ApiService.api.jonesRecordOpen(getQueryDate(month)).awaitSingle().data!!
        }
    }

    /**
     * 宝箱券记录
     */
    private val ticketPagers = List(MaxMonthDiff) {
        // Same per-month layout as openPagers, fetching ticket records instead.
        val month = it
        Pager(lifecycleScope, false) {
            ApiService.api.jonesRecordTicket(getQueryDate(month)).awaitSingle().data!!
        }
    }

    /**
     * 世界奇遇记录
     */
    private val luckPagers = List(MaxMonthDiff) {
        // Same per-month layout as openPagers, fetching world-encounter records instead.
        val month = it
        Pager(lifecycleScope, false) {
            ApiService.api.jonesRecordLuck(getQueryDate(month)).awaitSingle().data!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SmCompositionLocalProvider {
                Column {
                    Header()
                    TabsLayout()
                    MonthLayout()
                    // PagerLayout takes weight(1f) in this Column, so the list fills whatever
                    // height is left between the month row and the footer.
                    PagerLayout()
                    Footer()
                }
            }
        }
    }

    @Composable
    fun Header() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RImage(
                R.mipmap.jones_back1,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .size(28.dp)
                    .clickable { dismissAllowingStateLoss() }
            )
            RImage(
                R.mipmap.jones_title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(111.dp, 36.dp)
            )
        }
    }

    @Composable
    fun TabsLayout() {
        // Takes the screen width, subtracts the 24dp outer padding and the 2dp inner padding on
        // each side, and splits the rest into three tabs. For example, a 360dp screen gives (360 -
        // 52) / 3 ≈ 102.7dp per tab.
        val width = (LocalConfiguration.current.screenWidthDp - (24 + 2) * 2) / 3f
        // The indicator slides to width times the tab index; tab 2 on a 360dp screen targets about
        // 205.3dp.
        val offset by animateDpAsState((width * selectTab).dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp)
                .height(32.dp)

                .background(Color(0XFFD38C4D), RoundedCornerShape(50))
        ) {
            // The highlight is drawn before the Row so the labels sit on top of it. The extra 2dp
            // in its offset matches the Row's 2dp horizontal padding.
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width.dp, 28.dp)
                    .offset(x = offset + 2.dp, y = 0.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0XFFFFD600), Color(0XFFFFBB55))),
                        RoundedCornerShape(50)
                    )
            )
            Row(
                Modifier
                    .fillMaxSize()
                    .padding(2.dp, 0.dp)
            ) {
                // The index of each label must line up with the branches in getCurPager and with
                // the Footer's check for tab 1.
                listOf("开箱记录", "宝箱券记录", "世界奇遇").forEachIndexed { index, name ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable { selectTab = index },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = name,
                            color = if (index == selectTab) Color.Black else Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the day to 1 before subtracting months, so the result is always the first day of the
     * target month. For example, on the 31st, pos 1 gives the first of the previous month rather
     * than a day pushed over the month's end.
     */
    private fun getQueryDate(pos: Int) = Calendar.getInstance().apply {
        set(Calendar.DATE, 1)
        add(Calendar.MONTH, -pos)
    }.time.let {
        DateUtil.format(it, "yyyy-MM-dd")
    }


    @Composable
    fun MonthLayout() {
        Row(
            modifier = Modifier.padding(top = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The previous-month arrow. It stays active while monthDiff > -5 and is dimmed at -5,
            // which is the oldest of the six months that have pagers.
            RImage(
                R.mipmap.jones_month_pre,
                color = if (monthDiff > -MaxMonthDiff + 1) Color.Black else Color(0x60000000),
                modifier = Modifier
                    .size(9.dp, 12.dp)
                    .clickable {
                        if (monthDiff > -MaxMonthDiff + 1) monthDiff--
                    }
                    .padding(2.dp)
            )
            // Uses the same first-of-month step as getQueryDate, but adds the (non-positive)
            // monthDiff. The label is recomputed on every recomposition.
            val nameOfMonth = Calendar.getInstance().apply {
                set(Calendar.DATE, 1)
                add(Calendar.MONTH, monthDiff)
            }.time.let {
                DateUtil.format(it, "yyyy年MM月")
            }
            // The label animates whenever the formatted month string changes.
            AnimatedContent(targetState = nameOfMonth) {
                Text(text = it, color = Color.Black, fontSize = 12.sp)
            }
            // The same arrow image, rotated 180°, serves as the next-month arrow. It is active
            // only while monthDiff < 0, so the view never moves past the current month.
            RImage(
                R.mipmap.jones_month_pre,
                color = if (monthDiff < 0) Color.Black else Color(0x80000000),
                modifier = Modifier
                    .size(9.dp, 12.dp)
                    .rotate(180f)
                    .clickable {
                        if (monthDiff < 0) monthDiff++
                    }
                    .padding(2.dp)
            )
        }
    }

    @Composable
    fun ColumnScope.PagerLayout() {
        // getCurPager reads selectTab and monthDiff, so this composable recomposes whenever either
        // one changes.
        val pager = getCurPager()
        // Keyed on the pager instance: each switch to a different pager, including a return to one
        // seen before, restarts the effect and calls load on it.
        LaunchedEffect(pager) { pager.load() }

        PagedList(
            pager = pager,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 15.dp),
            itemSpacing = 10.dp,
            contentPaddings = PaddingValues(12.dp, 0.dp, 12.dp, 20.dp)
        ) {
            // Dispatches on the item's runtime type. An item matching none of the three record
            // classes renders nothing.
            items(pager.list) { item ->
                when (item) {
                    is DataJonesRecordOpen -> OpenRecordItem(item)
                    is DataJonesRecordTicket -> TicketRecordItem(item)
                    is DataJonesRecordLuck -> LuckRecordItem(item)
                }
            }
        }
    }

    @Composable
    fun OpenRecordItem(open: DataJonesRecordOpen) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0XFFFFE9D5), RoundedCornerShape(8.dp))
                .padding(12.dp, 0.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Builds a sentence with the map name highlighted: "在" + map name + "开箱N次，获得以下奖励".
                val text = buildAnnotatedString {
                    append("在")
                    highlight("${open.map_name}")
                    append("开箱${open.count}次，获得以下奖励")
                }
                Text(text = text, color = Color.Black, fontSize = 12.sp, modifier = Modifier.weight(1f))
                Text(
                    text = DateUtil.format(Date(open.created_at.toLong() * 1000), "yyyy-MM-dd HH:mm:ss"),
                    color = Color.Black,
                    fontSize = 11.sp
                )
            }
            // The rewards from this opening are laid out in a horizontal row, one ValueItem each.
            LazyRow(modifier = Modifier.padding(0.dp, 16.dp)) {
                items(open.values) {
                    ValueItem(it)
                }
            }
        }
    }

    @Composable
    fun TicketRecordItem(ticket: DataJonesRecordTicket) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0XFFFFE9D5), RoundedCornerShape(8.dp))
                .padding(12.dp, 0.dp)
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "时间", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = DateUtil.format(Date(ticket.created_at.toLong() * 1000), "yyyy-MM-dd HH:mm:ss"),
                    color = Color.Black,
                    fontSize = 11.sp
                )
            }
            HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, color = Color(0XFFDA7B36))
            Row(Modifier.fillMaxWidth().height(70.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(
                    Modifier.fillMaxHeight().weight(1f),
                    Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    Alignment.CenterHorizontally
                ) {
                    // A negative count marks tickets used to open boxes and is labelled "开宝箱次数" in
                    // orange-red. A positive count is labelled as tickets gained from gifts. The
                    // number is shown with its sign, so -3 displays as "-3".
                    val isBox = ticket.count < 0
                    Text(
                        text = if (isBox) "开宝箱次数" else "送礼增加券",
                        color = Color.Black,
                        fontSize = 12.sp,
                    )
                    Text(
                        text = ticket.count.toString(),
                        color = if (isBox) Color(0XFFFF4B12) else Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                VerticalDivider(Modifier.height(48.dp), 0.5.dp, color = Color(0XFFDA7B36))
                Column(
                    Modifier.fillMaxHeight().weight(1f),
                    Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "此次剩余",
                        color = Color.Black,
                        fontSize = 12.sp,
                    )
                    // Shows ticket.value as the balance left after this change, under the label
                    // "此次剩余".
                    Text(
                        text = ticket.value.toString(),
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }

    /**
     * Appends txt in orange-red. withStyle pops the style after its block, so text appended
     * afterwards is unstyled again.
     */
    private fun AnnotatedString.Builder.highlight(txt: String) {
        withStyle(SpanStyle(color = Color(0xFFFF4B12)))
        {
            append(txt)
        }
    }

    @Composable
    fun LuckRecordItem(luck: DataJonesRecordLuck) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0XFFFFE9D5), RoundedCornerShape(8.dp))
                .padding(12.dp, 0.dp)
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "时间", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = DateUtil.format(Date(luck.created_at.toLong() * 1000), "yyyy-MM-dd HH:mm:ss"),
                    color = Color.Black,
                    fontSize = 11.sp
                )
            }
            HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, color = Color(0XFFDA7B36))
            // Builds a sentence of nickname, map name and item name, followed by a count whose
            // wording depends on is_boom.
            val text = buildAnnotatedString {
                append("${luck.user?.nickname}" + "在")
                highlight(luck.map_name)
                append("获赠${luck.item_name}，")
                // is_boom picks the phrasing "opened N boxes at once"; otherwise the phrasing is
                // "copied N gifts already opened". The count is highlighted in both cases.
                if (luck.is_boom) {
                    append("一次性开启")
                    highlight("${luck.count}个")
                    append("宝箱")
                } else {
                    append("复制了已开出的")
                    highlight("${luck.count}个")
                    append("礼物")
                }
            }
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                color = Color.Black,
                fontSize = 13.sp
            )
        }
    }

    @Composable
    fun ColumnScope.Footer() {
        // Shown only on the ticket tab, index 1. The ColumnScope receiver selects the Column
        // overload of AnimatedVisibility, which expands and shrinks the footer vertically.
        AnimatedVisibility(visible = selectTab == 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
                    .background(
                        Brush.verticalGradient(listOf(Color(0XFF5C3E29), Color(0XFF331604))),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                    )
                    .padding(12.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RImage(R.mipmap.jones_ticket, modifier = Modifier.size(34.dp))
                Text(
                    text = "宝箱券：${tool.ticketCount}",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color.White,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "每赠送1个寻宝符可得1券", color = Color.White, fontSize = 12.sp)
            }
        }
    }

    /**
     * Maps the tab and month offset to a pager. Negating monthDiff turns it into a list index:
     * monthDiff -2 gives index 2, the pager for two months back. The else branch covers tab 2.
     */
    private fun getCurPager() = when (selectTab) {
        0 -> openPagers[-monthDiff]
        1 -> ticketPagers[-monthDiff]
        else -> luckPagers[-monthDiff]
    }

}
