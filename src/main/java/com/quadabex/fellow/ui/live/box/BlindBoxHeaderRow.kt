/*
 * Lazy-list item composable that draws a table header: three centred, equal-width column titles
 * for gift, value in diamonds and probability, with thin grey dividers between them. Only the top
 * corners are rounded, so the white row forms the top edge of a card.
 */
package com.quadabex.fellow.ui.live.box

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 表头"礼物 | 礼物价值(钻石) | 概率(%)"
 */
@Composable
internal fun LazyItemScope.BlindBoxHeaderRow() {
    // Padding comes before clip and background, so the 16dp margin stays outside the white area.
    // Clip comes before background, so the white fill is cut to the rounded corners.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .height(46.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each of the three titles has weight 1f, so they share equally whatever width is left
        // after the dividers.
        Text(
            "礼物",
            Modifier.weight(1f),
            Color.Black,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
        // The divider takes a fixed 0.5dp of width, which is subtracted before the weighted titles
        // share the rest.
        VerticalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFD9D9D9)
        )
        Text(
            "礼物价值(钻石)",
            Modifier.weight(1f),
            Color.Black,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
        VerticalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFD9D9D9)
        )
        Text(
            "概率(%)",
            Modifier.weight(1f),
            Color.Black,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}
