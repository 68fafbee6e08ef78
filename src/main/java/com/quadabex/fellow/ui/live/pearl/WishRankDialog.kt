/*
 * Shows a bottom-anchored chat-room dialog with a paged ranking of wish winners in four tiers,
 * drawn with Compose inside a ComposeView. initViews builds the view model from the room
 * activity's lifecycle scope and attaches the ComposeView. Page then draws a back icon, the tier
 * tabs, a scrolling notice and the ranking list. selectTab is Compose state read by the tabs, the
 * notice and List, so changing it recomposes all three. List asks the view model for the selected
 * tier's pager and champion, and it refreshes the pager whenever a different one comes back.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources
import android.widget.RelativeLayout
import android.content.Context
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.PagedList
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmAvatar
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmFixedTabLayout
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.DataWishRank
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog

class WishRankDialog : ChatRoomBaseViewDialog() {

    /**
     * Tab order defines the selectTab values 0 to 3 that the notice text and getPagerAndChampion
     * interpret.
     */
    private val titles = listOf("基础榜", "初级榜", "中级榜", "高级榜")

    /**
     * Assigned in initViews only when a room activity is present, and List reads it during
     * composition. So a room activity must exist before the content is composed.
     */
    private lateinit var viewModel: WishRankViewModel

    /**
     * Backed by mutableIntStateOf so composables that read it recompose on change. The setter is
     * private, so only the tab callback in Page changes it.
     */
    var selectTab: Int by mutableIntStateOf(0)
        private set

    override fun initViews(context: Context) {
        super.initViews(context)

        // Drag-to-dismiss is off and the mask is fully transparent, so the back icon's
        // dismissAnimated is the close action this view offers.
        setEnableDragDismiss(false)
        backgroundMaskAlpha = 0f

        val roomActivity = this.roomActivity
        if (roomActivity != null) {
            viewModel = WishRankViewModel(roomActivity.lifecycleScope)
        }

        ComposeView(context).apply {
            setContent {
                SmCompositionLocalProvider {
                    Page()
                }
            }
            // Converts 462dp to pixels with the system display density. For example, a density of
            // 3.0 gives 1386 px.
            val dp462 = (462 * Resources.getSystem().displayMetrics.density).toInt()
            // Full width and aligned to the container's bottom, so the panel sits over the lower
            // part of the room screen.
            container.addView(this, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp462).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })
        }
    }

    @Composable
    fun Page() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                RImage(resId = R.mipmap.ic_back_white, scale = ContentScale.Inside, modifier = Modifier
                    .size(44.dp)
                    .clickable {
                        dismissAnimated()
                    })
                // The callback writes the tapped index back into selectTab, which drives the
                // notice and the list below.
                SmFixedTabLayout(
                    titles = titles,
                    selectedIndex = selectTab,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 60.dp),
                    onSelect = {
                        selectTab = it
                    }
                )
            }
            // remember has no keys, but derivedStateOf reads selectTab, so the text is recomputed
            // when the tab changes. For example, selectTab 2 picks the 中级 wording. The else branch
            // covers 3 and any other value.
            val message = remember {
                derivedStateOf {
                    "每日6:00更新 兑换${ when (selectTab) {
                        0 -> "基础"
                        1 -> "初级"
                        2 -> "中级"
                        else -> "高级"
                    } }礼盒中奖的用户可以上榜，排名和奖品价值有关"
                }
            }
            // basicMarquee with Int.MAX_VALUE iterations keeps an overflowing notice scrolling for
            // as long as it is shown.
            Text(
                text = message.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, start = 32.dp, end = 32.dp)
                    .basicMarquee(Int.MAX_VALUE),
                color = Color.White,
                fontSize = 12.sp,
            )
            List()
        }
    }

    @Composable
    private fun List() {
        val vm = viewModel
        // The pager and the optional champion both come from the view model for the current tab,
        // so a tab change swaps both.
        val (pager, champion) = vm.getPagerAndChampion(selectTab)
        // Keyed on the pager object, so refresh runs on first composition and whenever the tab
        // yields a different pager. If the same instance comes back, no refresh is triggered.
        LaunchedEffect(pager) {
            pager.load()
        }
        // A fresh scroll state per pager puts each newly shown tier at the top instead of reusing
        // another tier's scroll position.
        val listState = remember(pager) { LazyListState() }
        PagedList(
            pager,
            listState = listState,
            contentPadding = PaddingValues(horizontal = 15.dp),
        ) {
            // The champion is drawn first with index 0, so it gets the first-place icon. The paged
            // entries are numbered after it.
            champion?.let {
                item { RankItem(0, it) }
            }
            // Items are keyed by id, so ids must be unique within pager.list. The champion row has
            // no key.
            itemsIndexed(pager.list, key = { _, item -> item.id }) { indexed, item ->
                RankItem(index = indexed + (if (champion != null) 1 else 0), rank = item)
            }
        }
    }

    @Composable
    fun RankItem(index: Int, rank: DataWishRank) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indices 0 to 2 show medal images. Later rows show the one-based position, for
            // example index 3 shows "4".
            Box(modifier = Modifier.size(28.dp, 22.dp), contentAlignment = Alignment.Center) {
                when {
                    index < 3 -> {
                        RImage(
                            resId = when (index) {
                                0 -> R.mipmap.ic_rank1
                                1 -> R.mipmap.ic_rank2
                                else -> R.mipmap.ic_rank3
                            },
                            modifier = Modifier
                                .size(20.dp, 22.dp)
                        )
                    }
                    else -> {
                        Text(
                            text = (index + 1).toString(),
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                // placeholder entries carry the user id "fake" and get the default avatar
                if (rank.user.id == "fake") {
                    RImage(
                        resId = R.mipmap.head_default_man,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                    )
                } else {
                    SmAvatar(user = rank.user, modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .clickable {
                            // Does nothing when currentFragment is null.
                            currentFragment?.showUserDialog(rank.user)
                        })
                }
            }
            // A null nickname shows as empty text. weight(1f) gives the name the width left
            // between the avatar and the gift row, with ellipsis on overflow.
            Text(
                text = rank.user.nickname ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp, end = 12.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Fixed at 128dp, which exactly fits three 40dp gift boxes plus two 4dp gaps. The
            // gifts are packed toward the end.
            Row(
                modifier = Modifier.size(128.dp, 40.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                verticalAlignment = Alignment.Top,
            ) {
                // Only the first three gifts are drawn, and any further entries are not shown.
                rank.gifts.take(3).forEach {
                    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                        SmImage(
                            url = it.item.thumb,
                            modifier = Modifier
                                .fillMaxSize()
                        )
                        // The count label sits in the box's bottom-end corner. For example, a
                        // count of 5 reads "x5".
                        StrokeText(
                            "x${it.count}",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(bottom = 4.dp)
                        )
                    }
                }
            }
        }
    }
}
