/*
 * Shows a bottom sheet of exchange records, drawn with Compose inside a ComposeView and paged
 * through the view model's pager. Each record becomes a row with a thumbnail, name and count,
 * time, a debris cost and a crystal icon picked by isWish. Records that have many_ins can be
 * tapped to open a list of gained items below them. Which rows are open is kept in
 * expandRecordsIds on the fragment, shared by every row, so it survives rows being scrolled away
 * and composed again.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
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
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.DataWishExchangeRecord
import com.quadabex.fellow.model.DataWishGain
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import java.util.Date

class WishRecordDialog : FixedBottomSheetDialogFragment() {

    companion object {

        fun show(fragmentManager: FragmentManager, isWish: Boolean) {
            WishRecordDialog().apply {
                arguments = Bundle().apply { putBoolean("isWish", isWish) }
            }.show(fragmentManager, "wishRecord")
        }
    }

    private val isWish by lazy { requireArguments().getBoolean("isWish", true) }

    /**
     * The factory gets the same isWish flag that picks the crystal icon in Item, so the list and
     * its icon stay matched.
     */
    private val viewModel: WishRecordViewModel by viewModels { WishRecordViewModelFactory(isWish) }

    /**
     * Ids of the records that are open. As a snapshot state list, adding or removing an id makes
     * the derivedStateOf in each Item recompute and redraw.
     */
    private val expandRecordsIds = mutableStateListOf<String>()

    override fun getHeight(): Int {
        // A fixed 522 dp turned into pixels with the system density. At density 3.0 this gives
        // 1566 px.
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Page()
                }
            }
        }
    }

    @Composable
    fun Page() {
        val pager = viewModel.pager
        PagedList(
            pager = pager,
            empty = {},
        ) {
            val records = pager.list
            // Items are keyed by record id, so a row's remembered state and animations follow its
            // record when the list changes. Ids must be unique within the list, as lazy list keys
            // must be.
            items(records.size, { records[it].id }) { i ->
                Item(record = records[i])
            }
            // The footer is added only when paging reports no more data and at least one record
            // exists, so an empty result shows just the empty slot.
            if (pager.loadAction == LoadAction.NoMore && pager.list.isNotEmpty()) {
                item {
                    // 提示
                }
            }
        }
    }

    @Composable
    fun Item(record: DataWishExchangeRecord) {
        // Recomputes only when expandRecordsIds changes. The remembered state belongs to this
        // keyed item.
        val expand by remember { derivedStateOf { expandRecordsIds.contains(record.id) } }
        // A null or empty many_ins makes the row fixed: the click does nothing and no arrow is
        // drawn.
        val canExpand = !record.many_ins.isNullOrEmpty()
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .clickable {
                        if (canExpand) {
                            // Toggles the row. remove returns true when the id was there, which
                            // closes it. Otherwise the id is added, which opens it.
                            if (!expandRecordsIds.remove(record.id)) {
                                expandRecordsIds.add(record.id)
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SmImage(url = record.shop_item.thumb, modifier = Modifier.size(50.dp))
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .padding(horizontal = 8.dp)
                ) {
                    Text(
                        text = "${record.shop_item.name}*${record.count}",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xFF271377),
                    )
                    // created_at is read as seconds and multiplied by 1000 for Date's
                    // milliseconds. For example, 1700000000 becomes 1700000000000 ms.
                    Text(
                        text = DateUtil.format(Date((record.created_at * 1000L).toLong()), "yyyy-MM-dd HH:mm:ss"),
                        fontSize = 11.sp,
                        color = Color(0xFF7A84E3),
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
                // The debris count is shown with a leading minus as the amount spent on this
                // exchange.
                Text(
                    text = "-${record.debris_count}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF271377),
                )
                RImage(
                    resId = if (isWish) R.mipmap.wish_crystal else R.mipmap.wish_crystal_1,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(16.dp)
                )
                if (canExpand) {
                    // The arrow rests at -180 degrees while closed and animates to 0 when opened.
                    val arrowRotation by animateFloatAsState(targetValue = if (expand) 0F else -180F, label = "arrowRotation")
                    RImage(
                        resId = R.mipmap.wish_record_arrow,
                        modifier = Modifier
                            .size(8.dp)
                            .rotate(arrowRotation)
                    )
                }
            }
            // The divider shows only while closed, so an open row runs straight into its gain
            // list.
            if (!expand) {
                Divider(color = Color(0xFF9EA6F4), thickness = 0.5.dp)
            }
            AnimatedVisibility(visible = expand) {
                Column {
                    // Gains are laid out eagerly in a plain Column, not lazily, and each one takes
                    // 40 dp.
                    record.many_ins?.forEach { GiftItem(gain = it) }
                }
            }
        }
    }

    @Composable
    fun GiftItem(gain: DataWishGain) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmImage(url = gain.item.thumb, modifier = Modifier.size(40.dp))
            // Item name followed by its count, for example "Rose x3".
            Text(
                text = "${gain.item.name} x${gain.count}",
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFF271377),
                modifier = Modifier.padding(start = 6.dp)
            )
        }
    }
}
