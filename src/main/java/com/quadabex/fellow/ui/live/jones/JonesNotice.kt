/*
 * Renders a notice string as white HtmlText on a single line, truncated with an ellipsis when too
 * long.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadabex.fellow.compose.HtmlText
import com.quadabex.fellow.compose.getTextSp

@Composable
fun AnimatedContentScope.JonesNotice(notice: String) {
    // The font size comes from passing 12.dp through getTextSp.
    val textSp = getTextSp(12f)
    HtmlText(
        text = notice,
        color = Color.White,
        fontSize = textSp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
