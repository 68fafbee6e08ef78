/*
 * Shows a bottom-sheet gift shop: a paged three-column grid of items, a footer with diamond and
 * debris balances, and a quantity confirmation dialog that buys the chosen item with diamonds. The
 * UI is Compose hosted in a ComposeView, and the fragment keeps selection and dialog visibility in
 * Compose state fields, so every composable that reads them recomposes when a click changes them.
 * Control runs from a GiftItem tap, which sets selectItem, to the footer buy button, which opens
 * BuyConfirmDialog; that dialog checks the cached wallet, calls singleShoppay, and refreshes
 * wallet and slot config on success. Wallet data comes from CacheManager.wallet LiveData and the
 * debris balance from the activity-scoped ChatRoomViewModel, and both are refreshed in
 * onViewCreated.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle

import com.quadabex.fellow.R
import com.quadabex.fellow.compose.CommonBtn
import com.quadabex.fellow.compose.Page
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.PagedGrid
import com.quadabex.fellow.compose.PopupState
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.SmPopup
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataShopItem
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment

/**
 * Builds all of its content in Compose; the mutableStateOf fields live on the fragment instance,
 * so they persist across recompositions but start over for a new fragment instance.
 */
class LiveShopDialog : FixedBottomSheetDialogFragment() {

    // 控制“立即购买”二次确认弹窗显示
    private var showBuyConfirmDialog by mutableStateOf(false)
    // 复用聊天室 ViewModel，读取 slotConfig.debris_count
    private val activityViewModel: ChatRoomViewModel by activityViewModels()

    /**
     * Created lazily on first use from composition; it runs its loads in lifecycleScope and maps
     * each response for a page number into a Page, turning a null data or list into an empty list.
     */
    private val pager: Pager<DataShopItem> by lazy {
        Pager(lifecycleScope) { page ->
            ApiService.api.singleShoplists(page).map {
                Page(page, it.data?.lists.orEmpty())
            }.awaitSingle()
        }
    }

    companion object {
        /**
         * Shows a new instance under the tag "liveShop".
         */
        fun show(fragmentManager: FragmentManager) {
            LiveShopDialog().show(fragmentManager, "liveShop")
        }
    }
    /**
     * Stays null until a tile is tapped; while null the grid has no header row and the footer buy
     * button does nothing.
     */
    private var selectItem by mutableStateOf<DataShopItem?>(null)

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent_NoDim

