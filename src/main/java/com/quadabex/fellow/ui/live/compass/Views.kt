/*
 * Builds the framed panel, award tiles and level tabs used by the compass screen in Jetpack
 * Compose. CompassBox stacks a solid backdrop, a caller-chosen background image, top and bottom
 * borders and corner ornaments, and draws the caller's content last. CompassAwardItem draws a
 * gift's background and thumbnail, then hands its quantity badge to CompassCornerCount.
 * CompassLevelTab keeps no selection state of its own: the caller passes the selected flag in and
 * receives each tapped tab through the callback.
 */
package com.quadabex.fellow.ui.live.compass

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.DataCompassGift

@Composable
fun CompassBox(
    modifier: Modifier,
    @DrawableRes bgId: Int,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier) {
        // This plain box fills the whole frame so the brown colour shows wherever the images below
        // leave gaps.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF52310B))
        )
        RImage(
            resId = bgId,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 8.dp)
                .offset(y = (-10).dp)
                .fillMaxWidth()
        )
        // The negative offset moves the top border 17dp up without changing layout, so it draws
        // past the panel's top edge.
        RImage(
            resId = R.mipmap.compass_pager_top,
            modifier = Modifier
                .offset(y = (-17).dp)
                .fillMaxWidth()
                .aspectRatio(11.7f)
        )
        RImage(
            resId = R.mipmap.compass_pager_coner_left,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 12.dp)
                .size(41.dp, 45.5f.dp)
        )
        RImage(
            resId = R.mipmap.compass_pager_coner_right,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 4.dp, bottom = 12.dp)
                .size(40.dp, 33.5f.dp),
        )
        RImage(
            resId = R.mipmap.compass_pager_bottom,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(14.4f)
        )
        // Emitted after every decoration, so the caller's content always paints above the frame
        // and corners.
        content()
    }
}

@Composable
fun CompassAwardItem(
    item: DataCompassGift,
    count: Int = 0,
    scaleValue: () -> Float = { 1f },
    modifier: Modifier
) {
    // Matching the shared empty gift draws only its background, with no thumbnail and no badge.
    val isEmptyItem = item == DataCompassGift.empty
    Box(modifier) {
        RImage(resId = item.bgImgId, modifier = Modifier.fillMaxSize())
        if (!isEmptyItem) {
            SmImage(
                item.thumb,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.75f)
                    .graphicsLayer {
                        // scaleValue is called inside the layer block, so a changing scale only
                        // redoes the layer step instead of recomposing the item; a value of 1
                        // leaves the thumbnail at 75% of the tile.
                        val scale = scaleValue()
                        scaleX = scale
                        scaleY = scale
                    }
            )
            // With the default count of 0, or any negative count, no badge is shown.
            if (count > 0) {
                CompassCornerCount(
                    count, modifier = Modifier
                        .align(Alignment.BottomEnd)
                )
            }
        }
    }
}

@Composable
fun CompassCornerCount(count: Int, modifier: Modifier) {
    // The 21dp minimum width keeps short numbers from shrinking the badge, while longer ones widen
    // it past 21dp, still with 4dp of padding on each side.
    Box(
        modifier = modifier
            .height(14.dp)
            .widthIn(min = 21.dp)
            .border(0.5f.dp, Color.White, RoundedCornerShape(2.dp))
            .background(Color(0xCC000000), RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            count.toString(),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun CompassLevelTab(isAdvanceSelected: Boolean, onTabSelected: (Boolean) -> Unit) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // When advanced is selected, the primary tab shows its _n image and the advanced tab its
        // _s image, and the other way round when it is not; Crossfade fades between them when the
        // flag flips.
        Crossfade(isAdvanceSelected) { isAd ->
            val bgId = if (isAd) R.mipmap.compass_tab_pri_n else R.mipmap.compass_tab_pri_s
            RImage(
                resId = bgId,
                modifier = Modifier
                    .size(86.dp, 34.dp)
                    .clickable { onTabSelected(false) }
            )
        }
        Crossfade(isAdvanceSelected) { isAd ->
            val bgId = if (isAd) R.mipmap.compass_tab_adv_s else R.mipmap.compass_tab_adv_n
            RImage(
                resId = bgId,
                modifier = Modifier
                    .size(86.dp, 34.dp)
                    .clickable { onTabSelected(true) }
            )
        }
    }
}
