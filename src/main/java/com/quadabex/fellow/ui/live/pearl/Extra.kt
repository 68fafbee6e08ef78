/*
 * Builds the parts of a wish panel: two gradient brushes, a clickable button frame, yellow and
 * blue text buttons built on that frame, and a plus-minus counter. WishBtn handles the click and
 * draws the bottom strip. The text buttons fill that frame with a gradient face, so the caller's
 * modifier must set their size.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.AnimSlideCount
import com.quadabex.fellow.compose.RImage

/**
 * Both brushes are top-level values, so they are created once and shared by every caller.
 */
val PopWishBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0xFF291771),
        Color(0xFF180B49)
    )
)

val PopPropBrush = Brush.verticalGradient(
    colors = listOf(
        Color(0xFF5F1771),
        Color(0xFF400B49)
    )
)

@Composable
fun WishBtn(
    clickBlock: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFFA06A10),
    content: @Composable BoxScope.() -> Unit
) {
    // The click covers only the outer box's measured bounds, so the part of the strip pushed below
    // the box by its offset does not take taps.
    Box(modifier = modifier
        .clickable {
            clickBlock()
        },
        contentAlignment = Alignment.Center
    ) {
        // Darker strip peeking out below the button as its bottom edge
        Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .offset(y = 3.dp)
            .fillMaxWidth()
            .height(6.dp)
            .background(
                color, RoundedCornerShape(
                    topStart = 0.dp, topEnd = 0.dp,
                    bottomEnd = 3.dp, bottomStart = 3.dp
                )
            )
        )
        // Content is drawn after the strip. A face that fills the box hides the strip's upper 3
        // dp, so only the lower 3 dp below the box shows as an edge.
        content()
    }
}

@Composable
fun WishTextBtnYellow(
    text: String,
    modifier: Modifier = Modifier,
    clickBlock: () -> Unit
) {
    // Keeps WishBtn's default strip colour. The face fills the box and takes its gradient from
    // wishYellowBtnBg.
    WishBtn(clickBlock, modifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .wishYellowBtnBg(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text,
                color = Color(0xFF9A1C01),
                fontSize = 14.sp, fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun WishTextBtnBlue(
    text: String,
    modifier: Modifier = Modifier,
    clickBlock: () -> Unit
) {
    // Passes a strip colour that suits the blue face and is otherwise built like the yellow
    // button.
    WishBtn(clickBlock, modifier, Color(0xFF333184)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF3E428D),
                            Color(0xFF212572),
                        )
                    ),
                    RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text, color = Color(0xFF939CF4), fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun Modifier.wishYellowBtnBg(): Modifier {
    // Uses 4 dp corners, the same radius as the blue face, so both variants sit alike over the
    // strip.
    return this.background(
        Brush.verticalGradient(
            colors = listOf(
                Color(0xFFFFC700),
                Color(0xFFFF9900)
            )
        ),
        RoundedCornerShape(4.dp)
    )
}

@Composable
fun WishPlusMinus(
    enabled: Boolean,
    count: Int,
    minusBlock: () -> Unit,
    plusBlock: () -> Unit
) {
    // enabled only swaps the background colour and the icon pair. Taps still reach minusBlock and
    // plusBlock, so any limit on count belongs in those callbacks.
    val color = Color(if (enabled) 0xFF07133F else 0xFF783F9B)
    Box(modifier = Modifier
        .size(width = 88.dp, height = 32.dp)
        .background(color, RoundedCornerShape(4.dp))
    ) {
        // clickable comes after padding and size, so the tap target is just the 16 dp icon, 6 dp
        // in from the edge.
        RImage(
            resId = if (enabled) R.mipmap.wish_count_minus else R.mipmap.wish_count_minus_1,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 6.dp)
                .size(16.dp)
                .clickable { minusBlock() }
        )
        RImage(
            resId = if (enabled) R.mipmap.wish_count_plus else R.mipmap.wish_count_plus_1,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 6.dp)
                .size(16.dp)
                .clickable { plusBlock() }
        )
        // The 88 dp width minus two 6 dp paddings and two 16 dp icons leaves 44 dp for the centred
        // count.
        AnimSlideCount(
            count,
            TextStyle(color = Color.White, fontSize = 11.sp),
            Modifier.align(Alignment.Center)
        )
    }
}
