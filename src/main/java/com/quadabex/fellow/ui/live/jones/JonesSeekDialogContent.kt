/*
 * Draws the dialog's content as a composable: a box with rounded top corners holds the map
 * background image and a column of title, notice, map intro, gift grid, buttons and footer. The
 * combo, hint and seek-animation overlays sit on top of that column. Everything is read from the
 * dialog, so its state decides what is shown. The seek result dialog is composed after the box.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.util.GlideUtil

class JonesSeekDialogContent(private val dialog: JonesSeekDialog) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
            ,contentAlignment = Alignment.TopStart
        ) {
            // The placeholder and error painters use the same solid color, so a slow or failed
            // load still fills the background.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(GlideUtil.getFinalUrl(dialog.map.bg, "hd"))
                    .crossfade(400)
                    .build(),
                contentDescription = null,
                Modifier.fillMaxSize(),
                placeholder = ColorPainter(Color(0xffffbc81)),
                error = ColorPainter(Color(0xffffbc81)),
                contentScale = ContentScale.Crop,
            )
            Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
                // The title's callback refreshes both the gift list and the ticket state.
                JonesTitle {
                    dialog.refreshAllGifts()
                    dialog.tool.refreshTicket()
                }
                JonesNotice(dialog.tool.curNotice)
                // These are members of the dialog, so they are called in its scope, and GiftsGrid
                // gets the column scope for its layout.
                with(dialog){
                    MapIntro()
                    GiftsGrid(this@Column)
                    BtnsRow()
                    Footer()
                }
            }
            // These are composed after the column so that they draw on top of it.
            dialog.ComboLayout(this)
            dialog.HintTip()
            // The animation view and its last-frame image appear only while seeking, and both are
            // centered at the same 200 dp size.
            if (dialog.seeking) {
                AndroidView(
                    { dialog.vapEffectView },
                    Modifier
                        .align(Alignment.Center)
                        .size(200.dp)
                )
                if(dialog.seekAnimLastFrameShowing) {
                    RImage(
                        resId = R.mipmap.jones_seek_anim_last_frame,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(200.dp))
                }
            }
        }
        // This sits after the box rather than inside it, so it is not part of the box's clipped
        // layout.
        dialog.SeekResultDialog()
    }
}
