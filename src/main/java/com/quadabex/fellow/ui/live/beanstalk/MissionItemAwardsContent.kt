/*
 * Lists a node's award texts in the caller's column, one row per entry of node.awardTexts() in
 * list order; an empty list emits nothing. Each row holds a 16dp badge with a 1-based number, the
 * award text cut to one line, and a diamond icon. Rows after the first get a 6dp top gap.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.model.BeanstalkNode

/**
 * 奖励信息行，每行：序号 + 描述（单行）+ 钻石图标
 */
@Composable
internal fun ColumnScope.MissionItemAwardsContent(
    node: BeanstalkNode,
)
{
      // The texts are read once per composition, and their order sets the badge numbers.
      val texts = node.awardTexts()
      // Index 0 is shown as badge 1, index 1 as badge 2, and so on.
      texts.forEachIndexed { index, text ->
      val rowPlaceIndex = index + 1
      // The first row has no top padding, so the list starts flush with whatever is above it. The
      // description's weight uses fill = false, so a short text stays its own width with the
      // diamond right after it. A long text is limited to the leftover space and cut to one line.
      Row(
        modifier = Modifier.padding(top = if (index == 0) 0.dp else 6.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // 序号
        Box(
          modifier = Modifier.size(16.dp),
          contentAlignment = Alignment.Center,
        ) {
          // Box draws children in order, so this background image sits under the number.
          RImage(
            resId = R.mipmap.beanstalk_mission_index_bg,
            modifier = Modifier.fillMaxSize(),
          )
          // The number is centered on the 16dp badge by the Box's contentAlignment.
          Text(
            text = "$rowPlaceIndex",
            color = Color.White,
            fontSize = getTextSp(10f),
            fontWeight = FontWeight.Medium,
          )
        }
        // 描述文字
        BasicText(
          text = text,
          modifier = Modifier
            .weight(1f, fill = false)
            .padding(start = 8.dp),
          style = TextStyle(color = Color(0xFFB57043)),
          maxLines = 1,
        )
        // 钻石图标
        RImage(
          resId = R.mipmap.icon_stream_diamond,
          modifier = Modifier
            .padding(start = 6.dp)
            .size(12.dp, 11.dp),
        )
      }
    }
}
