/*
 * Renders a hint string as white 12sp text with 4dp start padding; as an AnimatedContentScope
 * extension it must be called inside AnimatedContent content.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AnimatedContentScope.JonesSeekHint(it: String) {
    Text(
        text = it,
        color = Color.White,
        fontSize = 12.sp,
        modifier = Modifier.padding(start = 4.dp)
    )
}
