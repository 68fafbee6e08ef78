/*
 * Shows chat messages as cells that slide right to left across the screen, stacked in rows. New
 * messages wait in a queue, and a 200 ms main-thread timer takes them out while fewer than five
 * cells are showing. Each cell goes into the highest free vertical gap that fits it. Its band is
 * kept in a map under its ID and removed when its 18-second slide ends, which frees the row. The
 * timer stops once the queue is empty and starts again on the next added message.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quadabex.fellow.databinding.ItemRoomBarrageBinding
import com.quadabex.fellow.ext.MsgBgDrawable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BarrageHUDView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var cellTopSpacing = 20.dp
    private var timerDisposable: Disposable? = null
    private var queues: MutableList<MessageEntity> = mutableListOf()
    /**
     * Vertical bands of cells still sliding, keyed by cellID. Only top and bottom are read, and
     * the map's size is what limits how many cells show at once.
     */
    private var visibleRect: MutableMap<Int, Rect> = mutableMapOf()
    private var maxConcurrent = 5
    /**
     * Counter that gives each new cell its ID. The cell's init reads it and then increments it.
     */
    var autoIncrCellId = 0

    init {
        isClickable = false
    }

    fun addBarrage(msg: MessageEntity){
        queues.add(msg)
        startTimer()
    }

    private fun flushQueue(){
        while (visibleRect.size < maxConcurrent && queues.isNotEmpty()) {
            val msg = queues.removeAt(0)
            val cell = BarrageCellView(msg, context)
            // 找到一个能放下它的 最上面的y
            val rects = visibleRect.values.sortedBy { it.top }
            var preRectBottom: Int? = null
            // Takes the first gap, from the top, at least targetHeight tall, measured from the
            // previous band's bottom, or from cellTopSpacing for the first band. With spacing 20,
            // height 50 and bands 20–70 and 140–190, the first gap is 0 and the second is 70, so
            // preRectBottom becomes 70.
            rects.forEachIndexed { i, rect ->
                if (preRectBottom == null) {
                    val prev = rects.getOrNull(i - 1)?.bottom ?: cellTopSpacing
                    if ((rect.top - prev) >= cell.targetHeight) {
                        preRectBottom = prev
                    }
                }
            }
            var targetY = preRectBottom
            // No gap fits, so the cell goes below the lowest band, or at cellTopSpacing when no
            // cell is showing.
            if (targetY == null) {
                targetY = rects.lastOrNull()?.bottom ?: cellTopSpacing
            }
            // Only the vertical extent is tracked, so left and right stay 0.
            val rect = Rect(0, targetY, 0, targetY + cell.targetHeight)
            visibleRect[cell.cellID] = rect
            val parms = LayoutParams(wrapContent, wrapContent).apply {
                topMargin = targetY
            }
            cell.layoutParams = parms
            this@BarrageHUDView.addView(cell)
            // Frees this band so a later flush can reuse the row once the cell has slid off.
            cell.onComplete = {
                visibleRect.remove(cell.cellID)
            }
        }
        // Stops the timer once the queue is drained, while cells already on screen keep sliding.
        if (queues.isEmpty()) {
            dispose()
        }
    }

    private fun dispose(){
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun startTimer(){
        // Keeps a single interval subscription, so repeated addBarrage calls do not start more
        // timers.
        if (timerDisposable != null) return
        timerDisposable = Observable.interval(200, TimeUnit.MILLISECONDS).onMain().subscribe {
            flushQueue()
        }
        // Flushes at once instead of waiting for the first 200 ms tick.
        flushQueue()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer when the view is detached, and queued messages stay in the list.
        dispose()
    }

    inner class BarrageCellView(msg: MessageEntity, context: Context) : LinearLayout(context){
        var targetHeight = 50.dp
        var onComplete: (() -> Unit)? = null // 完成后移除
        var cellID = 0

        init {
            // 点击显示对方资料
            onClick {
                msg.from?.let {
                    (context as? ChatRoomActivity)?.currentFragment?.showUserDialog(it)
                }
            }
            // 初始化
            cellID = autoIncrCellId
            autoIncrCellId += 1
            val binding = ItemRoomBarrageBinding.inflate(LayoutInflater.from(context), this, true)
            GlideUtil.loadAvatar(context, binding.imgAvatar, msg.from?.avatar, msg.from?.gender)
            binding.txtName.text =  msg.from?.nickname
            binding.txtText.text = msg.text
            binding.viewChatBadges.user = msg.from
            // 勋章
            val lord = LordLevel.from(msg.from?.room_extra?.lord?.level)
            // A badge shows only for lord levels of 4 or above other than superkingAlly, and
            // resource 0 otherwise.
            val showLord = lord?.takeIf { it != LordLevel.superkingAlly && (it.level ?: 0) >= 4 }
            binding.imgLord.imageResource = showLord?.iconBadge ?: 0
            // 背景
            if (msg.bg_colors != null) {
                binding.viewContent.background = MsgBgDrawable(true, 20f.dp).also {
                    it.decorate(msg.bg_colors, msg.border_colors, msg.bg_vertical)
                }
            }
            else{
                binding.imgAvatar.setBorderWidth(0f)
            }
            msg.text_color?.let {
                binding.txtName.textColor = Color.parseColor(it)
            }
            // Starts one screen width to the right and slides linearly to minus that width, so
            // over 18 s it moves twice the screen width.
            translationX = context.screenWidth().toFloat()
            animate().setInterpolator(LinearInterpolator())
                .translationX(-translationX)
                .setDuration(18000)
                .withEndAction {
                    // Releases the band before the cell is detached.
                    onComplete?.invoke()
                    removeFromSuperview()
                }.start()
        }
    }
}
