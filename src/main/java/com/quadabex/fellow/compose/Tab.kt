/*
 * Draws a fixed row of equally wide text tabs with a sliding underline indicator below them. The
 * caller owns the selection: a tap only reports the tab's index through onSelect, and the row
 * redraws when a new selectedIndex is passed in. A remembered copy of the earlier selection lets
 * the old and new tabs use animated scale and color while the indicator slides. The indicator's
 * finish callback then updates that copy, so the tabs return to static values.
 */
package com.quadabex.fellow.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SmFixedTabLayout(
    titles: List<String>,
    selectedIndex: Int,
    modifier: Modifier,
    textSize: TextUnit = 14.sp,
    selectColor: Color = Color.White,
    defaultColor: Color = Color.White,
    withScaleAnim: Boolean = true,
    onSelect: (Int) -> Unit,
) {

    // Holds the last selection whose indicator slide has finished. It differs from selectedIndex
    // only while a switch is in progress.
    val originSelectIndex = remember { mutableStateOf(selectedIndex) }

    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            titles.forEachIndexed { index, title ->
                val isSelected = index == selectedIndex

                val textScale: Float
                val textColor: Color


                // When both colors are equal there is nothing to fade, so every branch uses
                // defaultColor directly.
                val colorAnimEnable = selectColor != defaultColor
                // Each tab keeps its animation state across compositions, so a switch animates
                // from the value the tab showed before.
                val tabScaleAnim by animateFloatAsState(
                    targetValue = if (isSelected) 1.1f else 1f, label = "scale"
                )
                val tabColorAnim by animateColorAsState(
                    targetValue = if (isSelected) selectColor else defaultColor, label = "color"
                )
                // During a switch only the old and new tabs read animated values, and every other
                // tab stays at scale 1 with defaultColor.
                if (originSelectIndex.value != selectedIndex) {
                    // The tab being left targets scale 1 and defaultColor.
                    if (index == originSelectIndex.value) {
                        //取消选中
                        if (!withScaleAnim) {
                            textScale = 1f
                        } else {
                            textScale = tabScaleAnim
                        }
                        if (!colorAnimEnable) {
                            textColor = defaultColor
                        } else {
                            textColor = tabColorAnim
                        }
                    } else if (index != selectedIndex) {
                        //非选中项
                        textColor = defaultColor
                        textScale = 1f
                    } else {
                        //新切换的选中项
                        if (!withScaleAnim) {
                            textScale = 1f
                        } else {
                            // The newly selected tab targets a 1.1 scale and selectColor.
                            textScale = tabScaleAnim
                        }
                        if (!colorAnimEnable) {
                            textColor = defaultColor
                        } else {
                            textColor = tabColorAnim
                        }
                    }
                } else {
                    //静态选中项
                    if (withScaleAnim) {
                        // Once settled, the selected tab is held at 1.1 without animation, which
                        // matches the target of the switch branch.
                        textScale = if (isSelected) 1.1f else 1f
                    } else {
                        textScale = 1f
                    }
                    if (!colorAnimEnable) {
                        textColor = defaultColor
                    } else {
                        textColor = if (isSelected) selectColor else defaultColor
                    }
                }

                // Weight switches to bold as soon as selectedIndex changes and is not animated.
                val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal

                // Each tab gets an equal share of the row width through weight(1f). The whole
                // cell, not just the text, is the click target.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable { onSelect(index) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.graphicsLayer {
                            // Scaling in the graphics layer enlarges the drawn text without
                            // changing its measured size, so neighbouring tabs do not shift.
                            scaleX = textScale
                            scaleY = textScale
                        },
                        color = textColor,
                        fontSize = textSize,
                        fontWeight = fontWeight,
                    )
                }
            }
        }

        // 指示线动画
        val tabWidth = maxWidth / titles.size
        // Places the indicator near the tab centre. With a 300dp width and three titles, tabWidth
        // is 100dp, and index 1 gives 100 + (100 - 16) / 2 = 142dp.
        val targetOffset = (tabWidth * selectedIndex) + (tabWidth - 16.dp) / 2
        // When the slide reaches its target, the remembered selection catches up with
        // selectedIndex, which ends the animated branch above for all tabs.
        val indicatorOffset by animateDpAsState(
            targetValue = targetOffset, label = "indicatorOffset", finishedListener = {
                originSelectIndex.value = selectedIndex
            })
        // Read as whole pixels for the offset lambda, and toInt drops any fraction.
        val indicatorOffsetPx = dpToPx(indicatorOffset).toInt()

        // The indicator is pinned to the bottom-left corner, moved only horizontally, and drawn
        // 3dp above the bottom edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset { IntOffset(indicatorOffsetPx, 0) }
                .padding(bottom = 3.dp)
                .size(width = 16.dp, height = 3.dp)
                .background(Color.White, RoundedCornerShape(50))
        )
    }
}
