/*
 * Builds a bottom-sheet rules dialog for the lucky-gift game, with all content drawn in Jetpack
 * Compose inside a ComposeView. onCreateView stacks four composables inside one scrolling column:
 * Header, Rule1, Rule2 and Rule3. Rule2 renders the three hard-coded multiplier/probability lists
 * as bordered tables through the shared Prob helper. Rule3 prints the tips list line by line.
 * Nothing is loaded or changed at runtime; every value shown comes from the fields in this class.
 */
package com.quadabex.fellow.ui.live.cannon

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

/**
 * The sheet height is fixed, so any content taller than it is reached by scrolling the Compose
 * column rather than by growing the dialog.
 */
class CannonRuleDialog : FixedBottomSheetDialogFragment() {
    companion object {
        /**
         * Creates a fresh instance on each call and shows it under the tag "lucky_cannon". Calling
         * it twice without dismissing adds a second copy.
         */
        fun show(fragmentManager: FragmentManager) {
            CannonRuleDialog().show(fragmentManager, "lucky_cannon")
        }
    }

    /**
     * Each list's first pair is the column heading. Prob draws it with the same 34dp row style as
     * the data rows, so removing it leaves the table without headings. Values are display strings
     * only and are never parsed as numbers.
     */
    private val probList1 = buildList {
        add("倍率" to "百分位概率")
        add("0" to "59.000%")
        add("1" to "29.450%")
        add("2" to "6.000%")
        add("4" to "3.000%")
        add("5" to "0.700%")
        add("6" to "0.500%")
        add("8" to "0.500%")
        add("10" to "0.700%")
        add("20" to "0.150%")
    }

    /**
     * Table shown under the second Prob title. Its layout follows the same heading-first rule as
     * probList1.
     */
    private val probList2 = buildList {
        add("倍率" to "百分位概率")
        add("0" to "68.000%")
        add("1" to "26.810%")
        add("2" to "4.000%")
        add("10" to "0.800%")
        add("20" to "0.130%")
        add("30" to "0.060%")
        add("50" to "0.050%")
        add("88" to "0.050%")
        add("200" to "0.100%")
    }

    /**
     * Table shown under the third Prob title. With eleven data rows it is the tallest of the three
     * tables.
     */
    private val probList3 = buildList {
        add("倍率" to "百分位概率")
        add("0" to "62.000%")
        add("1" to "34.301%")
        add("2" to "4.000%")
        add("5" to "1.500%")
        add("10" to "0.700%")
        add("30" to "0.400%")
        add("50" to "0.050%")
        add("88" to "0.040%")
        add("200" to "0.005%")
        add("500" to "0.002%")
        add("800" to "0.002%")
    }

    /**
     * Rule3 shows these strings in list order, each as its own Text. The numbering is part of each
     * string, so reordering entries does not renumber them.
     */
    private val tips = buildList {
        add("1、本玩法仅为互动娱乐目的，请您理性消费，如有更多疑问请联系平台。")
        add("2、用户通过本玩法获得的钻石仅限于平台内玩法使用，不可用于任何其他目的，不可反向兑换成现金。")
        add("3、禁止以任何方式私下交易账号，否则由此产生的任何损失由用户自行承担。平台将会对上述违规行为进行严厉打击，包括对违规账号采取警告、限制功能、封禁账号等处罚措施，并保留追究法律责任的权利。")
        add("4、若用户通过恶意刷奖、作弊等非法或违规方式(包括但不限于:大量注册帐号、利用程序漏洞获取优势、破坏活动稳定性影响其他用户参与活动等)参与玩法，平台有权对违规用户的账号采取警告、限制功能、封禁账号、收回不正当所得等处罚措施，并保留追究法律责任的权利。")
        add("5、对于任何违反法律法规及不正当的行为，欢迎积极向客服举报。一经查证属实平台将严肃处理，涉及违法犯罪的，将移送司法机关处理。")
        add("6、平台禁止未成年人参与本玩法")
        add("7、本玩法仅为互动娱乐目的，请您理性消费，如有更多疑问请联系平台。")
        add("8、该活动苹果不是赞助商，并且苹果也不会以任何形式参与")
        add("9、主播分成规则:幸运礼物为特殊分成礼物，幸运糖果、幸运挖矿、幸运礼炮礼物价值*25%后再参与主播分成")
        add("本玩法模仿blued app的幸运礼炮、幸运挖矿、幸运糖果礼物玩法")
    }

    override fun getTheme() = R.style.BottomSheetDialogTransparent_NoDim

