/*
 * Lets a room admin pick one of three play modes, with the chosen button marked by a check
 * background. At setup the mode is read from the live session and highlighted without sending
 * anything. Each later tap highlights the new choice and posts it to the server right away. On
 * success the returned messages go to LiveCenter and all view dialogs are closed.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomPlayModeBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomPlayMode
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.R

class ChatRoomLivePlayModeDialog(val room: Room) : ChatRoomBaseViewDialog() {
    /**
     * Inflated lazily on first use, which is inside initViews, once context is available.
     */
    private val binding by lazy { DialogLiveRoomPlayModeBinding.inflate(LayoutInflater.from(context), null, false) }
    private var selectType = RoomPlayMode.DEFAULT

    override fun initViews(context: Context) {
        super.initViews(context)
        binding.btnDefault.onClick {
            selectType = RoomPlayMode.DEFAULT
            reloadSelected()
        }
        binding.btnWin.onClick {
            selectType = RoomPlayMode.WIN
            reloadSelected()
        }
        binding.btnReward.onClick {
            selectType = RoomPlayMode.REWARD
            reloadSelected()
        }
        // Runs after the click handlers are set; the session's play_mode decides which button
        // starts out selected.
        selectType = RoomPlayMode.from(LiveCenter.currentRoomSession?.play_mode)
        // Passes false so that showing the current mode does not send a change request.
        reloadSelected(false)
        container.addView(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    private fun reloadSelected(needUpdate: Boolean = true) {
        // A resource id of 0 clears the background, so only the selected button shows the check
        // image.
        binding.btnDefault.setBackgroundResource(if (selectType == RoomPlayMode.DEFAULT) R.mipmap.house_type_check else 0)
        binding.btnWin.setBackgroundResource(if (selectType == RoomPlayMode.WIN) R.mipmap.house_type_check else 0)
        binding.btnReward.setBackgroundResource(if (selectType == RoomPlayMode.REWARD) R.mipmap.house_type_check else 0)
        if (needUpdate) {
            val progressDialog = ProgressDialogBuilder.build(context)
            progressDialog.show()
            ApiService.api.roomAdminPlayMode(room.id, mapOf("play_mode" to selectType.value))
                .doFinally {
                    progressDialog.dismiss()
                }
                .compose(RxSchedulers.ioMapMain())
                .subscribe({
                    // The server's reply carries messages that are fed into LiveCenter before
                    // every open view dialog is closed.
                    LiveCenter.onNewMessageList(it.list)
                    dismissAllViewDialogs()
                }, { showToast(it.toString()) })
        }
    }
}
