/*
 * Compose pieces for the Jones panel: a header bar, a one-line notice strip, an empty-record
 * placeholder and a record tile built from a DataJonesSeekItem. The header's menu reaches its
 * hosting activity through LocalContext to open the rule and record dialogs, and the rule entry
 * reads its text from ChatRoomActivity's view model. All state is remembered per composable. A
 * PopupState controls whether the menu shows, and an Animatable both spins the refresh icon and
 * blocks repeat taps while it turns.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.fellow.R
import com.quadabex.fellow.compose.PopupState
import com.quadabex.fellow.compose.RImage
import com.quadabex.fellow.compose.SmImage
import com.quadabex.fellow.compose.SmPopup
import com.quadabex.fellow.compose.getTextSp
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.model.DataJonesSeekItem
import com.quadabex.fellow.ui.live.ChatRoomActivity
import kotlinx.coroutines.launch

@Composable
fun JonesTitle(onRefresh: () -> Unit) {
    val context = LocalContext.current
    // The title is centered, and both icons are pinned to the end edge. The refresh icon takes
    // 12dp of padding plus its 28dp width, 40dp in all, so the menu's 50dp end padding leaves a
    // 10dp gap between the two icons.
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        RImage(
            R.mipmap.jones_title, null, null,
            Modifier.align(Alignment.Center).size(111.dp, 36.dp)
        )
        // remember keeps one PopupState across recompositions. Its visible flag is set by the icon
        // tap and cleared by dismiss or by either menu row.
        val moreState = remember { PopupState(false, false) }
        Box(Modifier.padding(end = 50.dp).align(Alignment.CenterEnd)) {
            RImage(
                R.mipmap.jones_more, null, null,
                Modifier.size(28.dp).clickable {
                    moreState.visible = true
                }
            )
            SmPopup(moreState, onDismiss = { moreState.visible = false }, maxHeight = 6.dp) {
                Column(
                    Modifier.width(108.dp).clip(RoundedCornerShape(8.dp))
                        .shadow(16.dp, RoundedCornerShape(4.dp))
                        .padding(bottom = 1.dp)
                        .background(Color(0xffffe9d5)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier.fillMaxWidth().height(42.dp).clickable {
                            // The menu is hidden before the dialog opens, so it does not stay on
                            // screen under the dialog.
                            moreState.visible = false
                            context.getActivity().let {
                                // Only ChatRoomActivity exposes the view model holding
                                // jonesTool.rule. In any other host this tap just closes the menu.
                                if (it is ChatRoomActivity) {
                                    JonesRuleDialog.show(it.supportFragmentManager, it.viewModel.jonesTool.rule)
                                }
                            }
                        },
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RImage(R.mipmap.jones_rule, null, null, Modifier.size(16.dp))
                        Text("规则说明", color = Color.Black, fontSize = 15.sp)
                    }
                    // This divider separates the rule row from the record row.
                    HorizontalDivider(Modifier.padding(horizontal = 10.dp), 1.dp, Color(0xfff6b175))
                    Row(
                        Modifier.fillMaxWidth().height(42.dp).clickable {
                            moreState.visible = false
                            // The safe-call chain means that if no activity is found, the tap only
                            // closes the menu.
                            context.getActivity()?.supportFragmentManager
                                ?.let { JonesRecordDialog.show(it) }
                        },
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RImage(R.mipmap.jones_record, null, null, Modifier.size(16.dp))
                        Text("寻宝记录", color = Color.Black, fontSize = 15.sp)
                    }
                }
            }
        }

        // Holds the refresh icon's rotation in degrees. It rests at 0 whenever no spin is running.
        val animatable = remember { Animatable(0f) }
        val coScope = rememberCoroutineScope()
        RImage(
            R.mipmap.jones_refresh,
            null, null,
            Modifier.align(Alignment.CenterEnd).padding(end = 12.dp)
                .size(28.dp).graphicsLayer {
                    // The value is read inside graphicsLayer, so each animation frame only updates
                    // the layer's rotation and does not recompose the Box.
                    rotationZ = animatable.value
                }.clickable {
                    // Any nonzero angle means a spin is in progress, and the tap is ignored so
                    // onRefresh is not fired twice. For example, a tap at 0 starts a 0→360 turn
                    // over 1000 ms. A second tap at 500 ms sees about 180 and returns.
                    if (animatable.value != 0f) return@clickable
                    onRefresh.invoke()
                    coScope.launch {
                        animatable.animateTo(360f, tween(1000))
                        // 360 and 0 look the same, so snapping back is invisible. It also reopens
                        // the guard above for the next tap.
                        animatable.snapTo(0f)
                    }
                }
        )
    }
}

@Composable
fun JonesNotice(curNotice: String) {
    Row(
        Modifier.padding(top = 8.dp).padding(horizontal = 12.dp).fillMaxWidth().height(25.dp)
            .background(Color(0x80000000), RoundedCornerShape(50)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RImage(
            R.mipmap.jones_notice, null, null,
            Modifier.padding(start = 12.dp, end = 8.dp).size(12.dp)
        )
        // The animation runs only when curNotice changes to a different string. The new text
        // enters from one full height below and the old one leaves one full height upward, each
        // with a fade.
        AnimatedContent(
            targetState = curNotice,
            transitionSpec = {
                (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
            },
            label = "AnimSlideCount",
        ) {
            // A single ellipsized line keeps long notices inside the 25dp bar.
            Text(
                text = it,
                color = Color.White,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun JonesEmptyPage() {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        RImage(
            R.mipmap.jones_record_empty, null, null,
            Modifier.size(145.dp, 84.dp)
        )
        // The arguments are positional: modifier, then color, then font size.
        Text("暂无参与记录", Modifier.padding(top = 20.dp), Color(0xffa45f2d), fontSize = 14.sp)
    }
}

@Composable
fun JonesSeekItem(item: DataJonesSeekItem) {
    Box(
        Modifier.fillMaxWidth().height(105.dp)
            .background(Color(0x80000000), RoundedCornerShape(8.dp))
    ) {
        // The avatar is drawn only when both user and avatar are non-null. Otherwise the corner
        // stays empty.
        item.user?.avatar?.let {
            SmImage(
                it, null, R.mipmap.head_default_man, null,
                Modifier.padding(4.dp).size(24.dp)
                    .clip(CircleShape).border(1.dp, Color(0xffd6b881), CircleShape)
            )
        }
        // A null reward marks a box that has not been opened. Both the icon and the caption below
        // branch on it.
        val reward = item.item
        Column(
            Modifier.align(Alignment.Center),
            Arrangement.spacedBy(6.dp),
            Alignment.CenterHorizontally
        ) {
            SmImage(reward?.icon, null, R.mipmap.jones_box, null, Modifier.size(50.dp))
            // The caption shows the fixed unopened text when there is no reward. Otherwise it
            // shows the reward's name followed by x1, so a reward named Gold reads Goldx1.
            Text(
                text = if (reward == null) "宝箱未开启" else {
                    "${reward.name}x1"
                },
                color = Color.White,
                fontSize = getTextSp(11f),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
