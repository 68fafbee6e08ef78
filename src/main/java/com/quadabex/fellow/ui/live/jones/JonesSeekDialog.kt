/*
 * The seek sheet of one treasure-hunt map: it shows the map's intro, the boxes already opened on
 * it, the ticket count and the seek buttons. A seek spends tickets through jonesSeek, plays the
 * seek animation meanwhile and then shows the gifts found in SeekResultDialog. Holding the ticket
 * button buys tickets one by one (combo) by sending the ticket gift to the room's host.
 */
package com.quadabex.fellow.ui.live.jones

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentManager
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmCompositionLocalProvider
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.DataJonesMap
import com.quadabex.fellow.model.DataJonesSeekItem
import com.quadabex.fellow.model.DataJonesSeekResult
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.views.VAPCallback
import com.quadabex.fellow.ui.live.views.VAPEffectView
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.FixedBottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/**
 * A bottom sheet whose Compose content reads the mutable-state fields below, so assigning any of
 * them redraws the sheet; each network call here goes through launch with a second lambda that
 * shows the failure as a toast.
 */
class JonesSeekDialog : FixedBottomSheetDialogFragment() {

    /**
     * Set only by show before the sheet is added; refreshAllGifts and MapIntro read it, and
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var map: DataJonesMap

    /**
     * Resolved on first use, which needs the sheet attached to a ChatRoomActivity; the ticket
     * count and the ticket gift both come from this shared tool.
     */
    val tool by lazy { (requireActivity() as ChatRoomActivity).viewModel.jonesTool }

    val vapEffectView by lazy { VAPEffectView(requireContext(), null) }

    /**
     * Guards seek against a second start while one runs; it is set before the coroutine launches
     * and cleared in its last lambda.
     */
    var seeking by mutableStateOf(false)
    var seekAnimLastFrameShowing by mutableStateOf(false)

    /** Cards shown while tickets are bought in a row, newest first. */
    val comboList = mutableStateListOf<Gift>()
    /**
     * Set true by each combo purchase and false 3000 ms after the last one, so the combo cards
     * stay up briefly after the finger lifts.
     */
    var comboClicking by mutableStateOf(false)
    /**
     * Purchases in the current combo; addTicket stores it as the card's id, so the third purchase
     * makes a card with id "3" that ComboItem prints as x3.
     */
    var comboCount by mutableStateOf(0)

    /** The boxes opened on this map so far. */
    val openedItems = mutableStateListOf<DataJonesSeekItem>()
    /**
     * The JVM name is changed because the generated setter would have the same signature as the
     * public setSeekResult function below, which wraps the assignment with a reload.
     */
    @set:JvmName("assignSeekResult")
    var seekResult by mutableStateOf<DataJonesSeekResult?>(null)
        private set
    /**
     * An empty hint hides HintTip; seek sets it when tickets run short and addTicket clears it.
     */
    var hint by mutableStateOf("")

    /**
     * Kept so a new long press or a new purchase can cancel the loop or the countdown already
     * running.
     */
    private var comboJob: Job? = null
    private var comboCountdownJob: Job? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparent_NoDim

