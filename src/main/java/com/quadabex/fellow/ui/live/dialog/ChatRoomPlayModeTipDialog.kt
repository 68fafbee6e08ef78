/*
 * Shows a centred tip for a room play mode. REWARD and WIN each pick their own layout, and every
 * other mode gets the default tip, which is inflated and added wrap-sized in the middle of the
 * container.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.model.RoomPlayMode

class ChatRoomPlayModeTipDialog(private val playMode: RoomPlayMode) : ChatRoomBaseViewDialog() {

    override fun initViews(context: Context) {
        super.initViews(context)

        val playTipsLayoutId = when(playMode) {
            RoomPlayMode.REWARD -> R.layout.dialog_live_room_play_reward_tip
            RoomPlayMode.WIN -> R.layout.dialog_live_room_play_win_tip
            else -> R.layout.dialog_live_room_play_default_tip
        }
        // With a null parent, the root's own layout params are not applied, so the params passed
        // to addView decide its size.
        val playTipsView = LayoutInflater.from(context).inflate(playTipsLayoutId, null)

        getContainer().addView(
            playTipsView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        )

    }

}
