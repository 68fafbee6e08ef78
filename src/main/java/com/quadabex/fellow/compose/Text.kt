/*
 * Text composables: HtmlText renders a small HTML string (bold, italic, color, links) as styled
 * text, and AnimSlideCount animates a number, sliding the new value in from below when it grows
 * and from above when it shrinks.
 */
package com.quadabex.fellow.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    Text(annotated, modifier, color = color, fontSize = fontSize, overflow = overflow, maxLines = maxLines)
}

@Composable
fun AnimSlideCount(count: Int, style: TextStyle, modifier: Modifier = Modifier) {
    AnimatedContent(count, modifier = modifier, transitionSpec = {
        if (targetState > initialState) {
            (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
        } else {
            (slideInVertically { -it } + fadeIn()) togetherWith (slideOutVertically { it } + fadeOut())
        }
    }, label = "AnimSlideCount") {
        Text(it.toString(), style = style)
    }
}
