/*
 * Shows the live room's seat waiting list in a bottom sheet, split into tabs by queue type when
 * there is more than one type, and lets the viewer accept a queued user onto a seat. All data
 * comes from LiveCenter.currentRoomSession. reloadAll rebuilds the tab titles from queue_types and
 * seat_queue, then reloadAdapter filters the queue for the selected tab into QueueAdapter.
 * queueTypes and currentType are shared by the tab callback, reloadAll and reloadAdapter. Session
 * updates that change queue types, the seat queue or the role list trigger a full reload until
 * onDismiss disposes the subscription.
 */
package com.quadabex.fellow.ui.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomSeatQueueBinding
import com.quadabex.fellow.databinding.ItemRoomSeatQueueBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineUser
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.disposables.CompositeDisposable

class ChatRoomLiveSeatQueueDialog : ChatRoomBaseViewDialog() {
    companion object {
        /**
         * room is set directly on the instance, not through arguments, and only confirmSeat reads
         * it, for the room id.
         */
        fun newInstance(room: Room): ChatRoomLiveSeatQueueDialog {
            val fragment = ChatRoomLiveSeatQueueDialog()
            fragment.room = room
            return fragment
        }
    }

    private lateinit var adapter: QueueAdapter

    private var room: Room? = null

    /**
     * Holds the session-update subscription so that onDismiss can dispose it.
     */
    private var disposable = CompositeDisposable()
    private val binding: DialogLiveRoomSeatQueueBinding by lazy {
        DialogLiveRoomSeatQueueBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Queue type names taken from the session; tabs are shown only when there are two or more.
     */
    private var queueTypes = listOf<String>()
    /**
     * Name of the queue whose users are listed; reloadAdapter resets it to the first type whenever
     * it is no longer in queueTypes.
     */
    private var currentType = ""
    override fun initViews(context: Context) {
        super.initViews(context)
        // The adapter must exist before reloadAll runs below, because reloadAdapter writes into
        // it.
        adapter = QueueAdapter(context)
        setEnableDragDismiss(true)
        binding.apply {
            recyclerView.adapter = adapter
            // The tab index maps into queueTypes; an index past the end gives an empty type, which
            // reloadAdapter then replaces with the first type.
            queueTab.onChangeSelect = {
                currentType = queueTypes.getOrNull(it) ?: ""
                reloadAdapter()
            }
        }

        // Full width and 90% of contentHeight, pinned to the bottom; for example, a contentHeight
        // of 2000 gives a height of 1800.
        container.addView(binding.root, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (contentHeight * 0.9).toInt()
        ).also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })


        reloadAll()

