/*
 * Renders a date string as black 14sp text with 10dp padding on left and right; being an
 * AnimatedContentScope extension, it is callable only within AnimatedContent content.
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
fun AnimatedContentScope.JonesRecordDate(date: String) {
    Text(
        text = date,
        modifier = Modifier.padding(horizontal = 10.dp),
        color = Color.Black,
        fontSize = 14.sp
    )
}
