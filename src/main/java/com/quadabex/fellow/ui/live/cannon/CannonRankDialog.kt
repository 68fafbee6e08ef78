/*
 * Shows a bottom-sheet ranking of lucky-gift diamond totals, drawn entirely with Compose inside a
 * ComposeView. onCreateView hosts Header, which stacks images, a back button that dismisses the
 * sheet, a day toggle that flips isCurDay and a rules button that sets ruleDialogShowing.
 * RankRuleDialog, composed first inside Header, reads that flag to open or close a Dialog. All UI
 * state lives in mutableStateOf fields on the fragment, so writes from click handlers or pager
 * loaders cause recomposition. Two pagers fetch the current-day ranking (argument 0) and the
 * previous-day ranking (argument 1) and keep the viewer's own entry, RankItem draws one row, and
 * HeaderNestedScrollConnection clamps a collapsing offset.
 */
package com.quadabex.fellow.ui.live.cannon

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmAvatar
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.DataCannonRankItem
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.rx2.awaitSingle

class CannonRankDialog : FixedBottomSheetDialogFragment() {

    /**
     * DialogFragment uses this style resource when it creates the sheet's dialog window.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent_NoDim

    /**
     * 当前幸运礼物排行榜 & 前一天幸运礼物排行榜
     */
    var isCurDay by mutableStateOf(true)

    /**
     * Loader for the current day: it always calls cannonRank with 0 and returns the response's
     * data, and the !! makes a null data field throw inside the loader.
     */
    val curPager = Pager<DataCannonRankItem>(lifecycleScope, false) {
        // apply returns the data unchanged. The block copies me into curMine only while curMine is
        // null, so later loads never replace a recorded rank, and a null me lets the next load try
        // again.
        ApiService.api.cannonRank(0).awaitSingle().data!!.apply {
            //记录下我本人的排名
            if (curMine == null) curMine = me
        }
    }

    /**
     * The viewer's current-day entry, held as Compose state so readers recompose once a load fills
     * it in.
     */
    var curMine by mutableStateOf<DataCannonRankItem?>(null)

    /**
     * Same as curPager but for the previous day: it requests cannonRank with 1 and fills preMine.
     */
    val prePager = Pager<DataCannonRankItem>(lifecycleScope, false) {
        ApiService.api.cannonRank(1).awaitSingle().data!!.apply {
            //记录下我本人的排名
            if (preMine == null) preMine = me
        }
    }

    var preMine by mutableStateOf<DataCannonRankItem?>(null)

    /**
     * 规则说明
     */
    private val rankRuleTextList = listOf(
        "1.活动礼物:所有幸运礼物",
        "2.榜单统计:根据用户每日获得的幸运礼物总赠钻数进行排名",
        "3.今日最佳:用户当日单次获得的最大赠钻数据",
        "4.注意事项",
        "(1)活动数据统计时间为每日00:00-23:59",
        "(2)榜单统计用户“幸运礼物”玩法当日所获得总赠钻数和最佳倍数",
        "(3)本榜单仅作为玩法数据披露，无任何奖励机制",
        "(4)本活动与苹果公司无关",
        "本玩法模仿blued app的幸运礼炮、幸运挖矿、幸运糖果礼物玩法"
    )

    /**
     * The rules button sets this true, and both the Dialog's dismiss callback and its close icon
     * set it false, which drops the Dialog on the next recomposition.
     */
    private var ruleDialogShowing by mutableStateOf(false)

