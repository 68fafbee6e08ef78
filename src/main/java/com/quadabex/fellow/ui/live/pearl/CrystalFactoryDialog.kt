/*
 * Shows a bottom sheet in which the user picks owned materials, sets how many of each to break
 * down, confirms, and then sees the rewards. When isWish is set the materials are gifts; otherwise
 * they are props. The material list, the selection and the per-material counts are Compose
 * snapshot state, so the two derived totals and every row update whenever any of them changes.
 * Control flows in this order: onViewCreated loads the list, Page renders it, the confirm button
 * raises the confirmation dialog, and confirming submits the selection. The response is then
 * handed to the activity view model, shown in the gain dialog, and followed by a full reload.
 */
package com.quadabex.fellow.ui.live.pearl

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.LoadingProgress
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.ext.withProgress
import com.quadabex.fellow.model.DataWishExplodeMaterial
import com.quadabex.fellow.model.DataWishItem
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.ToastUtil.showStream
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.rx2.awaitSingle

/**
 * The isWish flag is fixed at construction and switches the list and explode endpoints, the
 * colours, the wording, and which crystal formula applies.
 */
class CrystalFactoryDialog (val isWish: Boolean = true) : FixedBottomSheetDialogFragment() {

    // data
    private var loaded by mutableStateOf(false)
    /**
     * Holds the materials in the order the server returns them and feeds the LazyColumn.
     */
    private val materials = mutableStateListOf<DataWishExplodeMaterial>()
    /**
     * Keeps materials in the order they were ticked; the explode request joins ids and counts in
     * this same order.
     */
    private val selectMaterials = mutableStateListOf<DataWishExplodeMaterial>()
    /**
     * Keyed by material id, not by the inner item id; every lookup falls back to 1 when an id is
     * missing.
     */
    private val materialCountMap = mutableStateMapOf<String, Int>() // 各材料选中的数量

    /**总分解获得的礼物价值：礼物的coin_count * 数量（选中物品对应数量）*/
    private val totalExplodeCoinCount by derivedStateOf {
        // Stays 0 outside wish mode. For example, two selected gifts with coin_count 10 × 3 and 5
        // × 1 give 35.
        var sum = 0
        if (isWish) {
            selectMaterials.forEach {
                val coinCount = it.item.coin_count ?: 0
                val count = materialCountMap[it.id] ?: 1
                sum += coinCount * count
            }
        }
        return@derivedStateOf sum
    }

    /**总分解获得的碎片：许愿时为礼物的coin_count * 百分比 * 数量，否则为debris_coin_count * 数量（选中物品对应数量）*/
    private val totalExplodeCrystalCount by derivedStateOf {
        var sum = 0
        if (isWish) {
            selectMaterials.forEach {
                // A missing percent counts as 0.95. With percent 0.95, coin_count 10 and count 3,
                // the item adds 28.5, truncated to 28; truncation happens per item before summing.
                val percent = it.percent ?: 0.95f
                val coinCount = it.item.coin_count ?: 0
                val count = materialCountMap[it.id] ?: 1
                sum += (percent * coinCount * count).toInt()
            }
        } else {
            selectMaterials.forEach {
                // Props use their own debris_coin_count per unit, so 4 crystals × 2 units add 8.
                val crystalCount = it.debris_coin_count ?: 0
                val count = materialCountMap[it.id] ?: 1
                sum += crystalCount * count
            }
        }
        return@derivedStateOf sum
    }

    /**
     * Shared with the hosting activity; it receives the explode response after a successful
     * submit.
     */
    private val activityViewModel: ChatRoomViewModel by activityViewModels()


