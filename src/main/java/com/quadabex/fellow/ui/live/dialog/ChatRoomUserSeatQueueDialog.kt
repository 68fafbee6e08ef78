/*
 * Shows a bottom dialog for a room's seats: the current user's mic controls while they hold a
 * seat, or the queue of users waiting for seats, split into tabs when the room has more than one
 * queue type. All displayed state is read from LiveCenter.currentRoomSession. reloadAll redraws
 * everything, and it runs again whenever the session update stream reports a change to queue
 * types, seat queue, seat list or role list. The request, hangup and mute actions call the API and
 * pass the returned message list to LiveCenter.onNewMessageList; their handlers do not redraw the
 * view themselves.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveUserSeatQueueBinding
import com.quadabex.fellow.databinding.ItemRoomSeatQueueBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineUser
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder

import io.reactivex.disposables.CompositeDisposable

class ChatRoomUserSeatQueueDialog(val room: Room) : ChatRoomBaseViewDialog() {

    override fun isOpaque() = false

    private lateinit var adapter: QueueAdapter
    /**
     * Seat state from the previous reloadAll. It lets reloadAll switch to the mic tab only when
     * the user goes from no seat to holding one, so later refreshes keep whichever tab the user
     * picked.
     */
    private var lastHasSeat = false

    /**
     * Each row is a QueueView built in code. Binding passes the item together with its position so
     * the row can show a 1-based rank.
     */
    inner class QueueAdapter(context: Context) : BaseAdapter<RoomLineUser>(context) {
        override fun getConvertView(viewType: Int): Any {

            return QueueView(context)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as? QueueView)?.queue = (getItem(position) to position)
        }
    }

    inner class QueueView(context: Context) : LinearLayout(context) {
        /**
         * Assigning a non-null pair redraws the row at once through reload; assigning null leaves
         * the old content on screen.
         */
        var queue: Pair<RoomLineUser, Int>? = null
            set(value) {
                field = value
                value?.also { (v, idx) ->
                  reload(v, idx)
                }
            }

        /**
         * Inflated straight into this layout. The accept button is always hidden in this dialog.
         */
        private val binding = ItemRoomSeatQueueBinding
            .inflate(LayoutInflater.from(context), this, true).apply {
                this.btnAccept.gone()
            }

        init {

            // Tapping the current user's row (per isMineOrMystery) asks for confirmation and then
            // hangs up. Any other user's row opens their user dialog, but only when
            // currentFragment is set.
            onClick {
                this@QueueView.queue?.first?.user?.also { user ->
                    if (user.isMineOrMystery()) {
                        requestHangupAction()
                    } else {
                        currentFragment?.showUserDialog(user)
                    }
                }
            }
        }

        private fun reload(queue: RoomLineUser, index: Int) {
            // Position 0 shows "1". When queue tabs are shown, this is the rank within the
            // filtered list.
            binding.txtIndex.text = "${(index + 1)}"
            binding.txtName.text = queue.user?.remark()
            binding.vUserTags.setUser(queue.user)
            GlideUtil.loadAvatar(context, binding.imgAvatar, queue.user?.avatar, queue.user?.gender)
            // Creator and admin rows get a visible badge with their own background. Any other
            // role, or no session, hides it. Rows are recycled, so the else branch must hide a
            // badge left by an earlier item.
            when (LiveCenter.currentRoomSession?.role(queue.user)) {
                RoomRole.CREATOR -> binding.txtRole.apply {
                    visible()
                    text = "主播"
                    setBackgroundResource(R.drawable.bg_blue_gradient_7r)
                }
                RoomRole.ADMIN -> binding.txtRole.apply {
                    visible()
                    text = "管"
                    setBackgroundResource(R.drawable.bg_room_admin_gradient)
                }
                else -> {
                    binding.txtRole.gone()
                }
            }

        }
    }

    /**
     * Snapshot of the session's queue types, taken in reloadAll; queueTab indices map onto this
     * list.
     */
    private var queueTypes: List<String> = emptyList()

    /**
     * Lazy, so inflation waits until a context is available.
     */
    private val binding by lazy {
        DialogLiveUserSeatQueueBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        adapter = QueueAdapter(context)
        setEnableDragDismiss(true)
        binding.recyclerView.adapter = adapter

        // Index 0 shows the mic panel and index 1 the queue; reloadAll shows this tab strip only
        // to seat holders.
        binding.tabTitle.titles = listOf("调音设置", "排麦队列")
        binding.tabTitle.onChangeSelect = { idx ->
            val isMic = idx == 0
            binding.viewMic.goneIf(!isMic)
            binding.viewQueue.goneIf(isMic)
        }
        binding.queueTab.onChangeSelect = { index ->
            currentQueue = queueTypes.getOrNull(index) ?: ""
            reloadAdapter()
        }
        binding.btnRequest.onClick {
            requestSeatAction()
        }
        binding.btnHangup.onClick {
            requestHangupAction()
        }
        binding.imgMic.onClick {
            toggleMuteSeat()
        }
        container.addView(binding.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPreferContentHeight()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // Renders once before subscribing; the filter limits later redraws to fields this dialog
        // displays.
        reloadAll()
        disposable.add(LiveCenter.sessionUpdateStream.onMain()
            .filter {
                it.second.hasField(LiveSessionUpdates.Field.QUEUE_TYPES)
                        || it.second.hasField(LiveSessionUpdates.Field.SEAT_QUEUE)
                        || it.second.hasField(LiveSessionUpdates.Field.SEAT_LIST)
                        || it.second.hasField(LiveSessionUpdates.Field.ROLE_LIST)
            }.subscribe {
                reloadAll()
            })
    }

    private fun requestHangupAction() {
        AlertDialog.Builder(context)
            .setMessage("确定下麦吗?")
            .setPositiveButton("下麦")
            { _, _ -> hangupSeat() }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun requestSeatAction() {
        // Selected means the user is already queued (set in reloadAll). Tapping again confirms
        // leaving the queue, which uses the same hangup call as leaving a seat.
        if (binding.btnRequest.isSelected) {
            AlertDialog.Builder(context)
                .setTitle("放弃排麦")
                .setMessage("确定放弃排麦?")
                .setPositiveButton("确定")
                { _, _ -> hangupSeat() }
                .setNegativeButton("取消", null)
                .show()
        } else {
            requestSeat()
        }

    }

    private fun reloadAll() {
        val seatList = LiveCenter.currentRoomSession?.seat_list
        // A missing or empty seat list, including when there is no session, closes the dialog with
        // a toast and skips every update below.
        if (seatList.isNullOrEmpty()) {
            showToast("座位已关闭")
            dismissAnimated()
            return
        }
        val hasSeat = LiveCenter.currentRoomSession?.mySeat != null
        // Seat holders get the hangup button and the tab strip; everyone else gets the request
        // button and the plain title.
        binding.btnHangup.goneIf(!hasSeat)
        binding.btnRequest.goneIf(hasSeat)
        binding.tabTitle.goneIf(!hasSeat)
        binding.txtTitle.goneIf(hasSeat)

        if (hasSeat) {
            if (!lastHasSeat) {
                binding.viewMic.visible()
                binding.viewQueue.gone()
                binding.tabTitle.setCurrentIndex(0)
            }
            // Counts as muted only when mute is explicitly true, so null means speaking. The
            // ripple starts or stops only when its state differs, so repeated reloads don't
            // restart the animation.
            val mute = LiveCenter.currentRoomSession?.mySeat?.mute == true
            val speaking = !mute
            binding.imgMic.isSelected = mute
            binding.txtMicState.text = if (speaking) "开麦中，点击闭麦" else "闭麦中，点击开麦"
            if (binding.viewRipple.isPlaying() != speaking) {
                binding.viewRipple.apply {
                    if (speaking) {
                        playLoading()
                    } else {
                        stopLoading(true)
                    }
                }
            }
        } else {
            // Without a seat, the queue panel is forced visible whatever tab was last chosen.
            binding.viewMic.gone()
            binding.viewQueue.visible()
            binding.viewRipple.stopLoading()
        }
        lastHasSeat = hasSeat
        queueTypes = LiveCenter.currentRoomSession?.queue_types ?: emptyList()
        // Tabs appear only with two or more types. A title gains a head count when it is nonzero:
        // type "A" with 3 entries reads "A（3人）", and with 0 just "A". With zero or one type the
        // strip is cleared.
        if (queueTypes.size > 1) {
            binding.queueTab.titles = 
                queueTypes.map { qt ->
                    val count = LiveCenter.currentRoomSession?.seat_queue?.count { it.queue == qt }
                        ?: 0
                    if (count == 0) {
                        qt
                    } else {
                        "$qt（${count}人）"
                    }
                }
            
        } else {
            binding.queueTab.titles = emptyList()
        }
        binding.btnRequest.apply {
            // True if any entry in any queue type belongs to the current user.
            isSelected =
                (LiveCenter.currentRoomSession?.seat_queue?.any { it.user?.isMineOrMystery() == true }
                    ?: false)
            text = if (isSelected) "已申请上麦" else "申请上麦"
        }
        reloadAdapter()
    }


    private fun toggleMuteSeat() {
        // Flips the server-side mute using mySeat.mute; null counts as unmuted, so it sends true.
        // Without a seat nothing happens.
        LiveCenter.currentRoomSession?.mySeat?.also {
            if (it.mute == true) {
                muteSeat(false)
            } else {
                muteSeat(true)
            }
        }
    }

    /**
     * Selected queue type, also sent as the "queue" value in requestSeat. With zero or one type,
     * reloadAdapter leaves it unchanged.
     */
    private var currentQueue: String = ""
    private fun reloadAdapter() {

        // With at most one type the whole queue is shown unfiltered. Otherwise a currentQueue that
        // is no longer listed falls back to the first type: with types [A, B] and currentQueue "",
        // it becomes A.
        if (queueTypes.size <= 1) {
            adapter.replace(LiveCenter.currentRoomSession?.seat_queue ?: emptyList())
        } else {
            if (!queueTypes.contains(currentQueue)) {
                currentQueue = queueTypes.firstOrNull() ?: ""
            }
            adapter.replace(
                LiveCenter.currentRoomSession?.seat_queue?.filter {
                    it.queue == currentQueue
                } ?: emptyList()
            )
        }
        // The empty label shows only when the displayed list is empty.
        binding.txtEmpty.goneIf(adapter.dataList.isNotEmpty())
    }

    /**
     * Holds only the session-update subscription; the API calls below are not added to it.
     */
    private val disposable = CompositeDisposable()
    override fun onDismiss() {
        super.onDismiss()
        disposable.dispose()
    }

    private fun requestSeat() {
        // The progress dialog stays up until doFinally runs on success or error. Errors appear as
        // a toast of the throwable's string.
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        // A missing room id is sent as an empty string.
        ApiService.api.roomRequestSeat(room.id ?: "", mapOf("queue" to currentQueue))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dialog.dismiss() }
            .subscribe({
                LiveCenter.onNewMessageList(it.list)
            }, {
                showToast("$it")
            })
    }

    private fun hangupSeat() {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        // Passes room.id as it is, so it may be null.
        ApiService.api.roomHangupMySeat(room.id)
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dialog.dismiss() }
            .subscribe({
                LiveCenter.onNewMessageList(it.list)
            }, {
                showToast("$it")
            })
    }

    private fun muteSeat(mute: Boolean) {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        // The new mute flag goes in the request body under "mute".
        ApiService.api.roomMuteSeat(room.id ?: "", mapOf("mute" to mute))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dialog.dismiss() }
            .subscribe({
                LiveCenter.onNewMessageList(it.list)
            }, {
                showToast("$it")
            })
    }
}
