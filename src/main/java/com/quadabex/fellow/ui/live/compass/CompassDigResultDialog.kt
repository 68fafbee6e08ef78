/*
 * Shows the gifts won by a dig in a fixed-size card near the bottom of the screen. The fragment
 * hosts a ComposeView, and its content is the private composable extension, which reads the
 * fragment's results and calls dismiss from its button. The card grows from scale 0 through
 * animateShowProgress. onStart sizes the dialog window to the same 307 by 366 dp as the card, so
 * the two must change together.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.model.DataCompassDigResult
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

@Composable
private fun CompassDigResultDialog.DigResultContent() {
    // The scale starts at 0, so the card is invisible until the spring drives it to 1.
    val showProgress = remember { Animatable(0f) }
    // The key is Unit, so the animation runs once when the content enters the composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) { animateShowProgress(showProgress) }
    // The box is 307 by 366 dp, the same as the window set in onStart, so at full scale the card
    // fills the dialog.
    Box(
        modifier = Modifier
            .scale(showProgress.value)
            .width(307.dp)
            .height(366.dp)
            .paint(
                painter = painterResource(id = R.drawable.compass_dig_gift_bg),
                contentScale = ContentScale.FillBounds
            ),
    ) {
        // A width of 255 dp leaves 26 dp on each side inside the 307 dp background.
        Column(
            modifier = Modifier
                .width(255.dp)
                .align(Alignment.Center)
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "获得礼物",
                fontSize = 24.sp,
                fontWeight = FontWeight(550),
                color = Color(0xFFFED379),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "将自动添加到仓库，可在仓库和背包中查看",
                fontSize = 13.sp,
                color = Color(0xB3FFFFFF),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(8.dp))
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(scrollState)
            ) {
                // Rows follow the order of the list from startDigRolling, whose first entry also
                // chose the slot where the wheel stopped.
                results.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(42.dp)
                            .paint(
                                painter = painterResource(id = R.drawable.compass_dig_gift_bg),
                                contentScale = ContentScale.FillBounds
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The picture loads asynchronously from the gift's pic value while the 24
                        // dp slot stays in place.
                        KamelImage(
                            resource = asyncPainterResource(it.item.thumb),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .size(24.dp)
                        )
                        // A weight of 1 lets the name take all the width left over, which pushes
                        // the count to the right edge.
                        Text(
                            text = it.item.giftDetail(),
                            fontSize = 15.sp,
                            color = Color(0xFFFFFFFF),
                            modifier = Modifier.weight(1f)
                        )
                        // The count is shown with an x in front, so a count of 3 reads x3.
                        Text(
                            text = "x${it.count}",
                            fontSize = 13.sp,
                            color = Color(0xE5FED379),
                            maxLines = 2,
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The button only closes the dialog, because startDigRolling already posted the
            // refresh event right after show.
            Button(
                onClick = { dismiss() },
                colors = ButtonDefaults.buttonColors(
                    contentColor = Color.White,
                    backgroundColor = Color(0xFF4285FF)
                ),
                contentPadding = PaddingValues(vertical = 12.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
            ) { Text("继续挖宝", fontSize = 13.sp) }
        }
    }
}

/**
 * The results come in through the constructor, and the composable extension reads them through its
 * receiver.
 */
class CompassDigResultDialog(val results: List<DataCompassDigResult> = emptyList()) : DialogFragment() {
    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider { DigResultContent() }
            }
        }
    }


    /**
     * The window exists by this point, so its layout parameters are changed here and assigned back
     * so the window applies them.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // With gravity BOTTOM, y is the gap above the bottom edge. At density 3 that is 234
            // px, and the window is 921 by 1098 px.
            attributes = attributes.apply {
                width = dp(307)
                height = dp(366)
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                y = dp(78)
            }
        }
    }

    /**
     * Uses the system display density and truncates, so 307 at density 2.75 gives 844.25, which
     * becomes 844.
     */
    fun dp(value: Int): Int {
        return (value * Resources.getSystem().displayMetrics.density).toInt()
    }

    companion object {
        /**
         * Each call creates a new instance and adds it under the tag compass_dig_result.
         */
        fun show(fragmentManager: FragmentManager, results: List<DataCompassDigResult>) {
            CompassDigResultDialog(results).show(fragmentManager, "compass_dig_result")
        }
    }
}
