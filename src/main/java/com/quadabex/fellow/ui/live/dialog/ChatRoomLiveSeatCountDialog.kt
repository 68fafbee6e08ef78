/*
 * Shows a bottom sheet for the current live room's seat count and play mode, and lets the host
 * pick a new seat count. Display values come from LiveCenter.currentRoomSession and are redrawn by
 * reload whenever the session stream reports a seat-list or play-mode change. A pick flows from
 * the popup through onChangeSeatCount, which may ask for confirmation, to requestChangeSeat. That
 * method posts the count and passes the returned messages to LiveCenter, which then drives the
 * next reload.
 */
package com.quadabex.fellow.ui.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ListPopupWindow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.DialogLiveRoomSeatsBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomPlayMode
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * Rooms whose category has pair set are fixed at one seat, so the seat picker is refused for them.
 */
class ChatRoomLiveSeatCountDialog(val room: Room) : BasePresentViewDialog() {

    override fun isOpaque(): Boolean
        = false

    private var popup: ListPopupWindow? = null
    private var disposable = CompositeDisposable()
    private val binding by lazy {
        DialogLiveRoomSeatsBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(context: Context) {
        super.initViews(context)
        setEnableDragDismiss(true)
        binding.also {
            it.cell.onClick { changeSeats() }
            it.cellPlayMode.onClick { ChatRoomLivePlayModeDialog(room).show(context) }
        }

        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (contentHeight * 0.5).toInt()).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })

        // Only updates that carry a seat list or play mode trigger a redraw, so other session
        // changes leave the view alone.
        subscribeSessionUpdates()
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (disposable.size() == 0) {
                    subscribeSessionUpdates()
                    reload()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                disposable.clear()
            }
        })
        reload()
    }

    private fun subscribeSessionUpdates() {
        if (disposable.size() > 0) return
        disposable.add(LiveCenter.sessionUpdateStream.onMain().filter {
            it.second.hasField(LiveSessionUpdates.Field.SEAT_LIST)
                || it.second.hasField(LiveSessionUpdates.Field.PLAY_MODE)
        }.subscribe { reload() })
    }

    private fun getPlayMode() =
        RoomPlayMode.from(LiveCenter.currentRoomSession?.play_mode)

    @SuppressLint("SetTextI18n")
    private fun reload() {
        val category = room.category
        val pair = category?.pair == true
        val hasCategory = category != null
        // The subtitle is set only when the room has a category; otherwise the layout's text
        // stays.
        if (hasCategory) binding.txtSubtitle.text = if (pair) {
            "${category?.name}最多可以设置1个座位"
        } else {
            "最多可以设置${room.max_seat}个座位"
        }

        val seats = LiveCenter.currentRoomSession?.seat_list ?: arrayListOf()
        val size = seats.size
        // Pair rooms always show one seat; otherwise an empty or missing seat list shows the
        // closed label.
        binding.txtNumber.text = if (pair) "1个"
        else if (size > 0) "${size}个"
        else "关闭"

        binding.cellPlayMode.visibleIf(getPlayMode() != RoomPlayMode.NONE)
        binding.txtPlayMode.text = getPlayMode().title
    }

    private fun changeSeats() {
        val pair = room.category?.pair == true
        if (pair) {
            val name = room.category?.name ?: ""
            ToastUtil.showCenterInfo("${name}下不能调整座位数")
            return
        }

        // Index 0 means closed and index i means i seats, so a popup position equals the seat
        // count sent. For example, max_seat 4 gives five items and positions 0 to 4.
        val items = mutableListOf("关闭座位").apply {
            for (i in 1..room.max_seat) {
                add("${i}个座位")
            }
        }
        // The popup and its items are built on the first tap and then reused.
        if (popup == null) {
            popup = ListPopupWindow(context).apply {
                setContentWidth(200.dp)
                setOnItemClickListener { _, _, position, _ ->
                    popup?.dismiss()
                    onChangeSeatCount(position)
                }
                setModal(true)
                anchorView = binding.cellPopupAnchor
                verticalOffset = 5.dp
                height = 44.dp * items.size
                setAdapter(ArrayAdapter(context, R.layout.item_spinner, R.id.txt, items))
            }
        }
        popup?.show()
    }

    private fun onChangeSeatCount(position: Int) {
        val seats = LiveCenter.currentRoomSession?.seat_list ?: arrayListOf()
        // Picking the current count does nothing.
        if (position == seats.size)
            return

        //是不是有人要下麦
        var lower = false
        // A seat at index position or above, with a user on it, is removed by the new count. For
        // example, with three seats, a user at index 2 and position 2, lower becomes true.
        seats.forEachIndexed { index, it ->
            val willClear = index >= position && it.user != null
            willClear.ifTrue { lower = true }
        }

        //是不是有连线者
        var call = false
        // Any call in the lining or request state means changing seats will end calls.
        LiveCenter.currentRoomSession?.call_list?.apply {
            if (isNotEmpty()) forEach {
                if (it.status == RoomLineStatus.LINING.value
                    || it.status == RoomLineStatus.REQUEST.value
                ) {
                    call = true
                    return@forEach
                }
            }
        }

        // The occupied-seat warning takes precedence, so at most one confirmation is shown;
        // cancelling sends nothing.
        if (lower) {
            AlertDialog.Builder(context)
                .setTitle("重新设置座位数？")
                .setMessage("您设置座位数小于坐席人数，坐席嘉宾将全部被下麦，是否确定重新设置？")
                .setPositiveButton("确定") { _, _ -> requestChangeSeat(position) }
                .setNegativeButton("取消", null)
                .show()
            return
        }

        if (call) {
            AlertDialog.Builder(context)
                .setTitle("是否开启座位？")
                .setMessage("座位开启后将取消当前所有的连线")
                .setPositiveButton("确定开启") { _, _ -> requestChangeSeat(position) }
                .setNegativeButton("取消", null)
                .show()
            return
        }

        requestChangeSeat(position)
    }

    private fun requestChangeSeat(position: Int) {
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        // The progress dialog is dismissed in doFinally, so it closes after both success and
        // error.
        ApiService.api.roomSeats(room.id ?: "", mapOf("seat_count" to position))
            .compose(RxSchedulers.ioMapMain())
            .doFinally { dialog.dismiss() }
            .subscribe(
                { LiveCenter.onNewMessageList(it.list) },
                { ToastUtil.showError(it.toString()) }
            )
    }
}
