/*
 * Shows a fixed-height bottom sheet, built with Compose, for a dig-and-spin wheel game. All of its
 * data comes from a CompassTool held by the hosting ChatRoomActivity's view model. The sheet
 * stacks a header (tab switch, shovel count, more popup), a sliding notice, the 14-cell wheel with
 * a central bounty panel, and three dig buttons. Each section reads the tool's fields and follows
 * isTabAdvanced to choose between the primary and advanced sets. tool.start() runs once the view
 * exists and tool.stop() runs when the view is torn down. A dig tap checks the shovel cost against
 * shovelCount, then hands the chosen award list to startDigRoll inside launch, while rollingIndex
 * marks the highlighted cell.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.PopupState
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.SmPopup
import com.quadabex.fellow.compose.LoadingProgress
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.Logger
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

/**
 * The dialog keeps no game data of its own except rollingIndex; everything else is read from or
 * written to tool.
 */
class CompassDialog : FixedBottomSheetDialogFragment() {

    /**
     * Resolved on first use, which must come after the fragment is attached to a ChatRoomActivity.
     * requireActivity throws when the fragment is detached, and the cast fails under any other
     * host. The instance is held by the activity's view model rather than by this dialog.
     */
    val tool: CompassTool by lazy {
        (requireActivity() as ChatRoomActivity).viewModel.compassTool
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    /**
     * The height is 522 dp converted to pixels with the system display density, then truncated; at
     * density 2.75 that is 1435.5, giving 1435 px.
     */
    override fun getHeight(): Int {
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx: Context = requireContext()
        // The Compose content is hosted in a plain ComposeView. The four sections are laid out top
        // to bottom, and only Wheel takes weight, so it absorbs whatever height the others leave.
        return ComposeView(ctx).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Header()
                        Notice()
                        Wheel()
                        DigBtns()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only after the view exists; tool.stop() in onDestroyView is its match, so start
        // and stop pair up once per view lifecycle.
        tool.start()
    }


    @Composable
    fun Header() {

        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(38.dp), contentAlignment = Alignment.Center
        ) {
            // The callback acts only on a real change, so tapping the tab that is already selected
            // does not refresh the notice again.
            CompassLevelTab(tool.isTabAdvanced) {
                if (tool.isTabAdvanced != it) {
                    tool.isTabAdvanced = it
                    tool.refreshNotice()
                }
            }

            //铲子
            Box(
                modifier = Modifier
                    .padding(start = 22.dp)
                    .align(Alignment.CenterStart)
                    .height(20.dp)
                    .widthIn(min = 60.dp)
                    .border(
                        0.5.dp,
                        Color(0x4dffffff), RoundedCornerShape(2.dp)
                    )
                    .background(
                        Color(0x99000000),
                        RoundedCornerShape(2.dp)
                    )
                    .clickable(onClick = {
                        if (tool.ticketGift != null) {
                            // The shovel counter opens the purchase dialog only when ticketGift is
                            // set; while it is null the tap does nothing.
                            CompassBuyTicketDialog.show(childFragmentManager)
                        }
                    })
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = tool.shovelCount.toString(), color = Color.White,
                    fontSize = 14.sp
                )
            }
            // Drawn after the counter box, so it sits on top of it. It starts at 8 dp and is 26 dp
            // wide, so it overlaps the left edge of the box, which starts at 22 dp.
            RImage(
                R.mipmap.compass_shovel, null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
                    .size(26.dp)
            )

            //气泡显示
            val moreState = remember { PopupState(false, false) }
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
                    .size(28.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon only opens the popup; closing goes through the dismiss callback passed
                // to SmPopup below. moreState is remembered, so its visibility survives
                // recomposition.
                RImage(
                    R.mipmap.compass_more, null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { moreState.visible = true }
                )
                SmPopup(moreState, { moreState.visible = false }, dip = 6.dp) {
                    HeaderPopupContent(moreState, this@CompassDialog)
                }
            }
        }
    }

    //公告轮播
    @Composable
    fun Notice() {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(25.dp)
                .padding(horizontal = 30.dp)
                .border(
                    0.5.dp, Color(0x66ffffff),
                    RoundedCornerShape(50)
                )
                .background(Color(0x66000000), RoundedCornerShape(50))
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on the notice text: a new string slides up in from below while the old one
            // slides out the top, and both fade. Setting the same string again causes no
            // transition.
            AnimatedContent(tool.curNotice, transitionSpec = {
                (slideInVertically(initialOffsetY = { fullHeight -> fullHeight }) + fadeIn() togetherWith slideOutVertically(
                    targetOffsetY = { fullHeight -> -fullHeight }) + fadeOut())
            }, label = "AnimSlideCount", modifier = Modifier.align(Alignment.CenterStart)) {
                Text(text = it, color = Color.White, fontSize = 12.sp, maxLines = 1)
            }
        }
    }

    /**
     * An extension on ColumnScope so the wheel can use weight(1f) inside the dialog's column.
     */
    @Composable
    fun ColumnScope.Wheel() {

        val cfg = LocalConfiguration.current
        // The wheel is designed 367 dp wide, and the 8 dp covers the 4 dp padding on each side. On
        // a 375 dp screen the factor is (375 - 8) / 367 = 1.0; on a 360 dp screen it is 352 / 367
        // ≈ 0.96.
        val needScale = (cfg.screenWidthDp - 8) / 367f
        // Logged on every composition of Wheel.
        Logger.d("Compass", "needScale: $needScale")
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 4.dp), contentAlignment = Alignment.Center
        ) {
            // Unbounded wrapping lets this box keep its full 367 by 318 dp design size even when
            // the parent is narrower. scale then shrinks or grows it visually without changing its
            // layout size, so every child offset stays in design dp.
            Box(
                modifier = Modifier
                    .wrapContentWidth(unbounded = true)
                    .wrapContentHeight(unbounded = true)
                    .scale(needScale)
                    .size(367.dp, 318.dp),
                contentAlignment = Alignment.TopStart
            ) {

                //背景
                Crossfade(tool.isTabAdvanced, modifier = Modifier.fillMaxSize()) {
                    RImage(
                        if (it) R.mipmap.compass_wheel_bg_adv else R.mipmap.compass_wheel_bg_pri,
                        scale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // RollItem indexes both advAwards and priAwards directly, so each list must hold
                // at least 14 entries.
                if (tool.advAwards.size == 14 && tool.priAwards.size == 14) for (i in 0 until 14) RollItem(i)

                Bounty()
            }
        }
    }

    /**
     * Index of the highlighted wheel cell, where -1 means none. It is held as Compose state on the
     * fragment so that every RollItem can observe it, and it is reset to -1 when a dig fails.
     */
    var rollingIndex by mutableIntStateOf(-1)

    @Composable
    private fun RollItem(i: Int) {
        val curTab = tool.isTabAdvanced
        // The gift follows the current tab, so switching tabs swaps the content of every cell
        // without moving any of them.
        val gift = if (curTab) tool.advAwards[i] else tool.priAwards[i]
        // derivedStateOf turns the shared index into a per-cell boolean, so a cell's readers
        // update only when its own highlighted state flips, not on every change of the index.
        val rollingState = remember { derivedStateOf { i == rollingIndex } }
        //14个格子沿转盘四周顺时针排布
        val x: Dp
        val y: Dp
        // Cells run clockwise around a grid of 61 dp cells with 6 dp gaps, a 67 dp step. Indices 0
        // to 4 run along the top, 5 and 6 go down the right column at x = 287, 7 to 11 run back
        // along the bottom, and 12 and 13 go up the left column at x = 19. For example, i = 3
        // gives x = 19 + 67 × 3 = 220, y = 28; i = 7 gives x = 19 + 67 × 4 = 287, y = 229; i = 11
        // gives x = 19.
        if (i < 5) {
            y = 28.dp
            // The i == 0 case yields the same 19 dp that the general formula gives.
            x = if (i == 0) 19.dp else 19.dp + (6.dp + 61.dp) * i
        } else if (i == 5) {
            x = 287.dp
            y = 28.dp + 67.dp
        } else if (i == 6) {
            x = 287.dp
            y = 28.dp + 134.dp
        } else if (i == 12) {
            x = 19.dp
            y = 28.dp + 134.dp
        } else if (i == 13) {
            x = 19.dp
            y = 28.dp + 67.dp
        } else {
            x = 19.dp + (6.dp + 61.dp) * (11 - i)
            y = 28.dp + 201.dp
        }

        // A highlighted cell grows to 110 percent, and animateFloatAsState eases between the two
        // values instead of jumping.
        val target =
            if (rollingState.value) 1.1f else 1f
        val scale by animateFloatAsState(target)
        Box(
            modifier = Modifier
                .offset(x = x, y = y)
                .size(61.dp), contentAlignment = Alignment.TopStart
        ) {
            // The scale is passed as a lambda, so reading the animated value is left to
            // CompassAwardItem.
            CompassAwardItem(
                gift, scaleValue = { scale },
                modifier = Modifier.fillMaxSize()
            )
            // The 69 dp overlay is larger than the 61 dp cell; unbounded wrapping lets it exceed
            // the cell's constraints instead of being clamped to 61 dp.
            if (rollingState.value) RImage(
                R.mipmap.compass_item_rolling, null,
                modifier = Modifier
                    .wrapContentSize(unbounded = true)
                    .size(69.dp)
            )
        }
    }

    /**
     * An extension on BoxScope so the panel can centre itself in the wheel box with align.
     */
    @Composable
    private fun BoxScope.Bounty() {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(195.dp, 128.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 7 dp top padding leaves room for the 14 dp stick drawn next along the top edge.
            RImage(
                R.mipmap.compass_pager_bg_1, scale = ContentScale.FillBounds,
                modifier = Modifier
                    .padding(top = 7.dp)
                    .fillMaxSize()
            )

            RImage(
                R.mipmap.compass_bounty_stick, null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
            )

            Crossfade(
                tool.isTabAdvanced,
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                RImage(
                    if (it) R.mipmap.compass_bounty_p5 else R.mipmap.compass_bounty_p4,
                    modifier = Modifier.size(75.dp, 20.dp),
                    scale = ContentScale.Fit
                )
            }

            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                // The bounty state is chosen per tab, so each tab loads, fails and retries on its
                // own.
                when (val stuff = if (tool.isTabAdvanced) tool.bountyStuffAdv else tool.bountyStuffPri) {
                    is BountyStuff.Loading -> {
                        LoadingProgress()
                    }

                    is BountyStuff.Failed -> {
                        Text(
                            text = "加载失败, 点击重试",
                            fontSize = 10.sp,
                            color = Color(0xff4c3e19),
                            modifier = Modifier.clickable {
                                // Retrying refreshes only the bounty of the tab currently shown.
                                if (tool.isTabAdvanced) tool.refreshBountyAdv()
                                else tool.refreshBountyPri()
                            }
                        )
                    }

                    is BountyStuff.Success -> {
                        BountyContent(stuff.bounty)
                    }
                }
            }
        }
    }

    @Composable
    private fun BountyContent(bounty: Bounty) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BountyNotice(bounty.curNotice)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(50.dp), contentAlignment =
                        Alignment.TopStart
                ) {
                    RImage(
                        R.mipmap.compass_bounty_award_bg, null,
                        modifier = Modifier.fillMaxSize()
                    )
                    SmImage(
                        bounty.item.thumb, modifier = Modifier
                            .align(Alignment.Center)
                            .size(36.dp)
                    )
                    // The negative offsets push the tag 5 dp past the top-left corner of the 50 dp
                    // award box, so it hangs over the edge.
                    RImage(
                        R.mipmap.compass_bounty_tag, null,
                        modifier = Modifier
                            .offset(x = -(5.dp), y = -(5).dp)
                            .size(31.dp, 27.dp)
                    )
                }

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("悬赏奖励", color = Color(0xff4c3e19), fontSize = getTextSp(11f), fontWeight = FontWeight.W500)
                    Row(
                        modifier = Modifier.padding(top = 3.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Draws one 32 dp circle per award, 10 dp apart; an empty awards list
                        // leaves the row empty.
                        for (award in bounty.awards) {
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(Color(0xffceb998), CircleShape),
                                contentAlignment = Alignment.TopStart
                            ) {
                                SmImage(
                                    award.item.thumb, modifier = Modifier
                                        .align(Alignment.Center)
                                        .size(24.dp)
                                )
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .size(13.dp)
                                        .background(Color(0xff241f17), CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The count sits in a 13 dp badge at the bottom-right of the
                                    // circle.
                                    Text(text = award.count.toString(), color = Color(0xffffe600), fontSize = getTextSp(12f), fontWeight = FontWeight.W500)
                                }
                            }
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("倒计时", color = Color(0xff4c3e19), fontSize = getTextSp(11f), fontWeight = FontWeight.W500)
                Box(
                    modifier = Modifier
                        .size(130.dp, 12.dp)
                        .background(
                            Color(0xff7a5e28), RoundedCornerShape(
                                50
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Remembered, so the value is kept across recompositions; the effect below
                    // restarts each time bounty.countdown changes.
                    val animCount = remember { Animatable(0f) }
                    LaunchedEffect(bounty.countdown) {
                        animCount.animateTo(0f)
                    }
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .height(10.dp)
                            .width(maxOf(10.dp, 128.dp * animCount.value))
                            .background(
                                Color(0xff00b1ce), RoundedCornerShape(
                                    50
                                )
                            ),
                    )

                    // Drawn last, so the time text sits over the bar.
                    Text(
                        text = TimeUtil.displayDuration(bounty.countdown),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = getTextSp(10f),
                        fontWeight = FontWeight.W500
                    )
                }
            }
        }
    }

    @Composable
    fun BountyNotice(curBountyNotice: String) {
        Box(
            modifier = Modifier.size(178.dp, 23.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RImage(
                R.mipmap.compass_bounty_broadcast_bg, null,
                modifier = Modifier.fillMaxSize()
            )
            // Uses the same slide-up transition as Notice, keyed on the bounty's current notice
            // string.
            AnimatedContent(curBountyNotice, transitionSpec = {
                (slideInVertically(initialOffsetY = { fullHeight -> fullHeight }) + fadeIn() togetherWith slideOutVertically(
                    targetOffsetY = { fullHeight -> -fullHeight }) + fadeOut())
            }, label = "AnimSlideCount") {
                Text(text = it, color = Color.White, fontSize = 10.sp, maxLines = 1)
            }
        }
    }

    @Composable
    fun DigBtns() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(bottom = 40.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each button's image follows the tab. The number passed to startDig is the number of
            // digs, not the shovel cost.
            RImage(
                if (tool.isTabAdvanced) R.mipmap.compass_adv_dig_1 else R.mipmap.compass_pri_dig_1,
                null, modifier = Modifier
                    .size(103.dp, 48.dp)
                    .clickable { startDig(1) })

            RImage(
                if (tool.isTabAdvanced) R.mipmap.compass_adv_dig_10 else R.mipmap.compass_pri_dig_10,
                null,
                modifier = Modifier
                    .size(103.dp, 48.dp)
                    .clickable { startDig(10) })

            RImage(
                if (tool.isTabAdvanced) R.mipmap.compass_adv_dig_30 else R.mipmap.compass_pri_dig_30,
                null,
                modifier = Modifier
                    .size(103.dp, 48.dp)
                    .clickable { startDig(30) })
        }
    }

    private fun startDig(i: Int) {
        // Returns at once while rollingIndex marks a cell (0 or more), which is the value the
        // wheel highlight uses.
        if (rollingIndex >= 0) return
        // The tab is read once here, so the cost, the award list and the call below all use the
        // same tab even if the user switches tabs while the dig runs.
        val curAdvTab = this.tool.isTabAdvanced
        //高级每次消耗10把铲子
        val needCount = i * if (curAdvTab) 10 else 1
        val shovelCount = this.tool.shovelCount
        // With too few shovels, a toast is shown and the purchase dialog opens instead of a dig
        // starting.
        if (needCount > shovelCount) {
            ToastUtil.showStream(requireContext(), "铲子数量不足")
            CompassBuyTicketDialog.show(childFragmentManager)
            return
        }
        val awards = if (curAdvTab) this.tool.advAwards else this.tool.priAwards
        val size = awards.size
        // The first block runs the roll with the snapshot taken above. The second handles a thrown
        // error by clearing the highlight, then showing the error message.
        launch({
            startDigRolling(awards, size, needCount, curAdvTab, i)
        }, {
            rollingIndex = -1
            ToastUtil.showError(it.message)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is torn down, so a later onViewCreated starts the tool again.
        tool.stop()
    }


    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new dialog under the tag compass_seek; nothing here checks
            // whether one is already showing.
            CompassDialog().show(fragmentManager, "compass_seek")
        }
    }
}
