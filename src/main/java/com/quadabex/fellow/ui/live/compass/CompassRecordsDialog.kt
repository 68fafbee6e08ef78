/*
 * Shows a bottom-sheet dialog that lists compass participation records in Compose, using two paged
 * lists chosen by the isTabAdvanced state. The fragment builds one Pager per tab up front, both
 * tied to its lifecycleScope. RecordList picks one of them on each recomposition and runs
 * recordListEffect for it in a LaunchedEffect. Each row sums its awards into a total value,
 * formats the record's timestamp and lays the award icons out in a horizontally scrollable strip.
 * A count badge is drawn over the row's top-start corner.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.model.DataCompassRecord
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import java.util.Date

class CompassRecordsDialog(initialIsTabAdv: Boolean = false) : FixedBottomSheetDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager, initialIsTabAdv: Boolean) {
            // The "compass_records" tag is the name this dialog is added under in the given
            // FragmentManager.
            CompassRecordsDialog(initialIsTabAdv).show(fragmentManager, "compass_records")
        }
    }

    /**
     * This is backed by Compose snapshot state, so assigning it from outside recomposes
     * RecordList, which then shows the other tab's pager.
     */
    var isTabAdvanced: Boolean by mutableStateOf(initialIsTabAdv)
    /**
     * Both pagers live as long as the dialog, so switching tabs back and forth keeps each one's
     * already loaded list instead of rebuilding it.
     */
    private val advPager = Pager(lifecycleScope, false, advPagerBlock())
    private val priPager = Pager(lifecycleScope, false, priPagerBlock())

    override fun getTheme() = R.style.BottomSheetDialogTransparent_NoDim

    /**
     * The height is 522 dp converted to pixels with the system display density, so a density of
     * 3.0 gives 1566 px.
     */
    override fun getHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SmCompositionLocalProvider { RecordList() }
        }
    }

    @Composable
    private fun RecordList() = CompassBox(
        Modifier
            .padding(top = 48.dp)
            .fillMaxSize(),
        R.mipmap.compass_pager_bg_2,
    ) {
        // The tab flag is read inside composition, so this line is where a change to isTabAdvanced
        // takes effect.
        val pager = if (isTabAdvanced) advPager else priPager

        // The effect is keyed on the pager instance, so it is cancelled and restarted only when
        // the selected tab changes, not on every recomposition.
        LaunchedEffect(pager) {
            recordListEffect(pager)
        }

        // The 60 dp bottom padding leaves room for the footer text below. The empty emptyContent
        // means nothing is drawn when a pager has no records.
        PagedList(
            pager,
            Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 60.dp)
                .fillMaxSize(),
            spacedBy = 8.dp,
            emptyContent = {},
        ) {
            items(pager.list) { record ->
                RecordItem(record)
            }
        }

        // The footer is aligned inside CompassBox rather than the list, so it stays fixed at 28 dp
        // from the bottom while the records scroll.
        Text(
            "仅展示近100条参与记录",
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 28.dp),
            Color(0xFF855D2D),
            fontSize = 10.sp,
        )
    }

    /**
     * Only the top-start corner is rounded. The other three corners are clipped square.
     */
    @Composable
    private fun RecordItem(model: DataCompassRecord) = Box(
        Modifier
            .fillMaxWidth()
            .height(55.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            ),
    ) {
        val radiusColor = Color(0xFFE6C290)
        // The border is drawn first and the 1 dp padding comes before the background, so the fill
        // sits inside the border without covering it.
        Box(
            Modifier
                .fillMaxSize()
                .border(1.dp, radiusColor)
                .padding(1.dp)
                .background(Color(0xFFFFEACB))
        )
        Row(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.width(160.dp),
            ) {
                // The total is the sum of count times coin_count over all awards, starting from 0.
                // For example, awards of 2×10 and 1×5 give 25, and an empty values list gives 0.
                val totalValue = model.values.fold(0) { c, v -> c + v.count * v.coin_count }
                Text(
                    text = "价值${totalValue}钻",
                    color = Color(0xFF4C3E19),
                    fontSize = getTextSp(12f),
                    fontWeight = FontWeight.Medium,
                )
                // created_at is multiplied by 1000 to turn seconds into the milliseconds that Date
                // expects, and only then converted to Long.
                Text(
                    text = DateUtil.format(
                        Date((model.created_at * 1000).toLong()),
                        "MM/dd HH:mm:ss",
                    ),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFF4C3E19),
                    fontSize = getTextSp(11f),
                    fontWeight = FontWeight.Medium,
                )
            }
            // spacedBy with Alignment.End pushes the icons to the right edge when they fit. The
            // horizontal scroll lets a longer award list run past the width.
            Row(
                Modifier
                    .padding(start = 10.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                Arrangement.spacedBy(2.dp, Alignment.End),
                Alignment.Top,
            ) {
                model.values.forEach { award ->
                    CompassAwardItem(award.item, award.count, modifier = Modifier.size(38.dp))
                }
            }
        }
        // The badge is declared last in the outer Box, so it draws on top of the row at its
        // top-start corner.
        Box(
            Modifier.size(68.dp, 23.dp)
        ) {
            RImage(R.mipmap.compass_record_dig_count_bg, modifier = Modifier.fillMaxSize())
            // The text area is 19 dp tall inside the 23 dp badge, so the count is centred in the
            // upper part of the background image.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(19.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "探宝${model.count}次",
                    color = Color.White,
                    fontSize = getTextSp(12f),
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }

}
