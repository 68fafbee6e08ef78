/*
 * Shows a bottom dialog that asks the user to confirm buying compass tickets with the count chosen
 * by the caller. The Compose content reads the ticket gift from the host activity's compass tool
 * and draws two item tiles joined by an arrow, a "don't remind today" toggle and a buy button. The
 * toggle is held in Compose state, and the buy handler reads it. The buy handler calls the tool's
 * purchase, optionally stores the current time in CacheManager, and then closes the dialog.
 * onStart sizes and places the window after the fragment has built its view.
 */
package com.quadabex.fellow.ui.live.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.Rectangle
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.hClick
import com.quadabex.fellow.ext.withProgress
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.ChatRoomActivity

/**
 * selectCount drives the "x" label, both corner badges and the quantity passed to the purchase, so
 * all three always show the same number.
 */
class CompassTicketConfirmDialog(val selectCount: Int = 0) : DialogFragment() {

    companion object {
        /**
         * Each call creates a new dialog under the fixed tag; nothing here checks whether one with
         * that tag is already showing.
         */
        fun show(fragmentManager: FragmentManager, count: Int) {
            CompassTicketConfirmDialog(count).show(fragmentManager, "compass_ticket_confirm")
        }
    }

    /**
     * Resolved on first read, which happens during composition, so the fragment must already be
     * attached to a ChatRoomActivity or the cast throws.
     */
    private val tool by lazy {
        (requireActivity() as ChatRoomActivity).viewModel.compassTool
    }

    /**
     * Held as Compose state so that flipping it recomposes the checkbox image; buyTicket reads its
     * value at the moment of purchase.
     */
    private var ignoreToday by mutableStateOf(false)

    override fun getTheme() = R.style.BottomSheetDialogTransparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            SmCompositionLocalProvider {
                CompassTicketContent()
            }
        }
    }

    @Composable
    private fun CompassTicketContent() {
        // When the tool has no ticket gift, nothing is drawn, and the dialog window stays empty
        // apart from its theme.
        val ticketGift = tool.ticketGift ?: return
        Box(modifier = Modifier.fillMaxSize()) {
            RImage(R.mipmap.compass_buy_suc_bg, modifier = Modifier.fillMaxSize())
            Column {
                Spacer(Modifier.height(60.dp))
                Box(Modifier.fillMaxWidth().padding(start = 48.dp, end = 18.dp)) {
                    Column {
                        Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth()) {
                            // The key tile (shovel) is on the left and the ticket-gift tile is on
                            // the right, with the arrow and the count drawn between them.
                            ItemWrapper(isKey = true)
                            Box(modifier = Modifier.padding(horizontal = 44.dp, vertical = 14.dp), contentAlignment = Alignment.Center) {
                                RImage(R.mipmap.compass_arrow, modifier = Modifier.offset(y = 9.dp))
                                Text("x$selectCount", fontWeight = FontWeight.Bold, fontSize = 16.sp, color = Color(0xFFFFFFFF), modifier = Modifier.align(Alignment.Center))
                            }
                            ItemWrapper(isKey = false)
                            // The weighted spacer takes all leftover width in the row, so the
                            // tiles stay packed at the start instead of being centred.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                    // Aligned to the bottom-end of the surrounding box and lifted 23dp, so the
                    // toggle sits over the lower edge of the tile area; a tap inverts ignoreToday.
                    Row(verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.align(Alignment.BottomEnd).offset(y = (-23).dp).padding(top = 4.dp).hClick {
                                ignoreToday = !ignoreToday
                            }) {
                        RImage(if (ignoreToday) R.mipmap.compass_sel else R.mipmap.compass_unsel)
                        Spacer(Modifier.width(3.dp))
                        Text("今日不再提醒", fontSize = 9.sp, color = Color.White)
                    }
                }
                Spacer(modifier = Modifier.height(28.dp))
                Rectangle(modifier = Modifier.height(46.dp).padding(horizontal = 72.dp), solidColor = 0xFF00D3C7, strokeColor = 0xFF006771, radius = 4.dp, strokeWidth = 2.dp, onClick = {
                    buyTicket()
                }) {
                    Text("点 击 购 买", fontWeight = FontWeight.Medium, fontSize = 12.sp, color = Color.White, modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }

    @Composable
    private fun ItemWrapper(isKey: Boolean) {
        // The non-null assertion depends on CompassTicketContent having already returned early
        // when ticketGift is null.
        val ticketGift = tool.ticketGift!!
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.size(61.dp), contentAlignment = Alignment.TopStart) {
                RImage(R.mipmap.compass_award_item_bg_3, modifier = Modifier.fillMaxSize())
                if (isKey) {
                    // The "give" badge is shifted 4dp up and to the left, so it overhangs the
                    // top-left corner of the key tile only.
                    RImage(R.mipmap.compass_award_item_give, modifier = Modifier.offset((-4).dp, (-4).dp))
                }
                if (isKey) {
                    RImage(R.mipmap.compass_shovel, modifier = Modifier.align(Alignment.Center).size(45.dp))
                } else {
                    SmImage(ticketGift.icon, modifier = Modifier.align(Alignment.Center).size(45.dp))
                }
                CompassCornerCount(selectCount, Modifier.align(alignment = Alignment.BottomEnd))
            }
            Text(if (isKey) "铲子" else ticketGift.name, modifier = Modifier.padding(top = 4.dp), color = Color(0xFF4C3E19), fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }
    }

    private fun buyTicket() {
        // The steps run in this order: purchase, then save the timestamp only if the toggle is
        // checked, then dismiss. dismissAllowingStateLoss does not throw if the host state has
        // already been saved by then.
        withProgress {
            tool.buyTicket(selectCount)
            if (ignoreToday) {
                CacheManager.setCompassIgnoreTodayTimestamp(System.currentTimeMillis())
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because that is when the dialog window exists. A null dialog or
        // window skips the sizing.
        dialog?.window?.let {
            val params = it.attributes
            // The pixel size is the dp value times the density, truncated toward zero. At a
            // density of 2.75, 307dp becomes 844px and 366dp becomes 1006px.
            params.width = dp(307)
            params.height = dp(366)
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // With BOTTOM gravity, y lifts the window 78dp above the bottom edge of the screen.
            params.y = dp(78)
            it.attributes = params
        }
    }

    // Converts a dp value to pixels using the system display density.
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
}