    override fun getHeight(): Int {
        // Converts a fixed 580 dp height to pixels with the system density. At density 3.0 this
        // gives 1740, and toInt truncates any fraction.
        return (580 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // SmCompositionLocalProvider wraps Header, so everything Header draws is composed inside
        // the locals it provides.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Header(Modifier)
                }
            }
        }
    }

    /**
     * 排行榜视图
     * [inPlate] 用于小面版
     */
    @Composable
    fun RankItem(i: Int, item: DataCannonRankItem, inPlate: Boolean = false) {
        // The row runs left to right: rank, avatar, a name column and the diamond total. The
        // column's weight(1f) takes the leftover width, which pins the total to the end.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // i is zero-based, so index 0 shows "1", and a negative index shows 未上榜 (not ranked).
            // widthIn gives at least 24 dp so avatars line up across rank widths.
            Text(
                if (i < 0) "未上榜" else (i + 1).toString(),
                Modifier.widthIn(24.dp),
                color = Color.White,
                fontSize = if (inPlate) 13.sp else 15.sp,
            )
            // Modifier order matters here. The outer padding spaces the avatar and size fixes it,
            // then border draws a translucent ring, the 1 dp padding keeps the picture inside that
            // ring, and clip makes it round. inPlate shrinks the avatar from 50 dp to 40 dp but
            // widens its start gap from 10 dp to 20 dp.
            SmAvatar(
                item.user,
                Modifier
                    .padding(
                        start = if (inPlate) 20.dp else 10.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .size(if (inPlate) 40.dp else 50.dp)
                    .border(1.dp, Color(0x80FFFFFF), CircleShape)
                    .padding(1.dp)
                    .clip(CircleShape)
            )
            Column(Modifier
                .padding(horizontal = 15.dp)
                .weight(1f)) {
                Text(
                    item.user.nickname ?: "",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The badge appears only when max_rate is positive, so rows without a best
                // multiplier show just the name.
                if (item.max_rate > 0) {
                    Row(
                        Modifier
                            .padding(top = 4.dp)
                            .height(18.dp)
                            .background(Color(0x33FFFFFF), RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SmImage(item.gift?.icon, modifier = Modifier.size(14.dp))
                        // The prefix follows the shared isCurDay toggle. For example, max_rate 50
                        // on the current day reads 今日最佳50倍.
                        Text(
                            "${if (isCurDay) "今日" else "昨日"}最佳${item.max_rate}倍",
                            color = Color(0xFFFFE75F),
                            fontSize = 9.sp,
                        )
                    }
                }
            }
            // For example, value 1200 shows 1200赠钻.
            Text(
                "${item.value}赠钻",
                color = Color(0xFFFFE75F),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    @Composable
    fun Header(modifier: Modifier) {
        // Box children are drawn in declaration order, so later images and buttons paint over
        // earlier ones.
        Box(modifier) {
            // It emits nothing unless ruleDialogShowing is true, and Dialog opens its own window,
            // so its place in the Box does not affect layout.
            RankRuleDialog()
            RImage(R.mipmap.cannon_cloud, modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth())
            RImage(
                R.mipmap.cannon_gift, modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 109.dp)
                    .size(width = 189.dp, height = 157.dp))
            // dismissAllowingStateLoss closes the sheet even after state has been saved, where
            // plain dismiss would throw.
            RImage(
                R.mipmap.ic_back_white,
                scale = ContentScale.Inside,
                modifier = Modifier
                    .padding(start = 4.dp, top = 8.dp)
                    .size(40.dp)
                    .clickable { dismissAllowingStateLoss() })
            RImage(R.mipmap.cannon_rainbow, modifier = Modifier
                .padding(start = 58.dp, top = 20.dp)
                .size(width = 180.dp, height = 45.dp))
            RImage(
                R.mipmap.cannon_rank_title, modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 36.dp)
                    .size(width = 240.dp, height = 47.62.dp))
            // A day toggle at the left edge, rounded only on its right side. Each tap inverts
            // isCurDay, which relabels this chip and every RankItem badge.
            Box(
                modifier = Modifier
                    .padding(top = 100.dp)
                    .size(width = 64.dp, height = 25.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 15.dp,
                            bottomEnd = 15.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .clickable { isCurDay = !isCurDay },
                Alignment.Center,
            ) {
                // Crossfade keys on isCurDay and fades between the two labels instead of swapping
                // them instantly.
                Crossfade(isCurDay) {
                    Text(if (it) "今日🔥" else "昨日🔥", color = Color(0xFF7F0062), fontSize = 14.sp)
                }
            }
            // The rules button is mirrored at the right edge with left-side rounding. It only sets
            // the flag that RankRuleDialog reads.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 100.dp)
                    .size(width = 64.dp, height = 25.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = 15.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 15.dp
                        )
                    )
                    .clickable {
                        ruleDialogShowing = true
                    },
                Alignment.Center,
            ) {
                Text("规则说明", color = Color(0xFF7615E2), fontSize = 12.sp)
            }
        }
    }

    @Composable
    private fun RankRuleDialog() {
        // Returning early leaves the Dialog out of composition, so it closes as soon as the flag
        // turns false.
        if (!ruleDialogShowing) {
            return
        }
        // The first argument is onDismissRequest, called on back press or a tap outside. It clears
        // the flag so the state and the window stay in step.
        Dialog(
            {
                ruleDialogShowing = false
            },
        ) {
            Column(
                Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(260.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
            ) {
                Box(Modifier
                    .fillMaxWidth()
                    .height(44.dp)) {
                    Text(
                        "规则内容",
                        Modifier.align(Alignment.Center),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    RImage(R.mipmap.pop_close, Color.Black, modifier = Modifier
                        .padding(top = 10.dp, end = 10.dp)
                        .align(Alignment.TopEnd)
                        .clickable {
                            ruleDialogShowing = false
                        })
                }
                // The card is a fixed 260 dp and the title row takes 44 dp of it. The rules get
                // the rest, and verticalScroll lets longer text scroll there.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 15.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    for (text in rankRuleTextList) {
                        Text(
                            text,
                            Modifier.padding(bottom = 4.dp),
                            color = Color(0xFF5E5E68),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets a header of appBarHeight pixels collapse before the child consumes a scroll.
     * appBarOffset stays between -appBarHeight (fully collapsed) and 0.
     */
    class HeaderNestedScrollConnection(val appBarHeight: Float) : NestedScrollConnection {
        var appBarOffset by mutableFloatStateOf(0f)
            private set

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // scroll delta keeps its fractional pixels
            val delta = available.y
            // Worked example: with appBarHeight 200, offset -150 and y -80.6, delta is -80.6 and
            // newOffset is -230.6. The clamp gives -200, so consumed is -50 and -30.6 stays
            // available to the child.
            val newOffset = appBarOffset + delta
            val previousOffset = appBarOffset
            appBarOffset = newOffset.coerceIn(-appBarHeight, 0f)
            // Only the change actually applied is reported, and only on y, so horizontal motion
            // and anything past the clamp pass on.
            val consumed = appBarOffset - previousOffset
            return Offset(0f, consumed)
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // Each call creates a fresh instance and shows it under the tag lucky_cannon.
            CannonRankDialog().show(fragmentManager, "lucky_cannon")
        }
    }
}
