/*
 * Renders a modal card near the bottom of the screen, and tapping outside the card or on its close
 * icon calls closeBlock. The card's column holds the caller's content at a fixed width and a
 * minimum height of 240dp. The column writes its first measured size into shared state. Only after
 * that is a cropped background image drawn at exactly that size behind the content, so the image
 * follows the content instead of setting the card's size.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.pxToDp

@Composable
internal fun DialogWrapperContent(
    closeBlock: () -> Unit,
    dialogWidth: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .clickable(onClick = closeBlock),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 522dp band is pinned to the screen bottom, and the card is centered inside it and
        // then lifted 30dp by the offset below.
        Box(
            Modifier.height(522.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                Modifier
                    .offset(
                        y = (-30).dp
                    )
                    .border(1.dp, Color(0xff446fff), RoundedCornerShape(16.dp))
                    .background(Color(0xff180b49), RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    // Consumes clicks so they don't reach the dismissing background
                    .clickable { },
                contentAlignment = Alignment.TopStart
            ) {
                // Holds the column's first measured size in pixels, where IntSize.Zero means it
                // has not been measured yet.
                val size = remember { mutableStateOf(IntSize.Zero) }
                // This is skipped on the first composition, and the state write in onSizeChanged
                // causes a recomposition that draws the image. As the first child, the image sits
                // beneath the icon and the column.
                if (size.value != IntSize.Zero) {
                    RImage(
                        R.mipmap.bg_slot_wheel,
                        scale = ContentScale.Crop,
                        modifier = Modifier.size(
                            pxToDp(size.value.width),
                            pxToDp(size.value.height)
                        )
                    )
                }
                // Declared after the background so it draws above it, and its own clickable closes
                // the dialog even though the card absorbs other taps.
                RImage(
                    R.mipmap.pop_close,
                    Color(0xff5a57f3),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = 15.dp,
                            end = 15.dp
                        )
                        .size(12.dp)
                        .clickable(onClick = closeBlock)
                )
                // onSizeChanged comes before padding, so the recorded size includes the 15dp and
                // 24dp insets; for example, a 300dp dialogWidth gives a 300dp-wide image.
                Column(
                    Modifier
                        .width(dialogWidth)
                        .heightIn(min = 240.dp)
                        .onSizeChanged { s ->
                            if (size.value == IntSize.Zero) {
                                // Only the first non-zero size is stored, so later growth of the
                                // content does not resize the background image.
                                size.value = s
                            }
                        }
                        .padding(
                            horizontal = 15.dp,
                            vertical = 24.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    content()
                }
            }
        }
    }
}
