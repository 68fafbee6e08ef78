/*
 * Shows a bottom-aligned moderation panel for one live room and turns each row click into a guard
 * action request. Destructive actions (cover, title, announcement, close) pass through a confirm
 * dialog and then a reason picker. Sending an alert passes through a message picker, and sending
 * the enter notice needs no picker. Every path ends in sendRequest, which posts the action and its
 * message. On success it writes the returned cover, name and announcement back into the shared
 * Room, then calls reload so the rows show the new values, then dismisses the panel.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomGuardBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

/**
 * 直播间控场管理
 */
class ChatRoomGuardDialog(val room: Room) : ChatRoomBaseViewDialog() {

    /**
     * Inflated lazily on first access, which happens in initViews, so the view is created only
     * once a context is available.
     */
    private val binding by lazy { DialogLiveRoomGuardBinding.inflate(LayoutInflater.from(context)) }

    override fun initViews(context: Context) {
        super.initViews(context)

        binding.cellCover.onClick { deleteCover() }
        binding.cellTitle.onClick { deleteTitle() }
        binding.cellNotify.onClick { deleteNotify() }
        binding.cellEnter.onClick { sendEnter() }
        binding.cellAlert.onClick { sendAlert() }
        binding.cellClose.onClick { closeRoom() }

        // Fills the rows from the room before the view is added, so it never appears empty.
        reload()
        val root = binding.root
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            preferContentHeight
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        container.addView(root, params)
    }

    fun reload() {
        binding.txtTitle.text = room.config?.guard?.title
        GlideUtil.loadAvatar(context, binding.imgCover, room.cover, room.user?.gender)
        binding.txtRoomTitle.text = "直播标题:" + room.name
        binding.txtRoomNotify.text = "公告:" + room.announcement
        // A null config or null flag counts as not entered; only an explicit true shows the
        // entered text.
        binding.txtEnterState.text = if (room.config?.guard?.has_enter != true) {
            "当前隐身观看中，点击可发送进入直播间提示"
        } else {
            "已进入房间"
        }
    }

    private fun deleteNotify() {
        AlertDialog.Builder(context)
            .setTitle("确定要删除当前公告吗")
            .setPositiveButton("确定") { _, _ -> sendRequestAlert("reset_notify") }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun deleteCover() {
        AlertDialog.Builder(context)
            .setTitle("确定要删除当前封面吗")
            .setPositiveButton("确定") { _, _ -> sendRequestAlert("cover") }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun deleteTitle() {
        AlertDialog.Builder(context)
            .setTitle("确定要删除当前标题吗")
            .setPositiveButton("确定") { _, _ -> sendRequestAlert("title") }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun sendEnter() {
        if (room.config?.guard?.has_enter == true) {
            return
        }
        sendRequest("enter", "")
    }

    private fun sendAlert() {
        // With no configured messages the picker lists no items, so no request can be sent.
        val messages = room.config?.guard?.messages ?: emptyList()
        AlertDialog.Builder(context)
            .setTitle("选择消息内容")
            .setItems(messages.toTypedArray()) { _, which ->
                sendRequest("alert", messages[which])
            }
            .show()
    }

    private fun closeRoom() {
        AlertDialog.Builder(context)
            .setTitle("确定要关闭当前直播间吗")
            .setPositiveButton("确定") { _, _ -> sendRequestAlert("close") }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Every destructive action sends the chosen reason as msg; an empty options list leaves
     * nothing to pick.
     */
    private fun sendRequestAlert(action: String) {
        val options = room.config?.guard?.options ?: emptyList()
        AlertDialog.Builder(context)
            .setTitle("选择理由")
            .setItems(options.toTypedArray()) { _, which -> sendRequest(action, options[which]) }
            .show()
    }

    private fun sendRequest(action: String, msg: String) {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()

        // doFinally closes the progress dialog on both success and error.
        ApiService.api.guardAction(room.id, mapOf("action" to action, "msg" to msg))
            .doFinally { dialog.dismiss() }
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                // Server values replace the local ones, so a deleted title or cover shows whatever
                // the response returns.
                room.cover = it.cover
                room.name = it.name
                room.announcement = it.announcement
                if ("enter" == action) {
                    room.config?.guard?.has_enter = true
                }
                reload()
                dismissAnimated()
            }, {
                ToastUtil.showError(it.toString())
            })
    }
}
