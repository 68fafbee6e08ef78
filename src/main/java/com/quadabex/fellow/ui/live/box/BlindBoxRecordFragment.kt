/*
 * Shows the blind box record list as a dialog whose whole UI is a Compose screen. The fragment
 * passes itself to the screen as the BlindBoxRecordHandler for back and error toasts, along with a
 * ViewModel that does the loading and paging.
 */
package com.quadabex.fellow.ui.live.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.quadabex.fellow.R
import com.quadabex.fellow.util.ToastUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.BlindBoxRecord
import com.quadabex.fellow.model.SmResultUIState
import com.quadabex.fellow.util.DateUtil
import java.util.Date

/**
 * 盲盒记录对话框
 */
class BlindBoxRecordFragment: DialogFragment(), BlindBoxRecordHandler {

    /**
     * Scoped to this fragment, so the loaded records and the current page survive a configuration
     * change and are cleared when the dialog is destroyed.
     */
    private val viewModel: BlindBoxRecordViewModel by viewModels()

    override fun getTheme() = R.style.CommonDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BlindBoxRecordScreen(this@BlindBoxRecordFragment, viewModel)
            }
        }
    }

    //region BlindBoxRecordHandler
    override fun toastError(message: String) {
        ToastUtil.showError(message)
    }

    override fun back() {
        // The state-loss variant does not throw if the host has already saved its state when the
        // user goes back.
        dismissAllowingStateLoss()
    }
    //endregion
}

/*
 * Draws a paged popup of blind-box opening records, plus the row layout for one record.
 * BlindBoxRecordScreen reads recordState, currentRecords, currentPage, canPrevious and canNext
 * from BlindBoxRecordViewModel. It sends page turns back through previousPage and nextPage, so the
 * view model owns all paging state and the screen only mirrors it. Closing and error toasts go out
 * through BlindBoxRecordHandler. Each record on the current page is drawn by BlindBoxRecordItem,
 * which builds two lines of text from the record and its gifts and shows gift icons on the right.
 */

/**
 * Children are placed by fixed offsets inside one 396dp-tall box: the title image sits at the top,
 * the white panel spans 10dp to 325dp, the paging row starts at 335dp and the footer note is
 * pinned to the bottom. Changing one height means moving the others.
 */
