/*
 * Shows the host the room's call queue and lets them switch calls on or off, accept a pending
 * request or hang up an active call. Rows come from `LiveCenter.currentRoomSession.call_list`,
 * filtered to requesting and in-call users, and are shown through `QueueAdapter` and `QueueView`.
 * The list is rebuilt when a session update flags the call list, and redrawn when the RTC user
 * stream emits. A one-second tick refreshes only the status line of visible rows. Each action
 * posts to `ApiService` and hands the returned message list to `LiveCenter.onNewMessageList`. All
 * stream subscriptions live in one `CompositeDisposable` that is disposed in `onDismiss`.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomCallQueueBinding
import com.quadabex.fellow.databinding.ItemRoomCallQueueBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomLineUser
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * `room` supplies the id sent with every API call and the `max_call` limit shown in the subtitle.
 */
class ChatRoomLiveCallListDialog(val room: Room) : ChatRoomBaseViewDialog() {

    companion object {
        fun newInstance(room: Room): ChatRoomLiveCallListDialog {
            return ChatRoomLiveCallListDialog(room)
        }
    }


    /**
     * Inflated without a parent; it is attached to `container` in `initViews` with explicit layout
     * params.
     */
    private val binding by lazy {
        DialogLiveRoomCallQueueBinding.inflate(LayoutInflater.from(context), null, false)
    }
    /**
     * Assigned at the start of `initViews`; `reloadQueue` and the switch handler read it, so they
     * must not run before `initViews`.
     */
    lateinit var adapter: QueueAdapter
    /**
     * Holds the four stream subscriptions; the API calls below are not added to it, so they
     * outlive a dismiss.
     */
    private var disposable = CompositeDisposable()

    override fun initViews(context: Context) {
        super.initViews(context)
        adapter = QueueAdapter(context)
        // Only an explicit `enable_call == false` unchecks the switch; a missing session or a null
        // field both count as enabled.
        binding.switchCall.isChecked =
            LiveCenter.currentRoomSession?.enable_call != false
        binding.txtTitle.text = if (binding.switchCall.isChecked) "连线请求" else "连线已关闭"
        // The listener is attached after the initial `isChecked` assignment, so setting up the
        // view does not fire an API call.
        binding.switchCall.setOnCheckedChangeListener { _, isChecked ->
            checkQueueChangeChangeEnableCall(isChecked)
        }
        binding.recyclerView.adapter = adapter
        // A `max_call` of 0 is treated as no limit; for example, 3 yields the "up to 3 people"
        // subtitle.
        if (room.max_call == 0) {
            binding.txtSubtitle.text = "可支持多人同时连线"
        } else {
            binding.txtSubtitle.text = "最多可支持" + room.max_call + "人同时连线"
        }

        // The panel takes 90% of `contentHeight` and is pinned to the bottom; for example, 1000 px
        // gives a 900 px panel.
        val height = contentHeight * 0.9
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height.toInt())
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        container.addView(binding.root, lp)

        // Fills the list from the session as it stands now; the streams below keep it current
        // afterwards.
        reloadQueue()

        // `it.second` is the set of changed fields, and only updates that touch `CALL_LIST`
        // rebuild the row list.
        disposable.add(
            LiveCenter.sessionUpdateStream.filter {
                it.second.hasField(LiveSessionUpdates.Field.CALL_LIST)
            }.onMain().subscribe {
                reloadQueue()
            }
        )

