/*
 * Draws a mission's progress area as two children stacked in the caller's column: a 5dp bar, then
 * a label row under it. The bar is a full-width track with a gradient fill whose width is the
 * reached count divided by the complete count. The label row shows a fixed 0 on the left,
 * node.progressText() in the middle and the complete count on the right, so the two ends label the
 * bar's range. Only these node values are read, and nothing is kept between recompositions.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.model.BeanstalkNode

/**
 * 进度条区域：进度条 + 起点 0、进度文本与右端目标值
 */
@Composable
internal fun ColumnScope.MissionItemProgressContent(
    node: BeanstalkNode,
)
{
      // The track color shows in the part of the bar the fill does not cover.
      // RoundedCornerShape(50) means 50 percent, so both 5dp boxes get fully round, pill-shaped
      // ends.
      val progressBg = Color(0xFFF2D7A7)
      // The gradient runs left to right across the fill box only, so a short fill shows a
      // compressed version of the whole gradient.
      val progressFg = Brush.horizontalGradient(
          listOf(Color(0xFFEC6637), Color(0xFFEE9C47))
      )
      // 进度条背景
      Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .background(progressBg, RoundedCornerShape(50)),
      ) {
        // 进度条前景：已达成数 / 目标数
        val progress = if (node.missionCompleteCount > 0) {
          node.missionReachedCount.toFloat() / node.missionCompleteCount
        } else {
          0f
        }
        // The fill is a child of the track Box, so it starts at the track's left edge and draws on
        // top of it.
        Box(
          modifier = Modifier
              .fillMaxWidth(progress)
              .height(5.dp)
              .background(progressFg, RoundedCornerShape(50)),
        )
      }
      // 底部文字行：起点 0、进度文本、目标数
      Row(
        modifier = Modifier.padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // 左侧：起点 0
        Text(
          text = "0",
          color = Color(0xFFD88A58),
          fontSize = getTextSp(13f),
          fontWeight = FontWeight.Medium,
        )
        // Weight 1f gives this text all the width left after the two end labels. Centering it
        // keeps it midway between 0 and the target.
        Text(
          text = node.progressText(),
          color = Color(0xFFB57043),
          fontSize = getTextSp(11f),
          fontWeight = FontWeight.Medium,
          modifier = Modifier.weight(1f),
          textAlign = TextAlign.Center,
        )
        // 右侧：目标值
        Text(
          text = "${node.missionCompleteCount}",
          color = Color(0xFFD88A58),
          fontSize = getTextSp(13f),
          fontWeight = FontWeight.Medium,
        )
      }
}
