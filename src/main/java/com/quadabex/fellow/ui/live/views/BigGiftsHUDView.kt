/*
 * Shows gift, shout-card and float-message barrages as cells that slide from right to left across
 * the screen, and shows type-0 float messages as top banners. addBarrage queues each push and
 * starts a 200 ms interval that calls flushQueue. flushQueue admits cells up to maxConcurrent and
 * places each in the first vertical gap in visibleRect that is tall enough. When a cell's
 * 25-second slide ends, it removes its band, which frees space for queued pushes. The interval
 * stops once the queue is empty and restarts on the next push.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.OnBigGiftPush
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.MsgBgDrawable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.model.User
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.htmltextview.HtmlTextView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit

class BigGiftsHUDView(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs) {
    /**
     * Pending pushes in arrival order; flushQueue always takes from the front.
     */
    private val queues = mutableListOf<OnBigGiftPush>()
    private var timerDisposable: Disposable? = null

    /**
     * Vertical band of each on-screen cell, keyed by cellID; its size is what flushQueue compares
     * with maxConcurrent.
     */
    private val visibleRect = mutableMapOf<Int, Rect>()

    init {
        isClickable = false
    }

    private var maxConcurrent = 5

    /**
     * Type-0 float messages skip the queue and the concurrency limit; every other push waits for a
     * free lane.
     */
    fun addBarrage(push: OnBigGiftPush) {
        if (push.floatMsg?.type == 0) {
            showTopView(push.floatMsg!!)
            return
        }
        queues.add(push)

        startTimer()
    }

    /**
     * showTopView 显示顶部顶部消息
     * @param msg UniversalFloatMsg
     */
    private fun showTopView(msg: UniversalFloatMsg) {
        val floatView = UniversalTopFloatView(context, null)
        floatView.layoutParams = LayoutParams(matchParent, wrapContent)
        addView(floatView)
        floatView.message = msg
    }

    /**
     * Next cellID; each BarrageCellView takes it and bumps it, so IDs stay distinct keys for
     * visibleRect.
     */
    var autoIncrCellId = 0

    /**
     * Top edge of the first lane; the first gap check measures from here.
     */
    var cellTopSpacing = 100.dp

    private fun flushQueue() {
        while (visibleRect.size < maxConcurrent && queues.isNotEmpty()) {
            val msg = queues.removeAt(0)
            val cell = BarrageCellView(msg, context)
            // Bands are sorted by top so the loop checks gaps from top to bottom.
            val sortedRect = visibleRect.values.sortedBy { it.top }
            var leftTop: Int? = null

            // 寻找第一个能容纳新弹幕的空隙
            for ((index, r) in sortedRect.withIndex()) {
                if (leftTop != null) break

                val previousRect = sortedRect.getOrNull(index - 1)
                val previousBottom = previousRect?.bottom ?: cellTopSpacing

                // For example, with bands at 100–146 and 200–246 (in dp), the gap before the
                // second band is 200 − 146 = 54 ≥ 46, so the new cell goes at 146.
                if ((r.top - previousBottom) >= cell.targetHeight) {
                    leftTop = previousBottom
                }
            }


            // If no gap fits, the cell stacks below the lowest band, or at cellTopSpacing when
            // nothing is showing.
            leftTop = leftTop ?: (sortedRect.lastOrNull()?.bottom ?: cellTopSpacing)
            // Only top and bottom are used; left and right stay 0 because cells move horizontally.
            visibleRect[cell.cellID] = Rect(0, leftTop, 0, leftTop + cell.targetHeight)
            val layoutParams = LayoutParams(wrapContent, wrapContent)
            layoutParams.topMargin = leftTop
            cell.layoutParams = layoutParams
            addView(cell)
            // Releasing the band lets a later flush reuse this lane.
            cell.onComplete = {
                visibleRect.remove(cell.cellID)
            }
        }
        // Nothing is waiting, so the interval stops; startTimer restarts it on the next queued
        // push.
        if (queues.isEmpty()) {
            dispose()
        }
    }


    private fun dispose() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun startTimer() {
        // Keeps a single interval, so repeated pushes never stack subscriptions.
        if (timerDisposable != null) {
            return
        }
        timerDisposable = Observable.interval(200, TimeUnit.MILLISECONDS).onMain().subscribe {
            flushQueue()
        }
        // Flushes at once so the first push appears without waiting 200 ms.
        flushQueue()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the interval when the view leaves the window; queued pushes stay in queues.
        dispose()
    }

    inner class BarrageCellView(msg: OnBigGiftPush, context: Context) : LinearLayout(context) {
        var onComplete: (() -> Unit)? = null
        /**
         * Height reserved in visibleRect, fixed whatever the inflated layout's real height.
         */
        var targetHeight = 46.dp
        var cellID = 0

        init {
            onClick {
                // 优先使用推送的链接，为空时使用浮动消息的链接
                val pushLink = msg.link?.takeIf { it.isNotEmpty() } ?: msg.floatMsg?.link?.takeIf { it.isNotEmpty() }
                if (pushLink != null) {
                    // Flags to the route that the tap came from a gift push.
                    val v = HashMap<String, Any>().apply {
                        if (msg.pushGift != null) {
                            put("from_gift_push", true)
                        }
                    }
                    Router.startUri(UriRequest(context, pushLink, v))
                }
            }
            // Uses the outer view's shared counter, which is why this is an inner class.
            cellID = autoIncrCellId
            autoIncrCellId += 1
            // Content precedence is gift, then shout card, then float message; with none of them,
            // an empty cell still slides across.
            if (msg.pushGift != null) {
                val v = LayoutInflater.from(context).inflate(R.layout.item_big_gift_barrage ,this)
                val imgAvatar = v.findViewById<ImageView>(R.id.imgAvatar)
                GlideUtil.loadImage(context, imgAvatar, msg.pushGift?.icon)
                val txtText = v.findViewById<TextView>(R.id.txtText)
                txtText.text = msg.pushGift?.content
            } else if (msg.shoutCard != null) {
                msg.shoutCard!!.apply {
                    val v = LayoutInflater.from(context)
                            .inflate(R.layout.item_shout_card_barrage, this@BarrageCellView)
                    val barrageContentView = v.findViewById<HtmlTextView>(R.id.txtContent)

                    barrageContentView.setHtml(content)

                    v.findViewById<TextView>(R.id.txtLevel).apply {
                        // A level of 0 or less hides the badge.
                        goneIf(wealth_level <= 0)
                        text = wealth_level.toString()
                        background = User.levelBg(wealth_level)
                    }
                }
            } else if (msg.floatMsg != null) {
                msg.floatMsg!!.apply {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_float_msg_barrage ,this@BarrageCellView)
                    val txtContentView = v.findViewById<HtmlTextView>(R.id.txtContent)
                    txtContentView.setHtml(this.msg)
                    val imgThumb = v.findViewById<ImageView>(R.id.imgThumb)
                    // Without a thumbnail, the image is hidden and the text gets an 8 dp start
                    // margin instead.
                    if (thumb.isNullOrEmpty()) {
                        imgThumb.gone()
                        val lp = (txtContentView.layoutParams as LinearLayout.LayoutParams)
                        lp.marginStart = 8.dp
                        txtContentView.layoutParams = lp
                    } else {
                        GlideUtil.loadImage(context, imgThumb, thumb, "mthumb")
                    }

                    v.findViewById<View>(R.id.viewContentBg).apply {
                        val gd = MsgBgDrawable(true, 12f.dp)
                        gd.decorate(bg_colors, border_colors, bg_vertical)
                        background = gd
                    }
                }
            }
            // The cell starts one screen width to the right and moves linearly to minus that width
            // over 25 s, so it crosses the whole screen.
            translationX = context.screenWidth().toFloat()
            animate().setInterpolator(LinearInterpolator()).translationX(-translationX).setDuration(25000L).withEndAction {
                // Runs before removal so the band is freed in visibleRect.
                onComplete?.invoke()
                this.removeFromSuperview()
            }.start()
        }
    }
}
