/*
 * Small composables of the compass (lode runner) sheets: the ticket gift and shovel icons, the
 * header's more-menu (rank, records, rules), text with a drop shadow, a tag chip, the host's level
 * badge and the digit font; and the dig call of the room view model.
 */
package com.quadabex.fellow.ui.live.compass

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.compose.PopupState
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.model.DataCompassDigResult
import com.quadabex.fellow.model.DataCompassGift
import com.quadabex.fellow.model.DataCompassRecord
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.ChatRoomViewModel
import kotlinx.coroutines.rx2.awaitSingle

val DinAlternateBold = FontFamily(Font(R.font.din_alternate_bold))

internal val CompassDialog.vm: ChatRoomViewModel get() = tool.vm

/** Digs [count] times in the advanced or the primary pool; the shovels are checked by the server. */
suspend fun ChatRoomViewModel.startDigLive(isAdv: Boolean, count: Int): ResBody<DataList<DataCompassDigResult>> =
        ApiService.api.compassDig(if (isAdv) compassTool.advId else compassTool.priId, mapOf("count" to count)).awaitSingle()

@Composable
fun TicketGiftIcon(gift: Gift?) {
    SmImage(gift?.icon, modifier = Modifier.fillMaxSize())
}

@Composable
fun ShovelIcon() {
    RImage(R.mipmap.compass_shovel, modifier = Modifier.fillMaxSize())
}

@Composable
fun HeaderPopupContent(state: PopupState, dialog: CompassDialog) {
    Column(Modifier.width(96.dp).background(Color(0xFF52310B), RoundedCornerShape(6.dp)).padding(vertical = 4.dp)) {
        PopupRow("排行榜") {
            state.visible = false
            CompassRankDialog.show(dialog.childFragmentManager)
        }
        PopupRow("挖宝记录") {
            state.visible = false
            CompassRecordsDialog.show(dialog.childFragmentManager, dialog.tool.isTabAdvanced)
        }
        PopupRow("规则说明") {
            state.visible = false
            CompassRuleDialog.show(dialog.childFragmentManager, dialog.tool.rule)
        }
    }
}

@Composable
private fun PopupRow(text: String, onClick: () -> Unit) {
    Text(text, color = Color(0xFFFFE9B0), fontSize = 13.sp, modifier = Modifier.clickable(onClick = onClick).padding(12.dp, 8.dp))
}

@Composable
fun ShadowText(text: String, fontSize: TextUnit, shadowColor: Color, offsetY: Float, modifier: Modifier = Modifier, style: TextStyle = TextStyle()) {
    Text(text, modifier, fontSize = fontSize, style = style.copy(shadow = Shadow(shadowColor, Offset(0f, offsetY), 0f)))
}

@Composable
fun SimpleTagText(text: String, color: Color, backgroundBrush: Brush, textStyle: TextStyle = TextStyle(), modifier: Modifier = Modifier) {
    Text(text, modifier.background(backgroundBrush, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp), color = color, fontSize = 10.sp, style = textStyle)
}

@Composable
fun CompassAnchorLevel(level: Int, modifier: Modifier = Modifier) {
    Text("Lv.$level", modifier.background(Color(0xFFFFB938), RoundedCornerShape(7.dp)).padding(horizontal = 6.dp),
            color = Color.White, fontSize = 10.sp, fontFamily = DinAlternateBold)
}

/** Fades the "got N shovels" strip in while the tool shows a purchase, and out again. */
internal suspend fun shovelObtainEffect(anim: Animatable<Float, AnimationVector1D>, dialog: CompassBuyTicketDialog) {
    val showing = (dialog.requireActivity() as ChatRoomActivity).viewModel.compassTool.tmpBuyTicketCountShowing
    anim.animateTo(if (showing) 1f else 0f, tween(300))
}

/** The dug gift's line in the dig result: its name. */
internal fun DataCompassGift.giftDetail(): String = name

/** The records of the advanced pool (level 2) and of the primary pool (level 1). */
internal fun CompassRecordsDialog.advPagerBlock(): suspend (String) -> DataList<DataCompassRecord> =
        { ApiService.api.compassRecords(2, it).awaitSingle().data!! }

internal fun CompassRecordsDialog.priPagerBlock(): suspend (String) -> DataList<DataCompassRecord> =
        { ApiService.api.compassRecords(1, it).awaitSingle().data!! }

/** Loads a record tab the first time it is shown. */
internal fun recordListEffect(pager: Pager<DataCompassRecord>) {
    if (pager.list.isEmpty()) pager.load()
}
