/*
 * Shows a bottom sheet that ranks users by compass count, with all its UI built in Compose inside
 * a ComposeView. Three Pager instances load rank pages through ApiService.compassRank, each with a
 * different argument pair. Two of them feed the audience view, and the level tabs switch between
 * them; the third feeds the broadcaster view. Which view appears depends on isTabBroadcaster, and
 * which audience tab appears depends on isTabAdvanced; both are snapshot state, so changing either
 * one recomposes RankContent. Each pager makes its first load from a LaunchedEffect, and only
 * while its list is still empty. The audience pagers also keep the viewer's own entry from their
 * response so it can be pinned below the list.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.ViewHolder
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmAvatar
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.model.DataCompassRankItem
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.rx2.awaitSingle

/**
 * Content, loaders and tab state all live on this instance, so they last only as long as the
 * fragment object.
 */
class CompassRankDialog : FixedBottomSheetDialogFragment() {

    companion object {
        /**
         * Every call builds a new dialog with new pagers, so nothing loaded by an earlier dialog
         * is reused.
         */
        fun show(fragmentManager: FragmentManager) {
            CompassRankDialog().show(fragmentManager, "compass_rank")
        }
    }

    /**
     * Converts 522 dp to pixels with the system display density and truncates the result; for
     * example, density 2.75 gives 1435.5, which becomes 1435 px.
     */
    override fun getHeight(): Int = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // SmCompositionLocalProvider wraps RankContent, so whatever it provides is in scope for
        // every rank composable below it.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    RankContent()
                }
            }
        }
    }

    /**
     * Picks the audience data: false uses priPager and priMine, true uses advPager and advMine.
     */
    private var isTabAdvanced by mutableStateOf(false)
    /**
     * Public switch between the broadcaster list and the audience list; RankContent reads it on
     * every composition, so setting it while the sheet is shown swaps the content.
     */
    var isTabBroadcaster by mutableStateOf(false)

    /**
     * Each load calls compassRank(2, 1), waits for the Rx single and returns the response data as
     * the page. advMine is written only while it is still null, so later pages never replace the
     * viewer's entry.
     */
    private val advPager: Pager<DataCompassRankItem> = Pager(lifecycleScope, false) {
        val rank = ApiService.api.compassRank(2, 1).awaitSingle().data!!
        if (advMine == null) advMine = rank.me
        rank
    }
    /**
     * Stays null until a response carries a me entry; if the first response has none, a later page
     * may still fill it.
     */
    private var advMine: DataCompassRankItem? by mutableStateOf(null)

    /**
     * Same flow as advPager but calls compassRank(1, 1) and records the viewer's entry in priMine.
     */
    private val priPager: Pager<DataCompassRankItem> = Pager(lifecycleScope, false) {
        val rank = ApiService.api.compassRank(1, 1).awaitSingle().data!!
        if (priMine == null) priMine = rank.me
        rank
    }
    private var priMine: DataCompassRankItem? by mutableStateOf(null)

    /**
     * Calls compassRank(1, 2) and keeps no viewer entry, so the broadcaster view has no pinned
     * row.
     */
    val broadcasterPager: Pager<DataCompassRankItem> = Pager(lifecycleScope, false) {
        ApiService.api.compassRank(1, 2).awaitSingle().data!!
    }

    @Composable
    fun RankContent() {
        // Content starts 48 dp below the top of the sheet, on the compass_pager_bg_2 background,
        // and the column holds exactly one of the two views.
        CompassBox(
            Modifier
                .padding(top = 48.dp)
                .fillMaxSize(), R.mipmap.compass_pager_bg_2
        ) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (isTabBroadcaster) BroadcasterContent()
                else AudienceContent()
            }
        }
    }

    /**
     * Stacks the tab header, the paged list, the pinned viewer row and a 44 dp bottom gap. It
     * extends ColumnScope so the list can use weight(1f) and take the height the fixed rows leave.
     */
    @Composable
    private fun ColumnScope.AudienceContent() {
        // The tabs and the caption share one 26 dp Box: the tabs sit at the start and the caption
        // is aligned to the end.
        Box(
            Modifier
                .padding(horizontal = 28.dp)
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(26.dp)) {
            LevelTabs()
            Text(
                "今日获得礼物总价值排行TOP10", Modifier.align(Alignment.CenterEnd),
                color = Color(0xFF855D2D), fontSize = 11.sp, fontWeight = FontWeight.Medium
            )
        }

        // The pager and the pinned row are chosen from the same flag, so they always belong to the
        // same tab.
        val pager = if (isTabAdvanced) advPager else priPager
        // Keyed on the pager, so switching tabs restarts this effect. Because of the empty check,
        // a tab that was loaded before is not fetched again when the user comes back to it.
        LaunchedEffect(pager) {
            if (pager.list.isEmpty()) pager.firstLoad(showLoading = false)
        }

        // Padding comes before background, so the brown panel starts 8 dp below the header and is
        // inset 24 dp on each side.
        PagedList(
            pager,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .animateContentSize()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp)
                .background(Color(0xFF9D621E), shape = RoundedCornerShape(4.dp)),
            itemSpacing = 4.dp,
            padding = PaddingValues(4.dp),
            onLoadFooter = { ViewHolder.defMoreFooter() }
        ) {
            // The list index is passed as the rank, so the first item is place 0 and gets the
            // first medal in RankIndex.
            itemsIndexed(pager.list) { index, item ->
                AudienceRankItem(
                    index, item,
                    Modifier.background(Color(0xffff5a38)).border(1.dp, Color(0xffffe1d2))
                )
            }
        }

        // it.rank goes straight to RankIndex, which treats it as zero-based: rank 4 shows as 5 and
        // rank 120 shows as 99+. Nothing is drawn while the entry is null.
        val mine = if (isTabAdvanced) advMine else priMine
        mine?.let { AudienceRankItem(it.rank, it, Modifier.padding(start = 28.dp, end = 28.dp, top = 8.dp)
            .background(Color(0xFFDAA668)).border(1.dp, Color(0xFFFFDBAA))) }

        Spacer(Modifier.height(44.dp))
    }

    /**
     * Audience row: the shared RankWrapper layout plus a trailing pill showing the compass icon
     * and rankCount, so rankCount 12 reads x12. The caller's background and border are applied
     * before the row's own size and padding.
     */
    @Composable
    fun AudienceRankItem(rank: Int, item: DataCompassRankItem, modifier: Modifier) {
        RankWrapper(rank, item, modifier) {
            Box(Modifier.padding(horizontal = 4.dp).border(0.8.dp, Color(0xffff8e1e), RoundedCornerShape(4.dp))
                .background(Color(0xffffecd6), RoundedCornerShape(4.dp)).padding(1.dp), contentAlignment = Alignment.Center) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RImage(
                        R.mipmap.compass,
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(Modifier.width(2.dp))
                    ShadowText(
                        "x${item.rankCount}", 11.sp,
                        Color.Black.copy(alpha = .5f), offsetY = 2f,
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color(0xffffecbc),
                                    Color(0xffffb938)
                                )
                            ), textAlign = TextAlign.End, lineHeight = 24.sp
                        )
                    )
                }
            }
        }
    }

    /**
     * The caller's modifier is applied first, then full width, a fixed 56 dp height and the inner
     * padding. The nickname takes weight(1f), so it fills the leftover width and is cut with an
     * ellipsis on one line while the trailing content stays whole; a null nickname shows as empty
     * text.
     */
    @Composable
    private fun RankWrapper(
        rank: Int, item: DataCompassRankItem, modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        Row(
            modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 12.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            RankIndex(rank)

            SmAvatar(
                item.user, Modifier
                    .padding(start = 8.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, Color(0xFF855D2D), CircleShape)
            )
            Text(
                item.user.nickname ?: "", Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f), color = Color(0xFF4C3E19),
                fontSize = 11.sp, fontWeight = FontWeight.Medium,
                maxLines = 1, overflow = TextOverflow.Ellipsis
            )
            content()
        }
    }

    @Composable
    private fun RankIndex(rank: Int) {
        Box(
            Modifier.size(36.dp, 32.dp),
            contentAlignment = Alignment.Center
        ) {
            // Ranks 0 to 98 map to places 1 to 99; any other value, including a negative one,
            // shows as 99+.
            if (rank in 0..98) {
                // the first three places use medal images instead of numbers
                if (rank < 3) {
                    RImage(
                        when (rank) {
                            0 -> R.mipmap.compass_rank_0
                            1 -> R.mipmap.compass_rank_1
                            else -> R.mipmap.compass_rank_2
                        }, modifier = Modifier.fillMaxSize()
                    )
                } else {
                    RImage(R.mipmap.compass_rank_bg, modifier = Modifier.fillMaxSize())
                    // Shows rank + 1 over the badge image, so rank 3 shows 4 and rank 98 shows 99.
                    Text(
                        text = "${rank + 1}", color = Color(0xFF4C3E19),
                        fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                }
            } else {
                Text(
                    text = "99+", color = Color(0xFF4C3E19),
                    fontSize = 14.sp, fontWeight = FontWeight.Medium
                )
            }
        }
    }

    /**
     * Broadcaster view: a column header bar, the broadcasterPager list and a caption at the bottom, with no
     * pinned viewer row.
     */
    @Composable
    private fun ColumnScope.BroadcasterContent() {
        // The three labels share one Box and are placed at the start, centre and end, matching the
        // rank, nickname and count positions in BroadcasterRankItem rows.
        Box(
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
                .height(28.dp)
                .border(1.dp, Color(0xFFE6C290), RoundedCornerShape(4.dp))
                .background(color = Color(0xFF9D621E), shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp)
        ) {
            Text(
                "排名", Modifier.align(Alignment.CenterStart),
                color = Color(0xFFFFCB42), fontSize = getTextSp(14f),
                fontWeight = FontWeight.Medium
            )
            Text(
                "主播昵称", Modifier.align(Alignment.Center),
                color = Color(0xFFFFCB42), fontSize = getTextSp(14f),
                fontWeight = FontWeight.Medium
            )
            Text(
                "指南针数量", Modifier.align(Alignment.CenterEnd),
                color = Color(0xFFFFCB42), fontSize = getTextSp(14f),
                fontWeight = FontWeight.Medium
            )
        }

        // Keyed on Unit, so it runs each time this view enters composition; the empty check stops
        // a refetch when the user returns to this view.
        LaunchedEffect(Unit) {
            if (broadcasterPager.list.isEmpty()) broadcasterPager.firstLoad(showLoading = false)
        }

        PagedList(
            broadcasterPager,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp)
                .background(Color(0xFF9D621E), shape = RoundedCornerShape(4.dp)),
            itemSpacing = 4.dp,
            padding = PaddingValues(4.dp),
            onLoadFooter = { ViewHolder.defMoreFooter() }
        ) {
            // As in the audience list, the index is used as the zero-based rank.
            itemsIndexed(broadcasterPager.list) { index, item ->
                BroadcasterRankItem(index, item)
            }
        }

        // align(CenterHorizontally) comes from ColumnScope, which is why this function is an
        // extension on it.
        Text(
            "今日收到指定礼物排行TOP10", Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 6.dp, bottom = 28.dp),
            color = Color(0xFF855D2D), fontSize = TextUnit(10f, TextUnitType.Sp)
        )
    }

    /**
     * Broadcaster row: the trailing Box holds three overlapping groups placed by alignment.
     * rankCount sits at the end, the optional title tag and sendCount sit in the centre, and the
     * optional level badge and sumCount sit at the start. A second avatar of the same user follows
     * the Box at the row's right end.
     */
    @Composable
    fun BroadcasterRankItem(rank: Int, item: DataCompassRankItem) {
        RankWrapper(
            rank,
            item,
            Modifier
                .background(Color(0xFFFFEACB))
                .border(1.dp, Color(0xFFE6C290))
        ) {
            // This Box has no weight, so it is measured before the weighted nickname, which
            // shrinks to make room for it.
            Box(
                Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .heightIn(min = 24.dp)
            ) {
                Text(
                    "${item.rankCount}", Modifier.align(Alignment.CenterEnd),
                    color = Color(0xff4a4a4a), fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Row(
                    Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // A null or blank title draws no tag, so the compass count stands alone in the
                    // centre row.
                    item.title?.takeIf { it.isNotBlank() }?.let {
                        SimpleTagText(
                            it, color = Color(0xffece7e6),
                            backgroundBrush = Brush.horizontalGradient(colors = listOf(Color(0xff4a4a4a), Color(0xff7c7c7c))),
                            textStyle = TextStyle(lineHeight = 14.sp)
                        )
                    }

                    // The count label sits over the centre of the compass image, inside a
                    // translucent white pill.
                    Box(contentAlignment = Alignment.Center) {
                        RImage(R.mipmap.compass_big, modifier = Modifier.size(28.dp))
                        Box(
                            Modifier
                                .clip(CircleShape)
                                .background(Color.White.copy(alpha = .8f))
                                .padding(2.dp, 0.dp)
                        ) {
                            ShadowText(
                                "x${item.sendCount}", 11.sp, Color.Black.copy(alpha = .8f),
                                offsetY = 2f,
                                style = TextStyle(
                                    brush = Brush.linearGradient(colors = listOf(Color(0xffffecbc), Color(0xffffb938))),
                                    fontFamily = DinAlternateBold,
                                    lineHeight = 11.sp
                                )
                            )
                        }
                    }
                }

                Row(
                    Modifier.align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no level, the 55 dp badge slot is skipped and the bill graphic moves to
                    // the start of the row.
                    item.level?.let {
                        Box(Modifier.width(55.dp)) {
                            CompassAnchorLevel(
                                it,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // The Row has the same 13 dp height as the bill image and overlays it,
                    // starting 4 dp in from its left edge.
                    Box {
                        RImage(R.mipmap.compass_bill, modifier = Modifier.height(13.dp))
                        Row(
                            Modifier
                                .height(13.dp)
                                .padding(start = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RImage(R.mipmap.compass, modifier = Modifier.size(12.dp, 11.dp))
                            Spacer(modifier = Modifier.width(1.dp))
                            ShadowText(
                                "x${item.sumCount}", 10.sp, Color.Black.copy(alpha = .8f),
                                offsetY = 1.5f,
                                style = TextStyle(
                                    brush = Brush.linearGradient(colors = listOf(Color(0xffffecbc), Color(0xffffb938))),
                                    fontFamily = DinAlternateBold,
                                    lineHeight = 10.sp, textAlign = TextAlign.End
                                )
                            )
                        }
                    }
                }
            }

            // Inset 6 dp from the row's end, with a pink border instead of the brown one used in
            // RankWrapper.
            SmAvatar(
                item.user, Modifier
                    .padding(end = 6.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .border(0.5.dp, Color(0xffff388d), CircleShape)
            )
        }
    }

    @Composable
    private fun LevelTabs() {
        // The 136 dp track is split into two 68 dp halves, one for each tab.
        Box(
            Modifier
                .size(136.dp, 26.dp)
                .background(Color(0xFFCFAF8A), shape = CircleShape)
        ) {
            // sliding highlight behind the selected tab
            val progress by animateDpAsState(if (isTabAdvanced) 68.dp else 0.dp)
            // The highlight moves by animating its x offset between 0 and 68 dp, one tab width.
            // The offset lambda is read at placement, so each animation frame only moves the
            // highlight and does not recompose.
            Box(
                Modifier
                    .offset { IntOffset(progress.roundToPx(), 0) }
                    .size(68.dp, 26.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFFFC329), Color(0xFFE09503))),
                        shape = CircleShape
                    )
            )
            // The labels are drawn after the highlight so they stay on top. A click only sets
            // isTabAdvanced; the pager swap and the slide both follow from that state.
            LevelTabItem("初级探宝", isTabAdvanced.not(), Modifier.clickable {
                isTabAdvanced = false
            })
            // The 68 dp start padding moves this label into the right half, and clickable comes
            // after the padding, so only the label's own 68 by 26 dp area reacts to taps.
            LevelTabItem("高级探宝", isTabAdvanced, Modifier
                .padding(start = 68.dp)
                .clickable {
                    isTabAdvanced = true
                })
        }
    }

    /**
     * Each cell is 68 by 26 dp, the same size as the highlight, so the text is centred over it;
     * the colour shows whether the tab is selected.
     */
    @Composable
    private fun LevelTabItem(text: String, isTabSelected: Boolean, modifier: Modifier = Modifier) {
        Box(modifier.size(68.dp, 26.dp), contentAlignment = Alignment.Center){
            Text(
                text, color = if (isTabSelected) Color(0xFF662C14) else Color(0xFF4C3E19),
                fontSize = getTextSp(13f),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