        disposable.add(
            LiveCenter.sessionUpdateStream.filter {
                it.second.hasField(LiveSessionUpdates.Field.ENABLE_CALL)
            }.onMain().subscribe {
                reloadEnableCall()
            }
        )
        // RTC changes do not alter which users are listed, so rows are only rebound; this lets
        // in-call rows re-read `getRtcStatus`.
        disposable.add(
            LiveCenter.rtcUsersStream
                .onMain().subscribe {
                    reloadAll()
                }
        )
        // Ticks on the main thread so the call-duration text keeps counting without rebinding or
        // refiltering the list.
        disposable.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                reloadItemStatus()
            })
    }

    private fun reloadItemStatus() {
        // Walks only the attached child views; off-screen rows get a fresh status when they are
        // bound again.
        for (index in 0 until binding.recyclerView.childCount) {
            val item = binding.recyclerView.getChildAt(index)
            ((item as? QueueView))?.reloadStatus()
        }
    }

    private fun reloadAll() {
        adapter.notifyDataSetChanged()
    }

    override fun onDismiss() {
        super.onDismiss()
        disposable.dispose()
    }

    private fun reloadEnableCall() {
        binding.switchCall.setOnCheckedChangeListener(null)
        binding.switchCall.isChecked =
            LiveCenter.currentRoomSession?.enable_call != false
        binding.switchCall.setOnCheckedChangeListener { _, isChecked ->
            checkQueueChangeChangeEnableCall(isChecked)
        }
        binding.txtTitle.text = if (binding.switchCall.isChecked) "连线请求" else "连线已关闭"
    }

    /**
     * Switching off while any row is listed asks for confirmation first; switching on, or off with
     * an empty list, goes straight to the API.
     */
    private fun checkQueueChangeChangeEnableCall(isChecked: Boolean) {
        if (!isChecked && !adapter.dataList.isEmpty()) {
            AlertDialog.Builder(context)
                .setTitle("是否关闭连线")
                .setMessage("关闭连线将取消当前所有连线")
                .setPositiveButton("确定关闭") { _, _ ->
                    changeEnableCall(false)
                }
                .setNegativeButton("取消") { _, _ ->
                    reloadEnableCall()
                }
                .setOnCancelListener {
                    reloadEnableCall()
                }
                .show()
        } else {
            changeEnableCall(isChecked)
        }
    }

    /**
     * The progress dialog is dismissed in `doFinally`, so it closes on both success and error. On
     * error the switch and title are reset from the session.
     */
    private fun changeEnableCall(enableCall: Boolean) {
        val progressDialog = ProgressDialogBuilder.build(context)
        progressDialog.show()
        ApiService.getApi().roomEnableCall(room.id, mapOf<String, Any>("enable_call" to enableCall))
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                progressDialog.dismiss()
            }.subscribe({
                // The server's response messages are handed to `LiveCenter`, which is how this
                // change reaches the rest of the app.
                LiveCenter.onNewMessageList(it.list)
            }, {
                ToastUtil.showError(it.toString())
                reloadEnableCall()
            })

    }

    private fun confirmCall(queue: RoomLineUser) {
        val progressDialog = ProgressDialogBuilder.build(context)
        progressDialog.show()
        // A row without a user sends an empty `from_user`.
        ApiService.getApi().roomConfirmCall(room.id, mapOf("from_user" to (queue.user?.id ?: "")))
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                progressDialog.dismiss()
            }.subscribe({
                LiveCenter.onNewMessageList(it.list)
            }, {
                ToastUtil.showError(it.toString())
            })
    }

    private fun hangupCall(queue: RoomLineUser) {
        val progressDialog = ProgressDialogBuilder.build(context)
        progressDialog.show()
        ApiService.getApi().roomHangupCall(room.id, mapOf("from_user" to (queue.user?.id ?: "")))
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                progressDialog.dismiss()
            }.subscribe({
                LiveCenter.onNewMessageList(it.list)
            }, {
                ToastUtil.showError(it.toString())
            })
    }

    /**
     * Only `LINING` and `REQUEST` entries reach the adapter. A null session or a null `call_list`
     * yields an empty list.
     */
    private fun reloadQueue() {
        val session = LiveCenter.currentRoomSession
        val queueList = session?.call_list ?: emptyList()
        val allowStatus = listOf(RoomLineStatus.LINING.value, RoomLineStatus.REQUEST.value)
        adapter.replace(queueList.filter { allowStatus.contains(it.status) })
    }

    /**
     * Declared inner so that rows can call the dialog's `confirmCall` and `hangupCall` and reach
     * `currentFragment`.
     */
    inner class QueueAdapter(context: Context) : BaseAdapter<RoomLineUser>(context) {
        override fun getConvertView(viewType: Int): Any {
            return QueueView(context)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView as? QueueView
            // The position is passed along with the item so the row can show its 1-based queue
            // number.
            view?.queue = getItem(position) to position
        }
    }

    inner class QueueView(context: Context) : LinearLayout(context) {
        private val binding = ItemRoomCallQueueBinding.inflate(LayoutInflater.from(context), this, true)
        /**
         * The setter rebinds the text fields and avatar only for a non-null value; the volume view
         * is always updated, and a null value passes a null user to it.
         */
        var queue: Pair<RoomLineUser, Int>? = null
            set(value) {
                field = value
                value?.let {
                    reload(it.first, it.second)
                }
                binding.viewVolume.user = value?.first?.user
            }

        init {
            binding.viewVolume.avatarSize = 36.dp
            // A tap opens the user's dialog through the current fragment and is ignored when the
            // row has no user.
            onClick {
                val user = queue?.first?.user ?: return@onClick
                currentFragment?.showUserDialog(user)
            }
        }

        private fun reload(queue: RoomLineUser, adapterPosition: Int) {
            // Position 0 is shown as "1".
            binding.txtIndex.text = (adapterPosition + 1).toString()
            binding.txtName.text = queue.user?.remark()
            binding.vUserTags.setUser(queue.user)
            GlideUtil.loadAvatar(context, binding.imgAvatar, queue.user?.avatar, queue.user?.gender)
            reloadStatus()
        }

        /**
         * Called from `reload` and from the one-second tick. It is a no-op until `queue` is set.
         */
        fun reloadStatus() {
            if (queue == null) {
                return
            }
            // A row with no status uses -1; when `RoomLineStatus.from` returns null, the `else`
            // branch clears the text and hides the button.
            val status = queue?.first?.status ?: -1
            val lineStatus = RoomLineStatus.from(status)
            // Resets the subtitle colour for any known status, because the `LINING` branch
            // overrides it and row views are recycled.
            if (lineStatus != null) {
                binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.whiteAlpha))
            }
            when (lineStatus) {
                RoomLineStatus.NONE -> {
                    binding.txtSubtitle.text = "等待中"
                    binding.btnLine.gone()
                }
                RoomLineStatus.REQUEST -> {
                    binding.txtSubtitle.text = "等待中"
                    binding.btnLine.visible()
                    binding.btnLine.text = "连线"
                    binding.btnLine.setBackgroundResource(R.drawable.bg_blue_14r)
                    binding.btnLine.onClick {
                        queue?.first?.let {
                            this@ChatRoomLiveCallListDialog.confirmCall(it)
                        }
                    }
                }
                RoomLineStatus.LINING -> {
                    // A null RTC status means `LiveCenter` has no RTC record for this user's `sid`
                    // yet.
                    val rtcStatus = LiveCenter.getRtcStatus(queue?.first?.user?.sid)
                    if (rtcStatus == null) {
                        binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
                        binding.txtSubtitle.text = "等待对方接通中"
                    } else {
                        if (rtcStatus.online) {
                            binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
                            // Elapsed time since the RTC timestamp is clamped at zero; for
                            // example, a timestamp 65,000 ms in the past formats 65,000 ms.
                            binding.txtSubtitle.text =
                                "通话中 " + Math.max(0L, System.currentTimeMillis() - rtcStatus.timestamp).formatDuration()
                        } else {
                            binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, R.color.redPrice))
                            // An offline RTC status shows its `reason` text in the red colour.
                            binding.txtSubtitle.text = rtcStatus.reason
                        }
                    }
                    binding.btnLine.visible()
                    binding.btnLine.text = "挂断"
                    binding.btnLine.setBackgroundResource(R.drawable.bg_white_4_14r)
                    // The click handler is replaced on every refresh and always hangs up the row's
                    // current entry.
                    binding.btnLine.onClick {
                        queue?.first?.let {
                            this@ChatRoomLiveCallListDialog.hangupCall(it)
                        }
                    }
                }
                RoomLineStatus.FINISH -> {
                    binding.txtSubtitle.text = "已结束"
                    binding.btnLine.gone()
                }
                RoomLineStatus.CANCEL -> {
                    binding.txtSubtitle.text = "已取消"
                    binding.btnLine.gone()
                }
                else -> {
                    binding.txtSubtitle.text = ""
                    binding.btnLine.gone()
                }
            }

        }

    }

    override fun isOpaque() = false
}
