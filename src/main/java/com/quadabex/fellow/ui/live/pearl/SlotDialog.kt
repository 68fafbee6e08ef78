/*
 * The pearl slot machine of a room: two pools (luck and happy) with their prizes, the player's luck
 * stars, luck value and fragments from the room view model's slotConfig, a spin of one or ten
 * through slotStart, and a sheet to buy luck stars with the medal price (buySlotMedal). The records
 * and the shop open from the header.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.DataSlotAwards
import com.quadabex.fellow.model.DataSlotItem
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

/**
 * All screen state lives in Compose state fields, so Content redraws when spin, refreshNotice or
 * the popups change them; the slot config itself comes from the activity's view model.
 */
class SlotDialog : FixedBottomSheetDialogFragment() {

    /**
     * Scoped to the room activity, so the slot config read here is the same one the activity
     * holds.
     */
    val viewModel: ChatRoomViewModel by activityViewModels()

    /** The luck-star purchase sheet is open. */
    var showRechargeStarDialog by mutableStateOf(false)
    /** The medal just bought, shown in the success popup until it is closed. */
    var showRechargeSuccessDialog by mutableStateOf<DataSlotItem?>(null)

    /** 0 luck pool, 1 happy pool. */
    var mode by mutableIntStateOf(0)
    /**
     * Holds the prizes of both pools, loaded once when the view is created; switching pools only
     * picks the other list.
     */
    var awards by mutableStateOf<DataSlotAwards?>(null)
    /**
     * The items the last spin won; while non-null, GainsDialog shows until it is closed.
     */
    var gains by mutableStateOf<List<DataSlotItem>?>(null)
    /**
     * Text of the latest broadcast for the current pool; an empty string hides its row.
     */
    var notice by mutableStateOf("")
    /**
     * True while a spin request is pending, so further spin taps are ignored.
     */
    var spinning by mutableStateOf(false)

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent_NoDim