    override fun getHeight(): Int {
        // Converts 522 dp to pixels with the system display density, e.g. density 3.0 gives 1566
        // px.
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Page is given weight(1f) inside the column, so the grid takes the leftover height and
        // the 70 dp Footer stays pinned at the bottom; BuyConfirmDialog sits outside the column
        // because it opens its own dialog window.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .background(Color(0xff0d0e17))
                    ) {
                        Page()
                        Footer()
                    }
                    // 二次确认弹窗
                    BuyConfirmDialog()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Runs on every view creation, so the footer and the dialog start from freshly requested
        // balances each time the sheet opens.
        super.onViewCreated(view, savedInstanceState)
        // 每次打开弹窗都刷新最新余额
        CacheManager.refreshWallet()
        // 拉取插槽配置以获取最新碎片余额（slotConfig.debris_count）
        activityViewModel.refreshSlotConfig()
    }

    @Composable
    private fun BuyConfirmDialog() {
        // Both the visibility flag and a selection are required; without either the composable
        // emits nothing.
        if (!showBuyConfirmDialog) return
        val item = selectItem ?: return

        // Because the early returns above drop this state from composition whenever the dialog is
        // hidden, each new opening starts again at a count of 1.
        var count by remember { mutableStateOf(1) }

        Dialog(
            onDismissRequest = { showBuyConfirmDialog = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // Observed inside the dialog so the balance used by the confirm check follows wallet
            // updates while the dialog is open.
            val wallet by CacheManager.wallet.observeAsState()
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "购买礼物",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xff333333)
                )

                // 选择数量
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("数量：", fontSize = 14.sp, color = Color(0xff666666))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RImage(
                            R.mipmap.au_minus,
                            modifier = Modifier.size(32.dp).clickable { if (count > 1) count-- }
                        )
                        Text(
                            text = "$count",
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 12.dp)
                        )
                        RImage(
                            R.mipmap.au_add,
                            modifier = Modifier.size(32.dp).clickable { count++ }
                        )
                    }
                    Spacer(Modifier.weight(1f))
                }

                // 价格
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("需要：", fontSize = 14.sp, color = Color(0xff666666))
                    RImage(
                        R.mipmap.recharge_diamond,
                        modifier = Modifier.size(16.dp).padding(start = 6.dp)
                    )
                    // Total cost is debris_count × 10 × count; e.g. debris_count 5 and count 3
                    // give 150 diamonds, the same formula the confirm check and the Header price
                    // use.
                    Text(
                        text = (item.debris_count * 10 * count).toString(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xff00C853),
                        modifier = Modifier.padding(start = 6.dp)
                    )
                    Text("钻石", fontSize = 12.sp, color = Color(0xff666666), modifier = Modifier.padding(start = 6.dp))
                }

                // 操作按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    CommonBtn(
                        "取消",
                        modifier = Modifier.weight(1f).height(40.dp)
                            .clickable { showBuyConfirmDialog = false },
                        containerColor = Color(0xffe0e0e0), color = Color(0xff666666), fontSize = 14.sp
                    )
                    CommonBtn(
                        "确定",
                        modifier = Modifier.weight(1f).height(40.dp)
                            .clickable {
                                // 余额不足提示并跳转充值
                                val diamondBalance = wallet?.diamond ?: 0
                                val totalCost = item.debris_count * 10 * count
                                // E.g. a balance of 100 against a cost of 150 shows the toast,
                                // closes the dialog and opens the recharge page without calling
                                // the purchase API.
                                if (diamondBalance < totalCost) {
                                    Toast.makeText(requireContext(), "钻石不足，请先充值", Toast.LENGTH_SHORT).show()
                                    showBuyConfirmDialog = false
                                    RechargeActivity.start(requireContext(), 1)
                                    return@clickable
                                }

                                // The dialog closes before the request starts, so the result is
                                // reported only by toasts.
                                showBuyConfirmDialog = false
                                lifecycleScope.launch {
                                    // Sends the item id, the chosen count and a fixed pay value of
                                    // 2 as the request map.
                                    val res = try {
                                        ApiService.api.singleShoppay(
                                            mapOf(
                                                "shopId" to item.id,
                                                "num" to count,
                                                "pay" to 2
                                            )
                                        ).awaitSingle()
                                    } catch (e: Exception) {
                                        if (e is CancellationException) throw e
                                        Toast.makeText(requireContext(), "购买失败", Toast.LENGTH_SHORT).show()
                                        return@launch
                                    }
                                    // On success both balances are requested again, so the
                                    // footer's diamond and debris figures move to the new values.
                                    if (res.success) {
                                        Toast.makeText(requireContext(), "购买成功", Toast.LENGTH_SHORT).show()
                                        // 刷新钱包余额与碎片配置
                                        CacheManager.refreshWallet()
                                        activityViewModel.refreshSlotConfig()
                                    } else {
                                        // A null server message becomes an empty string, which
                                        // selects the fallback text below.
                                        val msg = res.msg?.toString().orEmpty()
                                        // 关闭确认弹窗后再展示提示
                                        showBuyConfirmDialog = false
                                        // A failure whose message mentions balance (余额) or
                                        // diamonds (钻石) is treated as a shortage: the message is
                                        // shown and the recharge page opened; any other failure
                                        // shows the message, or "购买失败" when it is empty.
                                        if (msg.contains("余额") || msg.contains("钻石")) {
                                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                                            // 跳转充值页
                                            RechargeActivity.start(requireContext(), 1)
                                        } else {
                                            Toast.makeText(
                                                requireContext(),
                                                msg.ifEmpty { "购买失败" },
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                            },
                        containerColor = Color(0xff00d793), fontSize = 14.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun ColumnScope.Page() {
        // The grid has three columns; the header and end-of-list rows use GridItemSpan(3) to take
        // a full row.
        PagedGrid(
            pager = pager,
            columns = 3,
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The header row exists only while something is selected, and the let inside reads the
            // state again when the row itself composes.
            if (selectItem != null) {
                item(span = {
                    GridItemSpan(3)
                }) {
                    selectItem?.let {
                        Header(it)
                    }
                }
            }
            // Read from the pager on each composition, so newly appended pages show up as extra
            // tiles.
            val list = pager.list
            // Tiles are keyed by item id, so a tile's remembered selection and border animation
            // stay with the same item as pages are appended; ids must be unique across loaded
            // pages because lazy grid keys must be unique.
            items(list.size, key = { list[it].id }) {
                GiftItem(list[it])
            }
            // The "没有更多了" row is added only once the pager reports that it cannot load more.
            if (!pager.canLoadMore) {
                item(span = {
                    GridItemSpan(3)
                }) {
                    Text("没有更多了")
                }
            }
        }
    }

    @Composable
    private fun GiftItem(item: DataShopItem) {
        // 仅在当前选中项变化时重新计算是否选中
        val selected by remember { derivedStateOf { item.id == selectItem?.id } }
        // Fades the border between blue and transparent when the selection moves onto or away from
        // this tile.
        val borderColor by animateColorAsState(
            if (selected) Color(0xff2395fe) else Color.Transparent,
            label = "borderColor"
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(Color(0xff282837), RoundedCornerShape(8.dp))
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .clickable { selectItem = item },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SmImage(item.gift.icon, modifier = Modifier.padding(top = 8.dp).size(80.dp))
            // weight(1f) takes the height left between the 80 dp icon and the 28 dp price bar
            // inside the fixed 160 dp tile, centering the name there.
            Box (Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                Text(item.gift.name, fontSize = 14.sp, color = Color.White, fontWeight = FontWeight.Bold)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .background(Color(0xff39394e), RoundedCornerShape(0.dp,0.dp,8.dp,8.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
            ) {
                RImage(R.mipmap.ic_chip_small, modifier = Modifier.size(16.dp))
                Text(item.debris_count.toString(), color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    @Composable
    private fun Header(item: DataShopItem) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Layers three children in a 165 dp box: a card starting 24 dp down, a 100 dp icon at
            // the top that overhangs the card, and a text column starting 100 dp down, below the
            // icon.
            Box (
                Modifier.fillMaxWidth().height(165.dp),
                contentAlignment = Alignment.TopStart ){
                Box(modifier = Modifier.fillMaxSize().padding(top = 24.dp)
                    .background(Color(0xff282837), RoundedCornerShape(12.dp)),)

                SmImage(item.gift.icon, modifier = Modifier.align(Alignment.TopCenter).size(100.dp))
                Column (
                    Modifier.padding(top = 100.dp).fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Text(item.gift.name, fontSize = 15.sp, color = Color.White, fontWeight = FontWeight.Bold)
                    // Shows the unit price as debris_count × 10, e.g. 5 gives "价值50钻石", the same
                    // per-unit figure the dialog multiplies by the count.
                    Text("价值${item.debris_count*10}钻石", fontSize = 13.sp, color = Color(0xFF999999))
                }
            }
            // Titles the grid of tiles that follows the header.
            Text(
                "礼物",
                modifier = Modifier.padding(top = 20.dp),
                fontSize = 14.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    private fun Footer() {
        // 钻石余额（CacheManager 共享缓存）
        val wallet by CacheManager.wallet.observeAsState()
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(70.dp)
                .background(Color(0xff282837))
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            RImage(R.mipmap.recharge_diamond, modifier = Modifier.size(12.dp))
            // Shows 0 until a wallet value is available.
            val diamond = (wallet?.diamond ?: 0).toString()
            Text(diamond, Modifier.padding(start = 5.dp), color = Color.White, fontSize = 14.sp)

            CommonBtn(
                text = "充值",
                modifier = Modifier.padding(start = 15.dp).size(44.dp, 24.dp)
                    .clickable {
                        // 跳转到充值页，index=1
                        RechargeActivity.start(requireContext(), 1)
                    },
                fontSize = 12.sp,
                containerColor = Color(0xffBFC2CC),
            )
            // 右侧显示碎片余额（slotConfig.debris_count）
            RImage(R.mipmap.ic_chip_small, modifier = Modifier.padding(start = 30.dp).size(16.dp))
            // Read from the activity-scoped ViewModel shared with the chat room; shows 0 while
            // slotConfig is null.
            val debris = (activityViewModel.slotConfig?.debris_count ?: 0).toString()
            Text(debris, Modifier.padding(start = 5.dp), color = Color.White, fontSize = 14.sp)
            Spacer(modifier = Modifier.weight(1f))
            // The weighted spacer before this button pushes it to the right edge of the footer.
            CommonBtn(
                "立即购买",
                modifier = Modifier.size(90.dp, 34.dp)
                    .clickable {
                        // Opens the confirmation only when an item is selected; otherwise the tap
                        // does nothing.
                        selectItem?.let { showBuyConfirmDialog = true }
                    },
            )
        }
    }

    @Composable
    private fun CountSelectPopup(state: PopupState, count: Int, onCountChange: (Int) -> Unit) {
        // Dismissing hides the popup by clearing the visible flag on the PopupState passed in by
        // the caller.
        SmPopup(state, onDismiss = { state.visible = false }, offsetY = 4.dp) {
            Column(
                modifier = Modifier.width(500.dp).background(Color(0xff0d0e17), RoundedCornerShape(8.dp)).padding(10.dp)
            ) {

            }
        }
    }
}
