/*
 * Draws the result of a seek as a composable function object: a header image with a caption, the
 * won items, an OK image-button inside a rounded card, and a close button below the card. The
 * whole column fades and scales in once from 0.2 to 1. The dialog's SeekResultItem draws each item
 * cell, and both buttons call the dialog's setSeekResult with null.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.model.DataJonesSeekResult

/**
 * Implementing the composable function type lets an instance be passed wherever composable content
 * is expected, with result and dialog captured at construction.
 */
private class SeekResultDialogContent(
    private val result: DataJonesSeekResult,
    private val dialog: JonesSeekDialog
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Drives alpha and scale of the whole content when it appears
        val animateNum = remember { Animatable(initialValue = .2f) }

        Column(modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // Alpha and both scales share one value, so the content starts 20% opaque at 20%
                // size. Reading it inside the graphicsLayer block redraws the layer on each frame
                // without recomposing the column.
                alpha = animateNum.value
                scaleX = animateNum.value
                scaleY = animateNum.value
            }, horizontalAlignment = Alignment.CenterHorizontally) {
            // The card has a fixed width of 295dp. Clipping after the background also cuts the
            // children, such as the header image, to the 12dp corners.
            Column(
                modifier = Modifier
                    .width(295.dp)
                    .background(Color(0xffffd3ac), RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The height follows the width, so with the card's 295dp width the header is about
                // 295 / 1.87 ≈ 158dp tall.
                Box(Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.87f), contentAlignment = Alignment.TopStart) {
                    RImage(R.mipmap.jones_seek_result_bg, modifier = Modifier.fillMaxSize())
                    // The caption sits at the bottom centre of the header, drawn over the
                    // full-size background image.
                    Text("恭喜获得", color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Medium, modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 8.dp))
                }

                // One or two items go in a centred row of 80dp-wide cells with 20dp gaps. An empty
                // list gives an empty 144dp row.
                if (result.list.size <= 2) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .height(144.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        result.list.forEach {
                            dialog.SeekResultItem(it, modifier = Modifier.width(80.dp))
                        }
                    }
                } else {
                    // Three or more items fill a three-column grid of the same 144dp height, so
                    // rows that do not fit scroll inside it.
                    LazyVerticalGrid(
                        GridCells.Fixed(3),
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .height(144.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                    ) {
                        // Item ids serve as lazy keys, so they must be unique within the list.
                        items(result.list, key = { it.id }) {
                            dialog.SeekResultItem(it)
                        }
                    }
                }

                // Tapping OK clears the result.
                RImage(R.mipmap.jones_ok, modifier = Modifier
                    .padding(top = 12.dp, bottom = 20.dp)
                    .size(width = 154.dp, height = 47.dp)
                    .clickable {
                        dialog.setSeekResult(null)
                    })
            }
            // The close button sits 20dp below the card, outside its clip, and does the same as
            // OK.
            RImage(R.mipmap.jones_seek_result_close, modifier = Modifier
                .padding(top = 20.dp)
                .size(32.dp)
                .clickable {
                    dialog.setSeekResult(null)
                })
        }

        // A Unit key runs the animation once each time this content enters composition, using
        // animateTo's default spring.
        LaunchedEffect(Unit) {
            animateNum.animateTo(1f)
        }
    }
}