    /**
     * The sheet is 540 dp high, converted with the system display density.
     */
    override fun getHeight(): Int = (540 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Content is a member of the dialog, so it is called through this@SlotDialog inside
            // the ComposeView's content lambda.
            setContent { SmCompositionLocalProvider { this@SlotDialog.Content() } }
        }
    }

    /**
     * Three loads start side by side: the slot config in the view model, the prize lists and the
     * broadcast notice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshSlotConfig()
        // A failed prize load only shows a toast and leaves awards null, so the grid stays empty.
        launch({ awards = ApiService.api.slotAwards().awaitSingle().data }, { ToastUtil.showError(it.message) })
        refreshNotice()
    }

    /**
     * Asks for the broadcasts of the current mode and keeps only the first. A first entry with
     * nickname A and gift B with count 3 gives "A 获得 B x3"; an empty reply clears the notice.
     */
    fun refreshNotice() {
        launch({
            val list = ApiService.api.slotBroadcast(mode).awaitSingle().data?.list.orEmpty()
            notice = list.firstOrNull()?.let { "${it.nickname} 获得 ${it.gift.name} x${it.gift.count}" } ?: ""
        })
    }

    /** Spins [count] times in the current pool; the stars it costs are checked by the server. */
    fun spin(count: Int) {
        // The guard and the flag allow one spin request at a time; spinning is set back to false
        // by the last block passed to launch.
        if (spinning) return
        spinning = true
        launch({
            // Count and mode go in the body; a reply with no data throws at the !!, which reaches
            // the error block and shows a toast.
            val res = ApiService.api.slotStart(mapOf("count" to count, "mode" to mode)).awaitSingle().data!!
            // The config that comes back with the spin is stored in the view model's
            // slotConfigData instead of being fetched again.
            viewModel.slotConfigData.value = res.config
            // Setting gains opens the gains popup.
            gains = res.items
            refreshWalletOnce()
            // The notice is reloaded for the current mode after each successful spin.
            refreshNotice()
        }, { ToastUtil.showError(it.message) }, { spinning = false })
    }

    @Composable
    fun Content() {
        // A scope tied to this composition, used by the header refresh button.
        val scope = rememberCoroutineScope()
        val config = viewModel.slotConfig
        Column(
            Modifier.fillMaxSize().background(Color(0xFF2B1B5A), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
        ) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Tapping the star count opens the purchase sheet.
                Text("幸运星 ${config?.luck_star ?: 0}", color = Color.White, fontSize = 13.sp,
                        modifier = Modifier.clickable { showRechargeStarDialog = true })
                Text("碎片 ${config?.debris_count ?: 0}", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(start = 12.dp))
                Box(Modifier.weight(1f))
                // The refresh button runs HeaderRefreshAction for this dialog in a coroutine of
                // the composition scope.
                RImage(R.mipmap.jones_refresh, modifier = Modifier.size(24.dp).clickable { scope.launch { HeaderRefreshAction(this@SlotDialog)(this) } })
                // Records and the shop open through childFragmentManager, so they are children of
                // this dialog.
                Text("记录", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(start = 12.dp)
                        .clickable { SlotRecordDialog.show(childFragmentManager) })
                Text("商店", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(start = 12.dp)
                        .clickable { LiveShopDialog.show(childFragmentManager) })
            }
            // The luck value line appears only once the config has loaded.
            if (config != null) {
                Text("幸运值 ${config.luck_val}/${config.luck_val_total}", color = Color(0xFFFFD36B), fontSize = 12.sp,
                        modifier = Modifier.padding(horizontal = 12.dp))
            }
            if (notice.isNotEmpty()) Text(notice, color = Color.White, fontSize = 12.sp, maxLines = 1, modifier = Modifier.padding(12.dp, 4.dp))
            Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Switching pool reloads the notice for the new mode; the prize grid switches to
                // the other list in the loaded awards without a request.
                RImage(if (mode == 0) R.mipmap.slot_tab_luck_s else R.mipmap.slot_tab_luck_n,
                        modifier = Modifier.size(88.dp, 32.dp).clickable { mode = 0; refreshNotice() })
                RImage(if (mode == 1) R.mipmap.slot_tab_fun_s else R.mipmap.slot_tab_fun_n,
                        modifier = Modifier.size(88.dp, 32.dp).clickable { mode = 1; refreshNotice() })
            }
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // Mode 0 shows the luck pool and mode 1 the happy pool; both are empty until
                // awards arrives.
                val items = awards?.let { if (mode == 0) it.luck else it.happy }.orEmpty()
                LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxSize().padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Prizes are keyed by id, so ids must be unique within a pool.
                    items(items, key = { it.id }) { SlotItem(it) }
                }
                // Placed after the grid in the same Box, so the particles draw over the prizes.
                SlotParticle(Modifier.fillMaxSize())
            }
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // One spin here and ten spins on the next button; both go through spin, so a tap
                // during a pending spin is ignored.
                RImage(R.mipmap.slot_once, modifier = Modifier.weight(1f).height(48.dp).clickable { spin(1) })
                RImage(R.mipmap.slot_muti, modifier = Modifier.weight(1f).height(48.dp).clickable { spin(10) })
            }
        }
        // The popups are composed after the column so they appear over the sheet; each shows only
        // while its state field is set.
        gains?.let { GainsDialog(it) }
        if (showRechargeStarDialog) RechargeStarDialog()
        showRechargeSuccessDialog?.let { item ->
            Dialog(onDismissRequest = { showRechargeSuccessDialog = null }) {
                Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("购买成功", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    SlotItem(item)
                    Text("确定", color = Color(0xFF7B4DFF), fontSize = 15.sp, modifier = Modifier.padding(top = 12.dp).clickable { showRechargeSuccessDialog = null })
                }
            }
        }
    }

    /**
     * Special items get a gold name, and the count line appears only when count is not null.
     */
    @Composable
    fun SlotItem(item: DataSlotItem) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SmImage(item.icon, modifier = Modifier.size(48.dp))
            Text(item.name, color = if (item.is_special == true) Color(0xFFFFD36B) else Color.White, fontSize = 11.sp, maxLines = 1)
            item.count?.let { Text("x$it", color = Color.White, fontSize = 11.sp) }
        }
    }

    @Composable
    fun GainsDialog(list: List<DataSlotItem>) {
        Dialog(onDismissRequest = { gains = null }) {
            Column(Modifier.background(Color(0xFF2B1B5A), RoundedCornerShape(12.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("恭喜获得", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // take(5) limits the row to the first five items, so a list of ten shows five.
                Row(Modifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) { list.take(5).forEach { SlotItem(it) } }
                Text("确定", color = Color(0xFFFFD36B), fontSize = 15.sp, modifier = Modifier.clickable { gains = null })
            }
        }
    }

    @Composable
    fun RechargeStarDialog() {
        // Without a medal in the config the sheet draws nothing, though showRechargeStarDialog
        // stays true.
        val medal = viewModel.slotConfig?.medal ?: return
        // The selected count starts at the medal's first option, or 1 when there are none, and is
        // remembered across recompositions while the sheet stays open.
        val selectCount = remember { mutableIntStateOf(medal.count.firstOrNull() ?: 1) }
        var buying by remember { mutableStateOf(false) }
        if (buying) {
            // The effect starts when buying turns true and leaves the composition when it turns
            // false, so each buy tap runs the purchase once.
            LaunchedEffect(Unit) {
                try {
                    // buySlotMedal gets the dialog and the count state holder, not a plain number.
                    buySlotMedal(this@SlotDialog, selectCount)
                    refreshWalletOnce()
                } catch (e: Exception) {
                    ToastUtil.showError(e.message)
                } finally {
                    // Reset in finally, so a failed purchase also re-enables the button.
                    buying = false
                }
            }
        }
        Dialog(onDismissRequest = { showRechargeStarDialog = false }) {
            Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                SmImage(medal.thumb, modifier = Modifier.size(56.dp))
                Text(medal.name, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text(medal.info, color = Color.Gray, fontSize = 12.sp)
                Row(Modifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    medal.count.forEach { n ->
                        Text("x$n", fontSize = 14.sp,
                                color = if (selectCount.intValue == n) Color.White else Color.Black,
                                modifier = Modifier.background(if (selectCount.intValue == n) Color(0xFF7B4DFF) else Color(0xFFEEEEEE), RoundedCornerShape(12.dp))
                                        .clickable { selectCount.intValue = n }.padding(horizontal = 12.dp, vertical = 4.dp))
                    }
                }
                // The price is coin_count times the chosen count, e.g. 100 × 10 gives 1000; a tap
                // while buying is true does nothing.
                Text("${medal.coin_count * selectCount.intValue}钻 购买", color = Color.White, fontSize = 15.sp,
                        modifier = Modifier.background(Color(0xFF7B4DFF), RoundedCornerShape(18.dp)).clickable { if (!buying) buying = true }
                                .padding(horizontal = 24.dp, vertical = 8.dp))
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Each call adds a new SlotDialog under the tag "slot".
            SlotDialog().show(fragmentManager, "slot")
        }
    }
}

/** The footer of a list whose pages are all loaded. */
@Composable
fun NoMore() {
    // Full-width, centered grey text with vertical padding.
    Text("没有更多了", color = Color(0x99FFFFFF), fontSize = 12.sp, modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center)
}
