/*
 * Renders a string as black, medium-weight 14sp text; as an AnimatedContentScope extension it can
 * only be called inside AnimatedContent content.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun AnimatedContentScope.JonesHistoryText(it: String) {
    Text(
        text = it,
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}
