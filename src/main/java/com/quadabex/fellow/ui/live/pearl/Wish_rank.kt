/*
 * Renders a short bold 12sp label as dark blue lettering with a thick white outline, by stacking
 * two Text elements with the same size and weight in one centered Box.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Draws the text twice: a white stroked outline underneath, the filled text on top
@Composable
fun StrokeText(text:String,modifier:Modifier) {
    // Center alignment puts both Text children on the same origin, and because their size and
    // weight match, their glyphs line up exactly.
    Box(modifier=modifier, contentAlignment = Alignment.Center) {
        // The stroke width of 10f is in pixels and is centered on each glyph edge, so about 5 px
        // of white spills outside the letters; the round join keeps the corners from spiking.
        Text(  text = text,
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                drawStyle = Stroke(
                    width = 10f,
                    miter = 10f,
                    join = StrokeJoin.Round
                )
            )
        )
        // This Text is drawn second, so it covers the inner half of the stroke; if its size or
        // weight stopped matching the first Text, the outline would drift off the letters.
        Text(  text = text,
            style = TextStyle(
                color = Color(0xFF3038A4),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}
