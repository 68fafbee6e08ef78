/*
 * Shows the blind box rules as a bottom sheet whose content is a Compose screen. The content is
 * wrapped in SmCompositionLocalProvider, and the fragment passes itself as the BlindBoxRuleHandler
 * so the screen can close it.
 */
package com.quadabex.fellow.ui.live.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R

/**
 * 宝箱规则对话框
 */
class BlindBoxRuleFragment : FixedBottomSheetDialogFragment(), BlindBoxRuleHandler {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    BlindBoxRuleScreen(this@BlindBoxRuleFragment)
                }
            }
        }
    }

    //region BlindBoxRuleHandler
    override fun onBack() {
        // Dismisses without throwing, even after the host has saved its state.
        dismissAllowingStateLoss()
    }
    //endregion
}

/*
 * Draws a full-size sheet with rounded top corners that shows the blind-box gift rules as fixed
 * text, with a back icon layered over its top-left corner. The screen holds no state, and its only
 * output is a call to handler.onBack() when the icon is tapped. The Box stacks the icon and a
 * scrollable Column in the same corner. The Column's 50dp top padding keeps the text below the
 * 44dp icon.
 */

/**
 * The caller supplies the handler. Recomposing only redraws the same static content, because no
 * remembered values depend on input apart from the scroll position.
 */
@Composable
fun BlindBoxRuleScreen(
    handler: BlindBoxRuleHandler
) {

    // The clip comes before the background so the lilac fill is cut to the rounded top corners.
    // Swapping them would paint square corners under the clip. TopStart alignment makes both
    // children start at the same corner and overlap.
    Box(
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(Color(0xFFFAF4FF)), contentAlignment = Alignment.TopStart) {

        // The 44dp size sets the touch target. ContentScale.Inside only shrinks the bitmap when it
        // is larger than that box and never enlarges it. With a null contentDescription,
        // accessibility services do not announce the icon.
        Image(
            painter = painterResource(id = R.mipmap.ic_back_black),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clickable {
                    // Every tap calls onBack directly, so closing the screen is left entirely to
                    // the handler.
                    handler.onBack()
                },
            contentScale = ContentScale.Inside
        )
        // Modifier order matters here. The 50dp top padding and the side and bottom padding sit
        // outside verticalScroll, so those margins stay fixed and only the text inside scrolls.
        // The 50dp offset leaves a 6dp gap below the 44dp icon.
        Column(
            modifier = Modifier
                .padding(top = 50.dp)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Section headings use 16sp bold in the darker purple. The same style is repeated for
            // the second heading.
            Text(
                text = "盲盒玩法",
                color = Color(0xFF472654),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Numbered rule lines share one body style: 14sp normal weight, near-black, with a
            // 14dp gap above each.
            Text(
                text = "1.主播收到的盲盒可随机获得一款礼物，主播经验，收益、结算以盲盒实际开出的礼物为准，盲盒本身不为主播增加收益和经验。",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // The embedded newline forces a break mid-sentence at any screen width.
            Text(
                text = "2.用户榜、贡献榜、粉丝牌经验以用户实际开出礼物\n为准，贵族值、财富等级经验以盲盒本身计算。",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = "3.请更新至最新版本",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // This heading gets 18dp instead of 14dp above it, which sets the second section apart
            // from the first list.
            Text(
                text = "适度娱乐，理性消费",
                modifier = Modifier.padding(top = 18.dp),
                color = Color(0xFF472654),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "1.“盲盒礼物”会根据运营策略调整不定时上下架、开启或关闭。",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = "2.“盲盒礼物”开出礼物的概率，以公示为准。",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = "3.“盲盒礼物”仅限于娱乐,您不得以任何形式利用礼物进行盈利活动。",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // This line also contains a hard newline, so its first clause always ends on its own
            // line.
            Text(
                text = "4.任何影响“盲盒礼物”公平性的行为均是违规行为，\n一经核实,平台有权取消用户参与本玩法的资格，并对其账号采取限制性措施(包括但不限于禁止使用部分或全部功能、账户回收等)，对于侵犯平台权利并对平台造成损失的,平台保留追究相关法律责任的权利。",
                modifier = Modifier.padding(top = 14.dp),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // align(CenterHorizontally) overrides the Column's Start alignment for this closing
            // line only. The larger 34dp gap separates it from the numbered rules.
            Text(
                text = "本玩法模仿blued app的幸运盲盒礼物玩法",
                modifier = Modifier
                    .padding(top = 34.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

}