    /**
     * 522 dp in pixels using the system density; at density 3 this is 1566 px.
     */
    override fun getHeight(): Int = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    JonesSeekDialogContent(this@JonesSeekDialog)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAllGifts()
        tool.refreshTicket()
    }

    fun refreshAllGifts() {
        // A null data field throws inside the block and ends in the error toast; otherwise the
        // list is replaced whole, so stale entries do not linger.
        launch({
            val data = ApiService.api.jonesMapSeekResult(map.id).awaitSingle().data!!
            openedItems.clear()
            openedItems += data.list
        }, { ToastUtil.showError(it.message) })
    }

    /** Shows [result], or with null closes the result and reloads the map and the tickets. */
    fun setSeekResult(result: DataJonesSeekResult?) {
        seekResult = result
        // Closing a result reloads both, because the seek has changed the opened boxes and spent
        // tickets on the server.
        if (result == null) {
            refreshAllGifts()
            tool.refreshTicket()
        }
    }

    fun seek(count: Int) {
        if (seeking) return
        // A local check against the last known count, so a short balance never reaches the server;
        // with 5 tickets, seek(10) only sets the hint.
        if (tool.ticketCount < count) {
            hint = "门票不足，长按门票按钮购买"
            return
        }
        // Set before launching so a tap during the request is ignored by the check above.
        seeking = true
        seekAnimLastFrameShowing = false
        launch({
            // Animation and request start together; awaiting the request first and then the
            // animation means the result dialog appears only after both finish, and a failed
            // request ends the block before any result is set.
            val anim = async { JonesSeekDialogPlaySeekAnim(this@JonesSeekDialog)(this) }
            val result = async { JonesSeekDialogSeekRequest(this@JonesSeekDialog, count)(this) }
            val data = result.await()
            anim.await()
            setSeekResult(data)
        }, { ToastUtil.showError(it.message) }, {
            // The third lambda clears the seek flags and refreshes the count from the server once
            // the block is over.
            seeking = false
            seekAnimLastFrameShowing = false
            tool.refreshTicket()
        })
    }

    /**
     * Sends one ticket gift to the room's host; returns null when there is no ticket gift, no
     * current room or no host, and both buy paths then do nothing.
     */
    private fun ticketBody(): Map<String, Any>? {
        val gift = tool.ticketGift ?: return null
        val room = (requireActivity() as ChatRoomActivity).viewModel.current.value ?: return null
        val anchorId = room.user?.id ?: return null
        return mapOf("gift_id" to gift.id, "count" to 1, "user_id" to listOf(anchorId))
    }

    private fun roomId() = (requireActivity() as ChatRoomActivity).viewModel.current.value?.id ?: ""

    /** Buys one ticket. */
    fun buyTicket() {
        val body = ticketBody() ?: return
        launch({ JonesSeekDialogBuyTicket(roomId(), body, this@JonesSeekDialog)(this) },
                { ToastUtil.showError(it.message) })
    }

    fun addTicket() {
        // The count is raised locally right away, without waiting for the server, so the footer
        // updates during a combo.
        tool.ticketCount += 1
        hint = ""
        comboCount += 1
        // Each card copies the ticket gift with the running count as id, giving unique lazy keys;
        // the newest goes to index 0.
        tool.ticketGift?.let { comboList.add(0, it.copy(id = comboCount.toString())) }
    }

    /** Keeps the combo state a short while after the last purchase, then ends it. */
    fun comboClickingCountdown() {
        // Cancelling the previous countdown restarts the 3000 ms window; purchases at 0, 300 and
        // 600 ms end the combo at about 3600 ms.
        comboCountdownJob?.cancel()
        comboCountdownJob = launch({
            delay(3000)
            comboClicking = false
            comboCount = 0
            comboList.clear()
        })
    }

    /** Long press: buys a ticket every 300 ms until the finger lifts. */
    fun comboBuyTicketStart() {
        val body = ticketBody() ?: return
        // A running loop is cancelled first so two presses never buy in parallel.
        comboJob?.cancel()
        comboJob = launch({
            while (true) {
                // The next purchase starts 300 ms after the previous request returns, so the pace
                // is 300 ms plus request time; a failed request ends the loop with a toast.
                JonesSeekDialogComboTicketRequest(roomId(), body)()
                comboClicking = true
                addTicket()
                comboClickingCountdown()
                delay(300)
            }
        }, { ToastUtil.showError(it.message) })
    }

    fun comboBuyTicketStop() {
        // Only the buying loop stops; the countdown keeps the combo cards visible for up to 3000
        // ms more.
        comboJob?.cancel()
        comboJob = null
    }

    @Composable
    fun MapIntro() {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmImage(map.cover, "mthumb", modifier = Modifier.size(48.dp))
            Column(Modifier.padding(start = 8.dp).weight(1f)) {
                Text(map.name, color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text("已开启 ${openedItems.size}/${map.max_count} 个宝箱", color = Color(0xFF553E03), fontSize = 12.sp)
            }
        }
    }

    @Composable
    fun GiftsGrid(scope: ColumnScope) {
        // The ColumnScope parameter is what allows weight(1f), so the grid fills the height the
        // other sections leave.
        with(scope) {
            LazyVerticalGrid(
                GridCells.Fixed(4),
                Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Ids must be unique in the list, since the lazy grid throws on duplicate keys.
                items(openedItems, key = { it.id }) { item ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // is_boom wins over is_copy when both are set; neither gives the plain
                        // box.
                        RImage(if (item.is_boom) R.mipmap.jones_bomb else if (item.is_copy) R.mipmap.jones_copy else R.mipmap.jones_box,
                                modifier = Modifier.size(48.dp))
                        item.item?.let { Text(it.name, color = Color(0xFF553E03), fontSize = 11.sp, maxLines = 1) }
                    }
                }
            }
        }
    }

    @Composable
    fun BtnsRow() {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            SeekButton("寻宝1次", 1, Modifier.weight(1f))
            SeekButton("寻宝10次", 10, Modifier.weight(1f))
        }
    }

    @Composable
    private fun SeekButton(text: String, count: Int, modifier: Modifier) {
        Box(
            modifier.height(44.dp).background(Color(0xFFEC6637), RoundedCornerShape(22.dp)).clickable { seek(count) },
            contentAlignment = Alignment.Center
        ) {
            Text(text, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
    }

    @Composable
    fun Footer() {
        Row(
            Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RImage(R.mipmap.jones_ticket, modifier = Modifier.size(24.dp))
            Text("门票：${tool.ticketCount}", color = Color.Black, fontSize = 13.sp, modifier = Modifier.padding(start = 4.dp).weight(1f))
            Box(
                Modifier.background(Color(0xFFFFE9D5), RoundedCornerShape(16.dp))
                        .pointerInput(Unit) { ComboTapDetector(this@JonesSeekDialog)(this) }
                        .padding(horizontal = 16.dp, vertical = 6.dp)
            ) {
                Text("长按购买门票 ${tool.ticketGift?.gold ?: 0}钻/张", color = Color(0xFF553E03), fontSize = 12.sp)
            }
        }
    }

    @Composable
    fun ComboLayout(scope: BoxScope) {
        if (!comboClicking || comboList.isEmpty()) return
        with(scope) {
            // CenterEnd alignment needs the BoxScope passed in, pinning the cards to the sheet's
            // right edge.
            LazyColumn(Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).size(90.dp, 200.dp)) {
                // Keys are the ids addTicket set; they stay unique within a combo because the
                // count only rises until the countdown clears count and list together.
                items(comboList.size, key = ComboKeyMapper({ (it as Gift).id }, comboList),
                        contentType = ComboContentTypeMapper(ComboDefaultContentType, comboList)) {
                    ComboItemContent(comboList, this@JonesSeekDialog)(this, it)
                }
            }
        }
    }

    @Composable
    fun ComboItem(scope: LazyItemScope, gift: Gift) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 2.dp)) {
            SmImage(gift.icon, modifier = Modifier.size(28.dp))
            // gift.id holds the combo sequence number here, not a gift id.
            Text("x${gift.id}", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    fun HintTip() {
        if (hint.isEmpty()) return
        AnimatedContent(hint, label = "hint") { JonesSeekHint(it) }
    }

    @Composable
    fun SeekResultDialog() {
        // Shown while seekResult is set; both dismissing and the OK image call
        // setSeekResult(null), which also reloads the map and tickets.
        val result = seekResult ?: return
        Dialog(onDismissRequest = { setSeekResult(null) }) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.background(Color(0xffffd3ac), RoundedCornerShape(12.dp)).padding(12.dp)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(if (result.has_item) "恭喜获得" else "什么也没找到", color = Color.Black, fontSize = 17.sp)
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            result.list.forEach { SeekResultItem(it) }
                        }
                        RImage(R.mipmap.jones_ok, modifier = Modifier.padding(top = 12.dp).size(154.dp, 47.dp)
                                .clickable { setSeekResult(null) })
                    }
                }
            }
        }
    }

    @Composable
    fun SeekResultItem(gift: Gift, modifier: Modifier = Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            SmImage(gift.icon, modifier = Modifier.size(56.dp))
            Text(gift.name, color = Color.Black, fontSize = 12.sp, maxLines = 1)
            Text("x${gift.count}", color = Color(0xFF553E03), fontSize = 11.sp)
        }
    }

    companion object {
        fun show(map: DataJonesMap, fragmentManager: FragmentManager) {
            // map is assigned before show so it is in place by onViewCreated.
            JonesSeekDialog().apply { this.map = map }.show(fragmentManager, "jones_seek")
        }
    }
}