        // Only these three fields matter here: they change the tab titles, the list contents or
        // the role badges.
        disposable.add(LiveCenter.sessionUpdateStream.onMain().filter {
            it.second.hasField(
                LiveSessionUpdates.Field.QUEUE_TYPES
            ) || it.second.hasField(
                LiveSessionUpdates.Field.SEAT_QUEUE
            ) || it.second.hasField(
                LiveSessionUpdates.Field.ROLE_LIST
            )
        }.subscribe {
            reloadAll()
        })
    }

    private fun reloadAll() {
        queueTypes = LiveCenter.currentRoomSession?.queue_types ?: listOf()
        // With zero or one type the tab bar is emptied and the whole queue is listed unfiltered.
        if (queueTypes.size > 1) {
            // Each tab title carries the number of users waiting in that queue
            binding.queueTab.titles = queueTypes.map {
                val count = LiveCenter.currentRoomSession?.seat_queue?.count { n ->
                    n.queue == it
                } ?: 0
                // A type with no waiting users keeps its bare name; for example, 3 users in type A
                // give the title A with the count of 3 in parentheses.
                if (count == 0) {
                    it
                } else {
                    "${it}（${count}人）"
                }
            }
        } else {
            binding.queueTab.titles = listOf()
        }

        reloadAdapter()
    }

    inner class QueueAdapter(context: Context) :
        BaseAdapter<RoomLineUser>(context) {
        override fun getConvertView(viewType: Int): Any {
            return QueueView(context)
        }

        /**
         * Passes the row position along with the user so the row can show a 1-based index.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as? QueueView)?.queue = getItem(position) to position
        }
    }

    @SuppressLint("SetTextI18n")
    inner class QueueView(context: Context) : LinearLayout(context) {
        private val itemBinding = ItemRoomSeatQueueBinding.inflate(LayoutInflater.from(context), this, true)

        var queue: Pair<RoomLineUser, Int>? = null
            set(value) {
                field = value
                if(value != null){
                    reload(value.first, value.second)
                }
            }

        init {
            // Tapping a row opens the profile dialog of the queued user, if the row has one.
            onClick {
                queue?.first?.user?.also {
                    getCurrentFragment()?.showUserDialog(it)
                }
            }
        }

        private fun reload(queue: RoomLineUser, position: Int) {
            itemBinding.txtIndex.text = (position + 1).toString()
            itemBinding.txtName.text = queue.user?.remark()
            itemBinding.vUserTags.setUser(queue.user)
            GlideUtil.loadAvatar(context, itemBinding.imgAvatar, queue.user?.avatar, queue.user?.gender)
            // The listener is set again on each bind, so the button always accepts the user this
            // recycled row currently shows.
            itemBinding.btnAccept.onClick {
                confirmSeat(queue)
            }

            // A user the session has no role for is treated as NONE and gets no badge.
            val role = LiveCenter.currentRoomSession?.role(queue.user)?: RoomRole.NONE
            when (role) {
                RoomRole.CREATOR -> {
                    itemBinding.txtRole.visible()
                    itemBinding.txtRole.text = "主播"
                    itemBinding.txtRole.setBackgroundResource(R.drawable.bg_blue_gradient_7r)
                }
                RoomRole.ADMIN -> {
                    itemBinding.txtRole.visible()
                    itemBinding.txtRole.text = "管"
                    itemBinding.txtRole.setBackgroundResource(R.drawable.bg_room_admin_gradient)
                }
                else -> {
                    // The badge has to be hidden explicitly, because a recycled row may still show
                    // one from a previous user.
                    itemBinding.txtRole.gone()
                }
            }
        }
    }

    private fun reloadAdapter() {
        if (queueTypes.size <= 1) {
            adapter.replace(LiveCenter.currentRoomSession?.seat_queue ?: listOf())
        } else {
            // Keeps the selection valid after the queue types change; for example, types A and B
            // with currentType C select A.
            if (!queueTypes.contains(currentType)) {
                currentType = queueTypes.firstOrNull() ?: ""
            }
            adapter.replace(LiveCenter.currentRoomSession?.seat_queue?.filter { it.queue == currentType }
                ?: listOf())
        }

        // The empty notice shows only when the filtered list has no users.
        binding.txtEmpty.goneIf(adapter.dataList.isNotEmpty())
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops session updates from reloading views after the dialog is gone.
        disposable.dispose()
    }


    private fun confirmSeat(queue: RoomLineUser) {
        // A progress dialog stays up while the request runs, and doFinally dismisses it on both
        // success and error.
        ProgressDialogBuilder.build(context).apply {
            show()
            // A missing room id or user id is sent as an empty string; the call is still made.
            ApiService.api.roomConfirmSeat(
                room?.id ?: "", mapOf(
                    "from_user" to (queue.user?.id ?: "")
                )
            )
                .compose(RxSchedulers.ioMapMain())
                .doFinally { dismiss() }
                .subscribe({
                    // The returned messages are handed to LiveCenter; this dialog does not reload
                    // here, and its list changes only when a matching session update arrives.
                    LiveCenter.onNewMessageList(it.list)
                }, {
                    // Errors are shown through the chat room's own toast when that activity hosts
                    // the dialog, and through the global error toast otherwise.
                    val activity = this@ChatRoomLiveSeatQueueDialog.context as? ChatRoomActivity
                    if (activity != null) {
                        activity.showToast(it.toString())
                    } else {
                        ToastUtil.showError(it.toString())
                    }
                })
        }
    }

    override fun isOpaque(): Boolean {
        return false
    }
}
