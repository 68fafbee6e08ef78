/*
 * Draws one of two cards, picked by isBomb, which selects the image, title and description
 * together. Each card stacks an 85dp image, a bold title and a centered description, spaced 4dp
 * apart.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage

@Composable
fun RowScope.JonesSeekItem(isBomb: Boolean) {
    // weight(1f) is only available in RowScope; each card takes an equal share of the parent Row's
    // width, so two cards split it in half.
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        RImage(if (isBomb) R.mipmap.jones_bomb else R.mipmap.jones_copy, modifier = Modifier.size(85.dp))
        Text(
            text = if (isBomb) "连环手雷" else "复制器",
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        // The newline inside each string forces a break at a fixed spot, giving two centered
        // lines.
        Text(
            text = if (isBomb) "可直接炸开地\n图剩余宝箱" else "可复制已开启\n宝箱的奖励",
            color = Color(0XFF553E03),
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}