/** Plays a VAP animation from the app's assets and returns when it has ended (or could not play). */
suspend fun VAPEffectView.suPlayAsset(name: String) {
    val file = File(context.cacheDir, name)
    // The asset is copied into the cache on each call, overwriting any earlier copy; a missing
    // asset returns at once without playing.
    val found = runCatching { context.assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } } }.isSuccess
    if (!found) return
    // Suspends until the view reports finish or error; the isActive checks keep a late or second
    // callback from resuming twice.
    suspendCancellableCoroutine<Unit> { cont ->
        callback = object : VAPCallback {
            override fun onVAPPlaying() {}
            override fun onVAPFinished() { if (cont.isActive) cont.resume(Unit) }
            override fun onVAPError(e: Throwable) { if (cont.isActive) cont.resume(Unit) }
        }
        // Cancellation may arrive off the view's thread, so clearing is posted to it.
        cont.invokeOnCancellation { post { clear() } }
        // The callback is installed before play so an immediate finish is not missed.
        play(file.absolutePath)
    }
}

/** One reward of a box opening in the records: the gift's picture, name and count. */
@Composable
fun ValueItem(gift: Gift) {
    Column(Modifier.padding(end = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        SmImage(gift.icon, modifier = Modifier.size(44.dp))
        Text(gift.name, color = Color.Black, fontSize = 11.sp, maxLines = 1)
        Text("x${gift.count}", color = Color(0xFF553E03), fontSize = 11.sp)
    }
}
