/*
 * Shows a bottom-sheet dialog, drawn in Compose, where the user picks how many shovels to get by
 * sending gifts in a chat room, with a confirmation step unless that step was recently dismissed.
 * All shovel counts, the gift and the purchase itself come from the CompassTool owned by the host
 * activity's view model, so the dialog only renders that state and forwards the chosen amount.
 * onCreateView sets BuyContent inside SmCompositionLocalProvider, and BuyContent stacks the
 * balance panel over a grid of amount buttons. Each button goes through buyTickets, and
 * onDestroyView clears the tool's temporary purchase state when the view is torn down.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.ext.withProgress
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

class CompassBuyTicketDialog : FixedBottomSheetDialogFragment() {

    /**
     * Resolved lazily on first use, after the fragment is attached; the host must be a
     * ChatRoomActivity or the cast throws.
     */
    private val tool: CompassTool by lazy {
        (requireActivity() as ChatRoomActivity).viewModel.compassTool
    }

    /**
     * The purchasable amounts; BtnsGrid splits them into rows of three, so this list yields two
     * rows: 1, 10, 30 and 100, 300, 1000.
     */
    private val products = listOf(1, 10, 30, 100, 300, 1000)
    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent
    /**
     * Converts 360 dp to pixels with the system display density, e.g. a density of 3.0 gives 1080
     * px.
     */
    override fun getHeight(): Int = (360 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    BuyContent()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the tool's temporary purchase state once the Compose view is gone.
        tool.clearTmpBuyTicket()
    }

    @Composable
    internal fun ShovelObtain() {
        val anim = remember { Animatable(0f) }
        // Keyed on tmpBuyTicketCountShowing, so the effect is cancelled and restarted whenever
        // that value changes, driving the same Animatable each time.
        LaunchedEffect(tool.tmpBuyTicketCountShowing) { shovelObtainEffect(anim, this@CompassBuyTicketDialog) }
        Box(
            Modifier
                .fillMaxWidth()
                .height(90.dp)
                .clickable { dismissAllowingStateLoss() },
            contentAlignment = Alignment.TopCenter
        ) {
            Box(
                Modifier
                    .height(32.dp)
                    .padding(horizontal = 45.dp)
                    .graphicsLayer { alpha = anim.value },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .border(1.dp, Color(0x99FFFFFF), RoundedCornerShape(50))
                        .background(Color(0x66000000), RoundedCornerShape(50))
                )
                Text(
                    text = "获得${tool.tmpBuyTicketCount}个铲子",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }

        }
    }

    @Composable
    internal fun BuyContent() {
        CompassBox(Modifier.fillMaxSize(), R.mipmap.compass_pager_bg_1) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The balance panel sits above the amount buttons, and the Column centres both
                // vertically within the background box.
                MyTicket()
                BtnsGrid()
            }
        }
    }

    @Composable
    private fun MyTicket() {
        // The 293 by 93 dp frame leaves the 232 dp title banner centred over the outlined panel
        // beneath it.
        Box(Modifier.size(293.dp, 93.dp), contentAlignment = Alignment.TopStart) {
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .size(232.dp, 30.dp)
                    .zIndex(1f),
                contentAlignment = Alignment.Center
            ) {
                RImage(resId = R.mipmap.compass_ticket_mount, modifier = Modifier.fillMaxSize())
                Text(
                    text = "我的铲子：${tool.shovelCount}",
                    color = Color(0xFF4C3E19),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Composing this panel requires the tool's ticketGift to be set already; the !! throws
            // if it is null.
            val ticketGift = tool.ticketGift!!
            Box(
                Modifier
                    .padding(top = 15.dp)
                    .fillMaxSize()
                    .drawWithCache {
                        // Outline the box, leaving a gap at the top where the title banner sits
                        val margin = (size.width - 232.dp.toPx()) / 2
                        val path = Path().apply {
                            moveTo(margin, 0f)
                            lineTo(0f, 0f)
                            lineTo(0f, size.height)
                            lineTo(size.width, size.height)
                            lineTo(size.width, 0f)
                            lineTo(size.width - margin, 0f)
                        }
                        // The content is drawn first, so the stroke lands on top of it.
                        onDrawWithContent {
                            drawContent()
                            drawPath(path, Color(0xFFD2AD7B), style = Stroke(1.dp.toPx()))
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                val textString = buildAnnotatedString {
                    append("送主播1个${ticketGift.name} ")
                    // Each inline key must match a key in the inlineContent map below, otherwise
                    // that placeholder renders nothing.
                    appendInlineContent("gift")
                    append("，可获得1个铲子")
                    appendInlineContent("shovel")
                    // The smaller span applies only to the validity note on the second line; the
                    // first line takes the 14 dp size set on the Text.
                    withStyle(SpanStyle(fontSize = getTextSp(12f))) {
                        append("\n获赠的铲子有效期7天，过期后自动失效")
                    }
                }
                val giftId = "gift"
                val shovelId = "shovel"
                Text(
                    text = textString,
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color(0xFF4C3E19),
                    fontSize = getTextSp(14f),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    inlineContent = mapOf(
                        giftId to InlineTextContent(Placeholder(getTextSp(28f), getTextSp(28f), PlaceholderVerticalAlign.TextCenter)) {
                            TicketGiftIcon(ticketGift)
                        },
                        shovelId to InlineTextContent(Placeholder(getTextSp(28f), getTextSp(28f), PlaceholderVerticalAlign.TextCenter)) {
                            ShovelIcon()
                        }
                    )
                )
            }
        }
    }

    @Composable
    private fun BtnsGrid() {
        Column(
            Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked(3) keeps the list order, and SpaceEvenly spreads each row's three 96 dp
            // buttons across the width inside a 12 dp inset.
            products.chunked(3).forEach { buySizes ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    buySizes.forEach {
                        Button(it)
                    }
                }
            }
        }
    }

    @Composable
    private fun Button(i: Int) {
        // The whole button is the click target and passes its amount straight to buyTickets.
        Box(
            Modifier
                .size(96.dp, 39.dp)
                .clickable { buyTickets(i) },
            contentAlignment = Alignment.Center
        ) {
            RImage(resId = R.mipmap.compass_btn, modifier = Modifier.fillMaxSize())
            Text(
                text = "赠送${i}个",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 3.dp),
                color = Color.White,
                fontSize = getTextSp(14f),
                fontWeight = FontWeight.Medium
            )
            Text(
                text = "${i * 100}钻",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 3.dp),
                color = Color.White,
                fontSize = getTextSp(12f)
            )
        }
    }


    private fun buyTickets(i: Int) {
        // Ask for confirmation unless the prompt was dismissed within the last day
        if (System.currentTimeMillis() - CacheManager.getCompassIgnoreTodayTimestamp() > 24 * 3600 * 1000) {
            CompassTicketConfirmDialog.show(childFragmentManager, i)
        } else {
            // Otherwise the purchase runs at once through the tool, wrapped in withProgress.
            withProgress { tool.buyTicket(i) }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The tag "compass_ticket" identifies the dialog in the given FragmentManager.
            CompassBuyTicketDialog().show(fragmentManager, "compass_ticket")
        }
    }

}
