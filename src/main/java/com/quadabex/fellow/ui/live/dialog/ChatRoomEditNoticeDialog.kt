/*
 * Lets the user edit the room announcement in a near-full-height sheet, with a live counter
 * against a 500-character limit. Create it through newInstance, because room is lateinit and is
 * read in initViews. Done checks the length, then posts the text while a progress dialog shows. It
 * forwards the returned messages to LiveCenter and closes on success; on failure it stays open and
 * shows a toast.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomNoticeBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenHeight
import com.quadabex.fellow.ext.showKeyboard
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

class ChatRoomEditNoticeDialog : ChatRoomBaseViewDialog() {
    private val binding by lazy { DialogLiveRoomNoticeBinding.inflate(LayoutInflater.from(context), null, false) }
    private lateinit var room: Room

    override fun initViews(context: Context) {
        super.initViews(context)
        binding.txtView.setText(room.announcement)
        // Places the cursor after the existing text.
        binding.txtView.setSelection(room.announcement.length)
        binding.btnDone.onClick {
            updateNotice()
        }
        binding.btnBack.onClick { this.dismissAnimated() }
        // Called once before the watcher is added, so the counter reflects the initial
        // announcement.
        updateTextCount()
        binding.txtView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTextCount()
            }

        })
        // Height is the screen height minus 70.dp, and the sheet is pinned to the container's
        // bottom.
        container.addView(binding.root, RelativeLayout.LayoutParams(WRAP_CONTENT, context.screenHeight() - 70.dp).also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)})
        // Opening the keyboard is deferred by 400 ms after the view is added.
        binding.root.postDelayed({ binding.txtView.showKeyboard() }, 400);
    }

    private fun updateTextCount() {
        val count = binding.txtView.text.toString().length
        binding.txtCount.text = "${count}/500"
        // Turns red only above 500, so exactly 500 characters shows white and updateNotice accepts
        // it.
        binding.txtCount.setTextColor(if (count > 500) Color.RED else Color.WHITE)
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.txtView.hideKeyboard()
    }

    private fun updateNotice() {
        // Checked again here because typing past 500 is not blocked; the counter only warns.
        if (binding.txtView.text.toString().length > 500) {
            ToastUtil.showError("公告不能大于500字")
            return
        }
        val progress = ProgressDialogBuilder.build(decorView.context).also { it.show() }
        ApiService
            .api
            .editAnnouncement(room.id, mapOf("text" to binding.txtView.text.toString()))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { progress.dismiss() }
            .subscribe({ LiveCenter.onNewMessageList(it.list);dismissAnimated() }){
                showToast("$it")
            }
    }

    companion object {
        fun newInstance(room: Room) = ChatRoomEditNoticeDialog().also { it.room = room }
    }
}