    override fun getHeight(): Int {
        // Converts a fixed 567dp sheet height to pixels using the system display density.
        return (567 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTransparent_NoDim
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All UI is Compose; the fragment's view is just this ComposeView.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // The page is drawn first and both dialogs after it; each dialog draws nothing
                    // until its own state flag is set.
                    Page()
                    ExplodeConfirmDialog()
                    GainDialog()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts from a fresh list with nothing
        // selected.
        reloadMaterials()
    }

    // network
    private fun reloadMaterials() {
        // The first lambda performs the load; the second receives any thrown error and shows its
        // message.
        launch({
            // Clearing everything first means no selection or count can outlive a material that is
            // no longer owned, and both totals fall back to 0.
            materials.clear()
            materialCountMap.clear()
            selectMaterials.clear()

            // Switches the page back to the spinner while the request is in flight.
            loaded = false
            // The awaitSingle call suspends until the Rx Single emits the list for the current
            // mode.
            val result = if (!isWish) ApiService.api.propExplodeList().awaitSingle() else ApiService.api.wishExplodeList().awaitSingle()
            val list = result.data!!.list
            materials.addAll(list ?: listOf())
            // Every material starts at count 1, matching the 1 fallback used everywhere else.
            materialCountMap.putAll(materials.associate { it.id to 1 })
            // Set only after the list and counts are filled, so rows never render without their
            // counts.
            loaded = true
        }, {
            ToastUtil.showError(it.message)
        })
    }

    // 基础
    @Composable
    private fun Page() {
        // The top padding leaves a see-through strip above the coloured sheet.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(top = 45.dp)
            .background(if (isWish) Color(0xFF07133F) else Color(0xFF29073F),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)) {
                RImage(R.mipmap.ic_back_white, scale = ContentScale.Inside, modifier = Modifier
                    .size(44.dp)
                    .clickable {
                        // This call dismisses even if the fragment state has already been saved,
                        // where a plain dismiss would throw.
                        dismissAllowingStateLoss()
                    })
                RImage(R.mipmap.ic_question_fill, modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp)
                    .size(14.dp)
                    .clickable {
                        // Uses the child manager so the rules dialog belongs to this sheet.
                        WishRulesDialog.show(childFragmentManager, isWish)
                    })
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(15.dp)
                .background(
                    if (isWish) Color(0xFF3F439B) else Color(0xFF783F9B), shape = RoundedCornerShape(20.dp)
                ).padding(10.dp), contentAlignment = Alignment.Center) {
                // Shows the spinner until loaded, then an empty-state message, otherwise the list.
                when {
                    !loaded -> {
                        LoadingProgress()
                    }
                    materials.isEmpty() -> {
                        Text("暂无可用材料", color = if (isWish) Color(0xFF7A84E3) else Color(0xFFB57AE3), fontSize = 14.sp)
                    }
                    else -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // Keying by id keeps each row's remembered state attached to its
                            // material while the list changes.
                            items(materials, key = { it.id }) { material ->
                                Item(material)
                            }
                        }
                    }
                }
            }
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(if (isWish) Color(0xFF3F439B) else Color(0xFF783F9B))
                .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The value row appears only in wish mode, where totalExplodeCoinCount is
                    // filled.
                    if (isWish) {
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                            Text("材料价值：${totalExplodeCoinCount}", color = Color.White, fontSize = 14.sp)
                            RImage(R.mipmap.recharge_diamond, modifier = Modifier.padding(start = 4.dp).size(12.dp))
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Text("分解可得碎片数：${totalExplodeCrystalCount}", color = Color.White, fontSize = 14.sp)
                        val id = if (isWish) R.mipmap.wish_crystal else R.mipmap.wish_crystal_1
                        RImage(id, modifier = Modifier.padding(start = 4.dp).size(16.dp))
                    }
                }
                WishTextBtnYellow(text = "确定",
                    modifier = Modifier.size(80.dp, 30.dp),
                ) {
                    // Opens the confirmation only when at least one material is ticked; otherwise
                    // it shows a prompt.
                    if (selectMaterials.isEmpty()) {
                        showStream(requireContext(), "请选择材料")
                    } else {
                        showExplodeConfirmDialog = true
                    }
                }
            }
        }
    }

    @Composable
    private fun Item(item: DataWishExplodeMaterial) {
        val bgColor = if (isWish) Color(0xFF07133F) else Color(0xFF783F9B)
        // These derived states let a row recompose only when its own selection or count changes.
        val isSelected = remember { derivedStateOf { selectMaterials.contains(item) } }
        val count = remember { derivedStateOf { materialCountMap[item.id] ?: 1 } }
        // The owned count is the upper bound for both the plus button and the "全部" button.
        val maxCount = item.count
        Row(modifier = Modifier.fillMaxWidth().height(88.dp)
            .background(
                if (isWish) Color(0xFF5357A3) else Color(0xFF8C5DB0), RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ToggleBox(selected = isSelected.value) {
                // Ticking appends to the end of the selection and unticking removes the item; the
                // count is kept either way.
                if (isSelected.value) selectMaterials.remove(item) else selectMaterials.add(item)
            }
            Box(modifier = Modifier.padding(start = 10.dp).size(60.dp).background(bgColor), contentAlignment = Alignment.Center) {
                SmImage(url = item.item.thumb, modifier = Modifier.size(46.dp))
            }
            Column(modifier = Modifier.padding(start = 4.dp).weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(item.item.name, color = Color.White, fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                Text("拥有${item.count}", color = if (isWish) Color(0xFF939CF4) else Color(0xFFBE93F4), fontSize = 11.sp, maxLines = 1)
                if (isWish) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Text("${item.item.coin_count}", color = Color(0xFFFFA800), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                        RImage(R.mipmap.recharge_diamond, modifier = Modifier.padding(start = 4.dp).size(12.dp))
                    }
                }
            }
            WishPlusMinus(enabled = isWish, count = count.value,
                minusBlock = {
                    if (count.value <= 1) {
                        showStream(requireContext(), "礼物材料数量最少为1个")
                    } else {
                        materialCountMap[item.id] = count.value - 1
                    }
                }, plusBlock = {
                    if (count.value >= maxCount) {
                        showStream(requireContext(), "该材料你只拥有${maxCount}个")
                    } else {
                        materialCountMap[item.id] = count.value + 1
                    }
                })
            Box(modifier = Modifier.padding(start = 10.dp).size(44.dp, 30.dp)
                .background(bgColor, RoundedCornerShape(4.dp)).clickable {
                // Jumps straight to the owned amount but does not tick the row; untouched rows add
                // nothing to the totals.
                materialCountMap[item.id] = maxCount
            }, contentAlignment = Alignment.Center) {
                Text("全部", color = Color.White, fontSize = 11.sp)
            }
        }
    }

    @Composable
    private fun ToggleBox(selected: Boolean, onClick: () -> Unit) {
        // A single animated value from 0 to 1 drives both the fading border and the growing check
        // image.
        val alpha by animateFloatAsState(if (selected) 1f else 0f, label = "")
        Box(modifier = Modifier
            .size(16.dp)
            .border((1.dp) * (1f - alpha), Color(0xFFC4C3FF), shape = CircleShape)
            .clickable { onClick() }) {
            RImage(R.mipmap.gift_select, modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    this.alpha = alpha
                    scaleX = alpha
                    scaleY = alpha
                })
        }
    }

    @Composable
    private fun ExplodeItem(thumb: String?, name: String, count: Int = 0) {
        Column(modifier = Modifier.width(100.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The background is applied before the padding, so the image sits inside an 80dp tile
            // with a 10dp inset.
            SmImage(url = thumb, modifier = Modifier.size(80.dp).background(Color(0x4D000000), RoundedCornerShape(4.dp)).padding(10.dp))
            Text(name, modifier = Modifier.padding(top = 8.dp), color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            // The default count of 0 hides the quantity line, which the gain dialog relies on.
            if (count > 0) {
                Text("x${count}", color = Color(0xFF939CF4), fontSize = 14.sp)
            }
        }
    }


    /*** 弹窗包装 ***/
    @Composable
    private fun DialogWrapper(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // Opens in a separate window; tapping outside or pressing back calls onDismiss, which
        // clears the caller's flag.
        Dialog(onDismissRequest = { onDismiss() }) {
            Column {
                content()
            }
        }
    }

    // var 分解-确认弹窗
    private var showExplodeConfirmDialog by mutableStateOf(false)
    // 分解-确认弹窗
    @Composable
    private fun ExplodeConfirmDialog() {
        // Draws nothing unless the page's confirm button has raised the flag.
        if (!showExplodeConfirmDialog) return
        DialogWrapper(onDismiss = {
            showExplodeConfirmDialog = false
        }) {
            Text(text = if (isWish) "确认分解以下礼物?" else "确认分解以下道具?", color = Color.White, fontSize = 17.sp)
            Row(modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp, alignment = Alignment.CenterHorizontally)
            ) {
                // Lists the selection in tick order with the same counts that will be submitted.
                selectMaterials.forEach {
                    ExplodeItem(thumb = it.item.thumb, name = it.item.name, count = materialCountMap[it.id] ?: 1)
                }
            }
            if (isWish) {
                Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(buildAnnotatedString {
                        append("材料价值：")
                        withStyle(style = SpanStyle(color = Color(0xFFFFA800))) { append("${totalExplodeCoinCount}")  }
                    }, color = Color.White, fontSize = 14.sp)
                    RImage(R.mipmap.recharge_diamond, modifier = Modifier.padding(start = 4.dp).size(12.dp))
                }
            }
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(buildAnnotatedString {
                    append(if (isWish) "分解可得碎片数：" else "分解可得道具碎片数：")
                    withStyle(style = SpanStyle(color = Color(0xFFFFA800))) { append("${totalExplodeCrystalCount}")  }
                }, color = Color.White, fontSize = 14.sp)
                val id = if (isWish) R.mipmap.wish_crystal else R.mipmap.wish_crystal_1
                RImage(id, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            }
            WishTextBtnYellow(text = "确定分解", modifier = Modifier.padding(top = 8.dp).size(100.dp, 30.dp)) {
                // The confirmation closes before the request, so it cannot be confirmed twice
                // while the call is running.
                showExplodeConfirmDialog = false
                withProgress {
                    // Both lists come from the same selection order, so counts position i belongs
                    // to id position i; ids "12,7" with counts "3,1" mean three of 12 and one of
                    // 7. The ids sent are the inner item ids, while counts are read by material
                    // id.
                    val result = if (!isWish) ApiService.api.propExplodeDo(
                        propIds = selectMaterials.map { it.item.id }.joinToString(","),
                        counts = selectMaterials.map { materialCountMap[it.id] ?: 1 }.joinToString(",")
                    ).awaitSingle() else ApiService.api.wishExplodeDo(
                        giftIds = selectMaterials.map { it.item.id }.joinToString(","),
                        counts = selectMaterials.map { materialCountMap[it.id] ?: 1 }.joinToString(",")
                    ).awaitSingle()
                    // The postValue call hands the response to observers of the shared activity
                    // state.
                    activityViewModel.unPackInfo.postValue(result)
                    // Raising this list opens the gain dialog; a null or empty list shows nothing.
                    showGainDialog = result.data?.list
                    // Reloading refreshes the owned amounts and clears the selection for the next
                    // round.
                    reloadMaterials()
                }
            }
        }
    }

    // var 展示获得奖励弹窗
    private var showGainDialog by mutableStateOf<List<DataWishItem>?>(null)

    // 展示获得奖励弹窗
    @Composable
    private fun GainDialog() {
        // Returns early for both a null list and an empty list, so no empty dialog appears.
        val rows = showGainDialog ?: return
        if (rows.isEmpty()) return
        DialogWrapper(onDismiss = {
            showGainDialog = null
        }) {
            Text("恭喜获得", color = Color(0xFFFFE600), fontSize = 17.sp)
            Row(modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp, alignment = Alignment.CenterHorizontally)
            ) {
                // Reads the state again inside the content; rows already holds the same non-empty
                // list.
                showGainDialog?.forEach {
                    ExplodeItem(thumb = it.thumb, name = it.name)
                }
            }
            Text("奖励已放入包裹", modifier = Modifier.padding(top = 24.dp), color = Color(0xFF939CF4), fontSize = 12.sp)
            Row(modifier = Modifier.padding(top = 24.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                WishTextBtnBlue(text = "碎片兑换",
                    modifier = Modifier.size(100.dp, 29.dp),
                ) {
                    // Closes the rewards and the whole sheet together.
                    showGainDialog = null
                    dismissAllowingStateLoss()
                }
                WishTextBtnYellow(text = "继续分解",
                    modifier = Modifier.size(100.dp, 29.dp)
                ) {
                    // Closes only the rewards; the sheet stays open with the reloaded list.
                    showGainDialog = null
                }
            }
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager, isWish: Boolean) {
            // The isWish flag travels only through the constructor.
            val dialog = CrystalFactoryDialog(isWish)
            dialog.show(fragmentManager, "crystalFactory")
        }

    }
}