    /**
     * Returns pixels, not dp. It scales 580 by the system display density, so at density 2.75 the
     * sheet is (580 * 2.75).toInt() = 1595 px tall.
     */
    override fun getHeight() = (580 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built from requireContext(), so this view can only be created while
        // the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // rememberScrollState keeps the scroll offset across recompositions. The
                    // sections below appear top to bottom in call order.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                    ) {
                        Header()
                        Rule1()
                        Rule2()
                        Rule3()
                    }
                }
            }
        }
    }

    @Composable
    fun Header() {
        // Box children overlap, and later children are drawn above earlier ones. The title image
        // and caption therefore sit on top of the gift and rainbow art.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is the only child that overrides the Box's TopStart alignment, which pins the
            // gift art to the right edge.
            RImage(
                resId = R.mipmap.cannon_gift,
                modifier = Modifier
                    .padding(top = 30.dp)
                    .align(Alignment.TopEnd)
                    .size(width = 121.dp, height = 116.dp)
            )

            RImage(
                resId = R.mipmap.cannon_rainbow,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(width = 180.dp, height = 45.dp)
            )

            RImage(
                resId = R.mipmap.cannon_rule_title,
                modifier = Modifier
                    .padding(start = 10.dp, top = 32.dp)
                    .size(width = 244.dp, height = 66.dp)
            )

            // The top padding of 105dp places the caption just under the title image, whose bottom
            // edge is at 32 + 66 = 98dp. Alpha 0xC4 (196/255) makes the white text about 77%
            // opaque.
            Text(
                "幸运日榜上线，点击可查看",
                modifier = Modifier
                    .padding(start = 20.dp, top = 105.dp),
                color = Color(0xC4FFFFFF),
                fontSize = 12.sp
            )
        }
    }

    @Composable
    fun Rule1() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RImage(
                resId = R.mipmap.cannon_sub_title_1,
                modifier = Modifier
                    .size(width = 116.dp, height = 26.dp)
            )

            Text(
                "1.用户赠送礼物栏中带有“幸运”标识的幸运礼物，即可参与幸运礼物的玩法",
                modifier = Modifier
                    .padding(top = 12.dp),
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp
            )
            // The height follows from the width at a ratio of 2.39. For example, a 320dp-wide
            // column gives a snapshot about 133.9dp tall.
            RImage(
                resId = R.mipmap.cannon_snapshot,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .aspectRatio(2.39f)
            )

            Text(
                "2.用户通过赠送幸运礼物，将有概率获得返钻\n" +
                        "如用户赠送价值4钻石的幸运礼物，用户中了5倍返钻;用户将会获得4*5=20钻石",
                modifier = Modifier
                    .padding(top = 12.dp),
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp
            )
        }
    }

    @Composable
    fun Rule2() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RImage(
                resId = R.mipmap.cannon_sub_title_2,
                modifier = Modifier
                    .size(width = 116.dp, height = 26.dp)
            )

            // The tables stack in this order, each with its own 12dp top gap. The title string and
            // its list must stay paired here.
            Prob("幸运糖果", probList1)
            Prob("幸运挖矿", probList2)
            Prob("幸运礼炮", probList3)
        }
    }

    @Composable
    private fun Prob(title: String, list: List<Pair<String, String>>) {
        // The border is applied before the background and both use the same 12dp corner shape. The
        // border is drawn first and the fill is painted inside it. The fill colour has alpha 0xD4,
        // about 83% opaque.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .border(
                    width = 0.5.dp,
                    color = Color(0x99FFFFFF),
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = Color(0xD4B963FC),
                    shape = RoundedCornerShape(12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    title,
                    color = Color.White,
                    fontSize = 13.sp
                )
            }

            // A divider comes before every row, including the heading row, which separates the
            // heading from the 44dp title box. No divider follows the last row.
            list.forEach {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.5.dp,
                    color = Color(0x99FFFFFF)
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(34.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both cells take weight 1f, so they split the row width left over after the
                    // 0.5dp vertical divider evenly. Long strings wrap inside their half.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            it.first,
                            color = Color.White,
                            fontSize = 13.sp
                        )
                    }

                    // fillMaxHeight stretches the divider to the full 34dp row height, so the
                    // columns look continuous from row to row.
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight(),
                        thickness = 0.5.dp,
                        color = Color(0x99FFFFFF)
                    )

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            it.second,
                            color = Color.White,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun Rule3() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RImage(
                resId = R.mipmap.cannon_sub_title_3,
                modifier = Modifier
                    .size(width = 116.dp, height = 26.dp)
            )

            // The 8dp spacer plus each tip's 3dp top padding places the first tip 11dp below the
            // subtitle image.
            Spacer(Modifier.height(8.dp))

            // Each tip is a separate Text, so a long tip wraps within the column's 20dp side
            // padding without affecting its neighbours.
            tips.forEach {
                Text(
                    it,
                    modifier = Modifier.padding(top = 3.dp),
                    color = Color.White,
                    fontSize = 13.sp
                )
            }
        }
    }
}
