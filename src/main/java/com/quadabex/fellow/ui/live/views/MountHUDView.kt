/*
 * Queues mount entrance effects and shows them one at a time as MountCellBaseView children of this
 * layout. addUserMount enqueues an item and starts a 200 ms main-thread timer, and each tick runs
 * flushQueue, which starts cells while a slot is free. visibleRect counts the cells on screen, and
 * isPlayingSVGA blocks new cells while an SVGA cell runs. Both are released in each cell's
 * onComplete. Events from the attached VAPEffectView are passed on to the child cells and
 * published through isPlayingAnimation.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.children
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.DataUserMount
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class MountHUDView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), VAPCallback {

    /**
     * Assigning a view registers this layout as its callback, so that view's playing, finished and
     * error events arrive in the overrides below.
     */
    var vapView: VAPEffectView? = null
        set(value){
            field = value
            vapView?.setCallback(this)
        }
    /**
     * Starts at false, so a new subscriber gets the current state at once. It becomes true in
     * onVAPPlaying and false on finish or error.
     */
    var isPlayingAnimation = BehaviorSubject.createDefault(false)

    private var queues = arrayListOf<DataUserMount>()
    /**
     * Only the number of entries matters to flushQueue. Entries are added in addGiftView and
     * removed in each cell's onComplete.
     */
    private var visibleRect = mutableMapOf<Int, Rect>()
    //最大并发动画数
    private var maxConcurrent = 1
    private var timerDisposable: Disposable? = null
    private var isPlayingSVGA = false

    fun addUserMount(mount: DataUserMount) {
        // Mounts with a null or empty effect are dropped and never queued.
        if (mount.effect.isNullOrEmpty())
            return
        queues.add(mount)
        // startTimer also flushes at once, so the first mount shows without waiting 200 ms.
        startTimer()
    }

    fun clearAll() {
        queues.clear()
        visibleRect.clear()
        timerDisposable?.dispose()
        timerDisposable = null
        isPlayingSVGA = false
        vapView?.clear()
        // onComplete is cleared before removal, so a cell that finishes later cannot change
        // visibleRect or isPlayingSVGA after the reset.
        children.toList().forEach(action = {
            if (it is MountCellBaseView) {
                it.onComplete = null
                it.removeFromSuperview()
            }
        })
    }

    override fun onVAPFinished() {
        vapView?.invisible()
        isPlayingAnimation.onNext(false)
        // Iterates a copy of the children, so the loop is not affected if a cell changes this
        // layout's children.
        children.toList().forEach(action = {
            if (it is MountCellBaseView)
                it.onSVGAPlayFinish()
        })
    }

    override fun onVAPPlaying() {
        isPlayingAnimation.onNext(true)
    }

    override fun onVAPError(e: Throwable) {
        isPlayingAnimation.onNext(false)
        vapView?.invisible()
        children.toList().forEach(action = {
            if (it is MountCellBaseView)
                it.onSVGALoadError()
        })
    }

    private fun flushQueue() {
        // With maxConcurrent 1, a second cell starts only after the first cell's onComplete frees
        // its entry. An SVGA cell holds back the queue even when a slot is free.
        while (visibleRect.size < maxConcurrent && queues.isNotEmpty() && !isPlayingSVGA) {
            val mount = queues.removeAt(0)
            val cell = MountCellBaseView(mount, context)
            // addGiftView registers the cell in visibleRect, so the loop condition counts it
            // before the next pass.
            addGiftView(cell)
            cell.start(0L)
            if (cell.isSVGAGift) {
                isPlayingSVGA = true
            }
            // Frees this cell's slot, and clears the SVGA block only when this cell is the SVGA
            // one.
            cell.onComplete = {
                visibleRect.remove(cell.cellID)
                cell.removeFromSuperview()
                if (isPlayingSVGA && cell.isSVGAGift) {
                    isPlayingSVGA = false
                }
            }
        }
        // The timer stops once the queue is drained, even if cells are still playing. The next
        // addUserMount restarts it.
        if (queues.isEmpty()) {
            timerDisposable?.dispose()
            timerDisposable = null
        }
    }

    private fun startTimer() {
        // Repeated adds reuse the running timer instead of stacking subscriptions.
        if (timerDisposable != null)
            return
        timerDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .onMain()
                .subscribe {
                    flushQueue()
                }
        flushQueue()
    }

    private fun addGiftView(giftView: MountCellBaseView) {
        val layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent)
        layoutParams.topMargin = 0
        giftView.layoutParams = layoutParams

        visibleRect[giftView.cellID] = Rect(0, 0, 0, 0)
        addView(giftView)
    }

    /**
     * The queue is kept on detach. Only the timer and the effect view are reset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vapView?.clear()
        timerDisposable?.dispose()
        timerDisposable = null
    }
}
