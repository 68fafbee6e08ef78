/*
 * Converts between dp, sp and pixels using the current composition's density, so results follow
 * the screen density and, for sp, the font scale.
 */
package com.quadabex.fellow.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun getTextSp(value:Float): TextUnit {
    return with(LocalDensity.current) { value.dp.toSp() }
}

@Composable
fun dpToPx(dp: Dp) = with(LocalDensity.current) { dp.toPx() }

@Composable
fun pxToDp(px: Int) = with(LocalDensity.current) { px.toDp() }
