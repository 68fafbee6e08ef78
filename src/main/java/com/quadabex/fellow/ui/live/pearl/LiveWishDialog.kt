/*
 * The room's wish shop panel: its marquee and jackpot from the room view model's wishConfig, two
 * tabs (wish shop, prop shop) listing what the crystals (debris) buy, an exchange of one item, and
 * the entries to the crystal factory, the ranks, the jackpot rank, the records and the rules.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.Context
import android.content.res.Resources
import android.widget.RelativeLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.DataWishGain
import com.quadabex.fellow.model.DataWishItem
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.ToastUtil
import kotlinx.coroutines.rx2.awaitSingle

/**
 * The tab, the item list and the gains popup are Compose state, so Page redraws when loadItems,
 * exchange or a tap changes them.
 */
class LiveWishDialog : ChatRoomBaseViewDialog() {

    /** 0 wish shop, 1 prop shop. */
    var selectTab by mutableIntStateOf(0)
    val items = mutableStateListOf<DataWishItem>()
    /**
     * A non-null list shows the exchange success popup; setting it back to null closes the popup.
     */
    var gains by mutableStateOf<List<DataWishGain>?>(null)

    private val isWish get() = selectTab == 0

    /**
     * The panel is a ComposeView 522 dp high, pinned to the bottom of the base dialog's container.
     * Each time the views are built, the wish config is refreshed and the selected tab's items are
     * loaded.
     */
    override fun initViews(context: Context) {
        super.initViews(context)
        roomActivity?.viewModel?.refreshWishConfig()
        container.addView(
            ComposeView(context).apply { setContent { SmCompositionLocalProvider { Page() } } },
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (522 * Resources.getSystem().displayMetrics.density).toInt()).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })
        loadItems()
    }

    /**
     * Without a room activity there is no scope, so nothing loads and the list stays as it was.
     */
    fun loadItems() {
        val scope = roomActivity?.lifecycleScope ?: return
        // The tab is captured now so that the reply can be matched to it later.
        val tab = selectTab
        // The other shop's items go at once, so none of them is exchanged under this tab.
        items.clear()
        scope.launch({
            // A missing data or list becomes an empty grid rather than an error.
            val list = (if (tab == 0) ApiService.api.wishShop() else ApiService.api.propShop()).awaitSingle().data?.list.orEmpty()
            // A reply for a tab that is no longer selected is dropped. If the user taps the prop
            // tab and then the wish tab quickly, the prop reply arrives while selectTab is 0 and
            // is ignored.
            if (tab == selectTab) {
                // The list is cleared again before adding, so two loads of the same tab leave only
                // the last reply's list, not both.
                items.clear()
                items += list
            }
        }, { ToastUtil.showError(it.message) })
    }

    /** Exchanges one [item] for crystals; the server checks the crystals the user holds. */
    fun exchange(item: DataWishItem) {
        val activity = roomActivity ?: return
        activity.lifecycleScope.launch({
            // Each tap exchanges exactly one item.
            val body = mapOf<String, Any>("count" to 1)
            val res = (if (isWish) ApiService.api.wishExchange(item.id, body) else ApiService.api.propExchange(item.id, body)).awaitSingle()
            // Setting gains opens the success popup even when the reply lists nothing, since an
            // empty list is not null.
            gains = res.data?.list.orEmpty()
            // The config is reloaded so the crystal count in the header reflects the exchange.
            activity.viewModel.refreshWishConfig()
        }, { ToastUtil.showError(it.message) })
    }

    @Composable
    fun Page() {
        val config = roomActivity?.viewModel?.wishConfig
        val fm = roomActivity?.supportFragmentManager
        Column(Modifier.fillMaxSize().background(Color(0xFF3B2A78), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Each tab tap sets selectTab before calling loadItems, because loadItems reads
                // the tab to pick the shop; a tap on the tab already selected reloads it.
                RImage(if (isWish) R.mipmap.wish_tab_0_s else R.mipmap.wish_tab_0_n, modifier = Modifier.size(80.dp, 30.dp).clickable { selectTab = 0; loadItems() })
                RImage(if (!isWish) R.mipmap.wish_tab_1_s else R.mipmap.wish_tab_1_n, modifier = Modifier.padding(start = 8.dp).size(80.dp, 30.dp).clickable { selectTab = 1; loadItems() })
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                    RImage(R.mipmap.wish_crystal, modifier = Modifier.size(18.dp))
                    // The wish tab shows debris_count and the prop tab shows
                    // props_shop_debris_count; each shows 0 until the config arrives.
                    Text("${if (isWish) config?.debris_count ?: 0 else config?.props_shop_debris_count ?: 0}", color = Color.White, fontSize = 13.sp)
                }
            }
            config?.marquee?.takeIf { it.isNotEmpty() }?.let { Text(it, color = Color.White, fontSize = 12.sp, maxLines = 1, modifier = Modifier.padding(horizontal = 12.dp)) }
            config?.jackpot_info?.let { Text("${it.title} ${it.coin_count ?: 0}", color = Color(0xFFFFD36B), fontSize = 12.sp, modifier = Modifier.padding(12.dp, 4.dp)) }
            Row(Modifier.fillMaxWidth().padding(12.dp, 4.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The factory, record and rules dialogs get isWish, so they open for the tab
                // selected at the time of the tap; with no fragment manager the tap does nothing.
                Entry("水晶工厂") { fm?.let { CrystalFactoryDialog.show(it, isWish) } }
                Entry("排行榜") { roomActivity?.let { WishRankDialog().show(it) } }
                Entry("奖池") { roomActivity?.let { WishJackpotRankDialog().show(it) } }
                Entry("记录") { fm?.let { WishRecordDialog.show(it, isWish) } }
                Entry("规则") { fm?.let { WishRulesDialog.show(it, isWish) } }
            }
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxWidth().weight(1f).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Items are keyed by id, so ids must be unique within the list; a tap on a cell
                // exchanges that item.
                items(items, key = { it.id }) { item ->
                    Column(Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(8.dp)).clickable { exchange(item) }.padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally) {
                        SmImage(item.thumb, modifier = Modifier.size(56.dp))
                        Text(item.name, color = Color.White, fontSize = 12.sp, maxLines = 1)
                        Text("${item.debris_count ?: 0}水晶", color = Color(0xFFFFD36B), fontSize = 11.sp)
                    }
                }
            }
        }
        // The popup is composed outside the column and appears only while gains is set; a tap
        // outside it or on the confirm text sets gains back to null.
        gains?.let { list ->
            androidx.compose.ui.window.Dialog(onDismissRequest = { gains = null }) {
                Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("兑换成功", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    // One line per gained item, with its name and count.
                    list.forEach { Text("${it.item.name} x${it.count}", color = Color.Black, fontSize = 13.sp) }
                    Text("确定", color = Color(0xFF7B4DFF), fontSize = 15.sp, modifier = Modifier.padding(top = 12.dp).clickable { gains = null })
                }
            }
        }
    }

    @Composable
    private fun Entry(text: String, onClick: () -> Unit) {
        Text(text, color = Color.White, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onClick))
    }
}
