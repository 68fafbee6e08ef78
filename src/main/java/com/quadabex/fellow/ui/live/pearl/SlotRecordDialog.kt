/*
 * Shows a bottom-sheet dialog that lists paged records from the fragment's SlotRecordViewModel,
 * with its whole UI drawn by Compose inside a ComposeView. The companion show creates and displays
 * the sheet, and onCreateView builds a 44 dp header with a back icon and a title. Below the
 * header, Page feeds the view model's pager into PagedList and renders each SlotRecordWrapper
 * through Item as a card. All data is read from the pager's list and loadAction, and nothing is
 * written back to it.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.LoadAction
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

class SlotRecordDialog : FixedBottomSheetDialogFragment() {

    companion object {
        /**
         * Each call builds a fresh dialog under the tag "slotRecord". It does not check whether
         * one is already showing, so calling it twice stacks two sheets.
         */
        fun show(fragmentManager: FragmentManager) {
            SlotRecordDialog().show(fragmentManager, "slotRecord")
        }
    }

    /**
     * The view model is scoped to this fragment, so its pager, and the pages already loaded,
     * survive a configuration change but not a dismissal.
     */
    private val viewModel by viewModels<SlotRecordViewModel>()

    /**
     * Converts 522 dp to pixels with the system display density, truncating toward zero. At
     * density 3.0 this gives 1566 px, and at 2.75 it gives 1435 px.
     */
    override fun getHeight(): Int = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext is valid here because onCreateView only runs while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The column fills the fixed sheet height. Only its top corners are rounded,
                    // so the bottom edge sits flush with the screen.
                    Column(
                        Modifier
                            .fillMaxSize()
                            .background(
                                color = Color(0xFFE2D8FF),
                                shape = RoundedCornerShape(
                                    topStart = 20.dp,
                                    topEnd = 20.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 0.dp
                                )
                            )
                    ) {
                        //顶部
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(44.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // dismissAllowingStateLoss closes the sheet even after the host's
                            // state has been saved, where a plain dismiss would throw
                            // IllegalStateException.
                            RImage(
                                R.mipmap.ic_back_white,
                                Color.Black,
                                ContentScale.Inside,
                                Modifier
                                    .size(44.dp)
                                    .clickable { dismissAllowingStateLoss() },
                            )
                            Text(
                                text = "夺宝记录",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // Page gets the height left below the 44 dp header.
                        Page()
                    }

                }
            }
        }
    }


    @Composable
    fun Page() {
        // with puts the pager in scope, so list and loadAction resolve against it inside the
        // list-building lambda.
        with(viewModel.pager) {
            PagedList(this, itemMargin = 15.dp, onRefresh = {}) {
                // Keying rows by record.id keeps scroll position and row state attached to the
                // same record as new pages are appended. The lazy list throws if two records share
                // an id.
                items(list, { it.record.id }) {
                    Item(it)
                }
                // The footer appears only once the pager reports NoMore and at least one record
                // exists, so an empty result shows no footer. this@with names the pager explicitly
                // from inside the nested lazy-list receiver.
                if (loadAction == LoadAction.NoMore && this@with.list.isNotEmpty()) {
                    item { NoMore() }
                }
            }
        }
    }

    @Composable
    fun Item(wrapper: SlotRecordWrapper) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            // An empty monthTag hides the heading, so it only appears on wrappers that carry a
            // non-empty tag, such as one starting a group.
            if (wrapper.monthTag.isNotEmpty()) {
                Text(
                    text = wrapper.monthTag,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = Color(0xFF999999),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) takes the free width so the cost text that follows is pushed
                    // against the card's right padding.
                    Text(
                        text = "抽${wrapper.record.count}次",
                        modifier = Modifier.weight(1f),
                        color = Color(0xFFA765C7),
                        fontSize = 16.sp,
                    )
                    Text(
                        text = "-${wrapper.record.luck_star}个幸运星",
                        color = Color(0xFF999999),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Draws one row per entry, using an eager forEach instead of a lazy list, so long
                // item lists are all composed at once. If items is empty, the card shows only the
                // count row, the time and the tag.
                wrapper.record.items.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it.name,
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 14.sp,
                        )
                        Text(
                            text = "x${it.count}",
                            color = Color(0xFF999999),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // Align.End applies within the card column, so the time sits at the right edge
                // while the rows above span the full width.
                Text(
                    text = wrapper.timeStr,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 20.dp, end = 20.dp),
                    color = Color(0xFFC1C1C1),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                //快乐夺宝
                val isHappyMode = wrapper.record.mode == 0
                // As the last child, the tag sits at the card's bottom-left. Its 8 dp bottom-start
                // corner matches the card's rounding. A mode of 0 selects the first colour and
                // label, and any other value selects the second.
                Box(
                    Modifier
                        .size(70.dp, 20.dp)
                        .background(
                            color = Color(if (isHappyMode) 0xFF478BF0 else 0xFFA765C7),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                bottomStart = 8.dp,
                                topEnd = 20.dp,
                                bottomEnd = 0.dp
                            )
                        ), Alignment.Center
                ) {
                    Text(
                        text = if (isHappyMode) "快乐夺宝" else "幸运夺宝",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

}