@Composable
fun BlindBoxRecordScreen(handler: BlindBoxRecordHandler, viewModel: BlindBoxRecordViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(396.dp)
            .background(Color(0xFFF2E3FF), RoundedCornerShape(10.dp))
    ) {
        // The 33dp-tall title is centred on the top edge and overlaps the white panel's upper
        // part.
        Image(
            painter = painterResource(R.mipmap.blind_box_pic3),
            contentDescription = null,
            modifier = Modifier
                .size(width = 174.dp, height = 33.dp)
                .align(Alignment.TopCenter)
        )
        // Padding and size come before clickable, so only the 16dp icon itself reacts to taps.
        Image(
            painter = painterResource(R.mipmap.pop_close),
            contentDescription = null,
            modifier = Modifier
                .padding(20.dp)
                .size(16.dp, 16.dp)
                .align(Alignment.TopEnd)
                .clickable {
                    handler.back()
                }
        )
        // zIndex(-1f) draws this panel beneath its siblings, so the title image declared earlier
        // stays on top where they overlap.
        Box(
            modifier = Modifier
                .padding(10.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .zIndex(-1f)
                .fillMaxWidth()
                .height(315.dp)
        ) {
            val recordState = viewModel.recordState.collectAsState().value
            if (recordState is SmResultUIState.Loading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // Toasts the throwable's message, or a fixed text when that message is null.
            if (recordState is SmResultUIState.Failure) {
                LaunchedEffect(recordState) {
                    handler.toastError(recordState.throwable.message ?: "获取盲盒记录失败")
                }
            }
            // Until the flow emits, the list is empty and currentPage reads 0, so neither the list
            // nor the empty hint appears in the first frame.
            val records = viewModel.currentRecords.collectAsState(listOf())
            if (records.value.isNotEmpty()) {
                // The 33dp top padding keeps the first row clear of the title image that overlaps
                // the panel.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 33.dp)
                        .fillMaxSize()
                ) {
                    items(records.value) {
                        BlindBoxRecordItem(it)
                        HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFF4F4F4))
                    }
                }
            } else if (viewModel.currentPage.collectAsState(0).value == 1) {
                // empty hint is only shown on the first page
                Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = "暂无记录", color = Color(0xFFA0A1AC), fontSize = 16.sp)
                    Image(
                        painter = painterResource(R.mipmap.blind_box_records_empty),
                        contentDescription = null,
                        modifier = Modifier
                            .height(129.dp)
                    )
                }
            }
        }
        // Each flag sets its button's text and arrow tint (dark when enabled, light grey when not)
        // and switches its click handler on or off.
        val previousEnable = viewModel.canPrevious
        val nextEnable = viewModel.canNext
        val previousColor = Color(if (previousEnable) 0xFF100E1C else 0xFFD9D9D9)
        val previousImageSize = 10.dp
        val nextColor = Color(if (nextEnable) 0xFF100E1C else 0xFFD9D9D9)
        val nextImageSize = 10.dp
        // The 335dp top offset is the panel's 10dp padding, plus its 315dp height, plus a 10dp
        // gap, which places this row just under the panel.
        Row(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 335.dp)
        ) {
            // Both buttons take weight 1, so they split the width left after the 20dp spacer
            // equally.
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .weight(1f)
                    .background(Color.White)
                    .clickable(previousEnable) {
                        // Reached only while previousEnable is true, because clickable with
                        // enabled false ignores taps.
                        viewModel.previousPage()
                    }
            ) {
                Text(
                    text = "上一页",
                    modifier = Modifier.align(Alignment.Center),
                    color = previousColor,
                    fontSize = 12.sp
                )
                // the "next" arrow turned around
                Image(
                    painter = painterResource(R.mipmap.blind_box_records_next),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .height(previousImageSize)
                        .rotate(180f)
                        .align(Alignment.CenterStart),
                    colorFilter = ColorFilter.tint(previousColor)
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color.White)
                    .clickable(nextEnable) {
                        viewModel.nextPage()
                    }
            ) {
                Text(
                    text = "下一页",
                    modifier = Modifier.align(Alignment.Center),
                    color = nextColor,
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(R.mipmap.blind_box_records_next),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .height(nextImageSize)
                        .align(Alignment.CenterEnd),
                    colorFilter = ColorFilter.tint(nextColor)
                )
            }
        }
        // A static note on the bottom edge, independent of the loaded data.
        Text(
            text = "展示一个月内最近500条记录",
            modifier = Modifier
                .padding(bottom = 6.dp)
                .align(Alignment.BottomCenter),
            color = Color(0xFFB454EE),
            fontSize = 12.sp
        )
    }
}

/**
 * Lays out one record as a 30dp thumbnail, a weighted text block, and zero, one or a scrolling
 * strip of gift icons depending on the gift count.
 */
@Composable
fun BlindBoxRecordItem(item: BlindBoxRecord) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmImage(
            modifier = Modifier.size(30.dp),
            url = item.thumb
        )
        Text(
            text = buildAnnotatedString {
                append("开启")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(item.name)
                }
                append(" 获得礼物")
                item.gift.forEach {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(it.name)
                        // A count suffix is added only above one, so a gift with count 3 shows its
                        // name followed by x3, while count 1 shows the name alone.
                        if (it.count > 1) {
                            append("x${it.count}")
                        }
                    }
                }
                append("\n")
                // created_at is treated as seconds and scaled to milliseconds for Date; the 1000L
                // literal makes the product a Long, so 90 becomes 90000 without any Int overflow.
                append(DateUtil.format(Date((1000L * item.created_at).toLong()), "yyyy.MM.dd HH:mm:ss"))
            },
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
        )
        // Two or more gifts go in a 56dp-wide LazyRow, exactly two 28dp icons wide, so a third
        // icon onward must be scrolled to.
        if (item.gift.size > 1) {
            Box(
                modifier = Modifier
                    .width(56.dp)
            ) {
                LazyRow(horizontalArrangement = Arrangement.Center) {
                    item.gift.forEach {
                        item {
                            SmImage(
                                modifier = Modifier.size(28.dp),
                                url = it.icon
                            )
                        }
                    }
                }
            }
        } else if (item.gift.size == 1) {
            // A single gift shows its icon directly, and an empty gift list shows no icon at all.
            SmImage(
                modifier = Modifier.size(28.dp),
                url = item.gift[0].icon
            )
        }
    }
}
