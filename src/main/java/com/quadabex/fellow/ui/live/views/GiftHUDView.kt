/*
 * Shows the live-room gift overlay: gift cells stacked on the left, one entrance banner at a time,
 * and cannon-bonus text. Gifts flagged auto_play are queued, and a 200 ms main-thread interval
 * drains them into cells, at most three at a time. Each cell takes the first free vertical slot
 * recorded in visibleRect. While one SVGA gift is loading, no further cells are started. Callbacks
 * from the SVGA and VAP players update isPlayingAnimation and tell every cell that playback ended
 * or failed.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.UniversalFloatMsg
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class GiftHUDView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
), SVGACallback, VAPCallback {

    /**
     * Set when an SVGA gift cell is started and cleared when that cell completes; while true,
     * flushQueue starts nothing, so only one SVGA gift is in progress at once.
     */
    private var isLoadingEffects = false
    var svgaImageView: SVGAImageView? = null
        set(value) {
            field = value
            // Registering this view as the callback is what routes onFinished and onStep from the
            // player back here.
            value?.callback = this
        }

    var vapView: VAPEffectView? = null
        set(value) {
            field = value
            value?.callback = this
        }

    var cellShowsReceiver: Boolean = false
    private var giftContainerView: RelativeLayout? = null
    /**
     * As a BehaviorSubject it hands the latest state to new subscribers. It becomes true on VAP
     * playing or an SVGA frame, and false on finish, error or clearAll.
     */
    var isPlayingAnimation: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private var timerDisposable: Disposable? = null
    private val queues = mutableListOf<Gift>()
    /**
     * Maps cellID to the vertical span a visible cell occupies; its size is the concurrency count,
     * and addGiftView searches its gaps.
     */
    private val visibleRect = mutableMapOf<Int, Rect>()
    var cellTopSpacing: Int = (20 * 6).dp
        set(value) {
            // Small values get 48 dp extra: setting 100 dp stores 148 dp, while 200 dp is stored
            // unchanged. Any showing entrance banner is moved to the new top.
            field = value + if (value > 150.dp) 0 else 48.dp
            currentEntranceView?.let {
                it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).let { lp ->
                    lp.topMargin = field ; lp
                }
            }
        }
    private val maxConcurrent = 3

    private fun initGiftContainerView() {
        this.giftContainerView = RelativeLayout(this.context).apply {
            this.layoutParams =
                LayoutParams(matchParent, matchParent)
            this@GiftHUDView.addView(this)
        }
    }

    private val cannonBonusQueue: ArrayList<CannonBonus> = ArrayList()
    /**
     * The handler's callback re-enters fireCannonBonus, so the queue head is retried without a new
     * addCannonBonus call.
     */
    private val cannonBonusHandler = CannonBonusHandler(context) {
        this@GiftHUDView.fireCannonBonus()
    }

    init {
        // The companion flag makes the shared SVGA parser initialise once per process, not once
        // per view.
        if (!svgaHasInit) {
            SVGAParser.shareParser().init(context)
            svgaHasInit = true
        }
        // The container is added before the cannon views, so those draw above the gift cells.
        initGiftContainerView()
        val tv = cannonBonusHandler.textView
        val tvLP = LayoutParams(189.dp, 36.dp).apply {
            topMargin = 120.dp
            leftMargin = 12.dp
        }
        this.addView(tv, tvLP)

        val cannonLP = LayoutParams(wrapContent, wrapContent).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            rightMargin = 50.dp
        }

        this.addView(cannonBonusHandler.tvCount, cannonLP)
    }


    fun addGift(gift: Gift) {
        Log.d("###", "adGift:${gift.name}, ${gift.count}, ${gift.auto_play}")
        // Gifts without auto_play are dropped here and never shown.
        if (gift.auto_play) {
            queues.add(gift)
            startTimer()
        }
    }

    private val entranceQueues = mutableListOf<UniversalFloatMsg>()
    fun addEntrance(msg: UniversalFloatMsg) {
        entranceQueues.add(msg)
        flushEntranceQueue()
    }

    fun clearAll() {
        queues.clear()
        visibleRect.clear()
        timerDisposable?.dispose()
        timerDisposable = null
        isLoadingEffects = false
        isPlayingAnimation.onNext(false)
        svgaImageView?.stopAnimation()
        svgaImageView?.clear()
        vapView?.clear()
        // The old container fades out and removes itself after the animation. A fresh one is
        // created at once, so new gifts never land in the fading view. Being appended last, the
        // new container draws above the cannon views.
        giftContainerView?.apply {
            animate()
                .alpha(0f)
                .withEndAction {
                    removeFromSuperview()
                }
                .start()
        }
        initGiftContainerView()
        cannonBonusQueue.clear()
        cannonBonusHandler.clear()
    }

    override fun onVAPFinished() {
        vapView?.invisible()
        // The children are copied to a list first, so a cell that removes itself inside the
        // callback does not disturb the iteration.
        giftContainerView?.children?.toList()?.forEach {
            if (it is GiftCellBaseView) {
                it.onSVGAPlayFinish()
            }
        }
        isPlayingAnimation.onNext(false)
    }

    override fun onVAPPlaying() {
        isPlayingAnimation.onNext(true)
    }

    override fun onVAPError(throwable: Throwable) {
        vapView?.invisible()
        giftContainerView?.children?.toList()?.forEach {
            if (it is GiftCellBaseView) {
                it.onSVGALoadError()
            }
        }
        isPlayingAnimation.onNext(false)
    }

    override fun onFinished() {
        isPlayingAnimation.onNext(false)
        svgaImageView?.stopAnimation()
        svgaImageView?.clear()
        svgaImageView?.invisible()
        giftContainerView?.children?.toList()?.forEach {
            if (it is GiftCellBaseView) {
                it.onSVGAPlayFinish()
            }
        }
    }

    override fun onRepeat() {
    }

    override fun onPause() {
    }

    override fun onStep(frame: Int, percentage: Double) {
        // Emits only on the first frame after a false state, not on every frame.
        if (isPlayingAnimation.value != true) {
            isPlayingAnimation.onNext(true)
        }
    }


    private fun flushQueue() {
        // With two cells visible and five gifts queued, one cell is added and the loop stops at
        // three. An SVGA gift also ends the loop, because it sets isLoadingEffects.
        while (visibleRect.size < maxConcurrent && queues.isNotEmpty() && !isLoadingEffects) {
            val gift = queues.removeAt(0)
            Log.d("###", "Flush:${gift.name}, ${gift.count}")
            val cell = if (cellShowsReceiver) {
                GiftCellSmallView(gift, context)
            } else {
                GiftCellBigView(gift, context)
            }
            addGiftView(cell)
            // A random 0–199 ms delay staggers cells started in the same pass.
            cell.start(Random.nextLong(0, 200))
            if (cell.isSVGAGift) {
                isLoadingEffects = true
            }
            // Completion frees the cell's slot in visibleRect, so the next timer tick can fill it.
            cell.onComplete = {
                visibleRect.remove(cell.cellID)
                if (isLoadingEffects && cell.isSVGAGift) {
                    isLoadingEffects = false
                }
            }
        }
        // The timer runs only while gifts are waiting, even if blocked; addGift restarts it
        // through startTimer.
        if (queues.isEmpty()) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
    }

    private fun startTimer() {
        // The guard keeps a single interval alive. The direct flushQueue call shows the first gift
        // without waiting 200 ms.
        if (timerDisposable != null) return
        timerDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
            .onMain()
            .subscribe {
                flushQueue()
            }
        flushQueue()
    }

    companion object {
        var svgaHasInit = false
    }

    // Places the cell in the first gap between visible cells that fits it, otherwise below the last one.
    private fun addGiftView(view: GiftCellBaseView) {
        // With cellTopSpacing 168 and spans 168–268 and 400–500, a 100-high cell gets no room at
        // index 0 (gap 0). At index 1 the gap is 400−268=132, so top becomes 268. With no gap
        // large enough, top is 500; with no spans, it is 168.
        val rects = visibleRect.values.sortedBy { it.top }
        var top: Int? = null
        rects.forEachIndexed { idx, rect ->
            if (top == null) {
                val prevBottom = rects.getOrNull(idx - 1)?.bottom ?: cellTopSpacing
                Log.d("GIFT", "${prevBottom}, ${rect.top}, ${rect.top - prevBottom}")
                if (rect.top - prevBottom >= view.targetHeight) {
                    top = prevBottom
                }
            }
        }
        if (top == null) {
            top = rects.lastOrNull()?.bottom ?: cellTopSpacing
        }
        visibleRect[view.cellID] =
            Rect(0, top!!, 0, top!!.plus(view.targetHeight))
        Log.d("###", "DisplayGift:${view.gift.name}")
        this.giftContainerView?.let {
            view.layoutParams = LayoutParams(
                wrapContent,
                wrapContent
            ).apply {
                topMargin = top!!
            }
            it.addView(view)
        }
    }

    private fun shiftGiftsView(shift: Float) {
        this.giftContainerView?.apply {
            // The translation moves the whole container, so every visible cell shifts together.
            animate()
                .translationY(shift)
                .start()
        }
    }

    private var currentEntranceView: RoomEntranceView? = null
    private fun flushEntranceQueue() {
        // Only one banner is shown at a time; the dismiss handler clears currentEntranceView and
        // pulls the next message.
        if (currentEntranceView != null || entranceQueues.isEmpty()) {
            return
        }
        val msg = entranceQueues.removeFirstOrNull() ?: return
        val view = RoomEntranceView(context, null)
        view.layoutParams =
            LayoutParams(matchParent, wrapContent).apply {
                topMargin = cellTopSpacing
            }
        view.msg = msg
        view.show()
        // Gifts slide down 50 dp to clear the banner and return to 0 when it is dismissed.
        shiftGiftsView(50f.dp)
        view.onDismiss = {
            shiftGiftsView(0f)
            currentEntranceView = null
            flushEntranceQueue()
        }
        currentEntranceView = view
        addView(view)
    }

    fun addCannonBonus(data: CannonBonus) {
        this.cannonBonusQueue.add(data)
        this.fireCannonBonus()
    }

    fun fireCannonBonus() {
        // The head is removed only if fire accepts it, so bonuses go out strictly in order. A
        // refused head stays queued for the handler's callback, and nothing fires while the view
        // is detached.
        if (this.isAttachedToWindow && !cannonBonusQueue.isEmpty()) {
            val data: CannonBonus = cannonBonusQueue[0]
            if (cannonBonusHandler.fire(data)) {
                cannonBonusQueue.remove(data)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        svgaImageView?.stopAnimation()
        vapView?.clear()
        // The queues survive detaching. Because the timer reference is nulled, the next addGift
        // restarts draining.
        timerDisposable?.dispose()
        timerDisposable = null
    }
}
