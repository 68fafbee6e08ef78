/*
 * Draws the score tug-of-war bar between the two sides, with a centred status label. update turns
 * the two scores into a progress value from 0 to 1 and sets the label. The progress setter then
 * animates the left layer's clip width from the old value to the new one.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColor
import io.reactivex.disposables.Disposable
import kotlin.math.max
import kotlin.math.min

/**
 * 双方对-进度条
 */
class RoomPKStarVSProgressView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * PK状态文本
     */
    private val txtPKStatus = TextView(context).apply {
        textSize = 12f
        textColor = Color.WHITE
    }
    /**
     * 左边背景
     */
    private val viewBgMe = RoomPKStarClippedProgressView(context)

    /**
     * 进度范围 0~1，0.5 为持平
     */
    private var progress = 0.5f
        set(value) {
            // Equal values return early. updateProgress runs before the field is written, so it
            // still receives the old value.
            if (field == value) return
            updateProgress(field, value, true)
            field = value
        }

    init {
        // 右边进度条
        val viewBgOther = View(context)
        viewBgOther.backgroundResource = R.drawable.bg_star_vs_progress_other
        // The fixed right background is added first, so the left layer added next draws over it.
        addView(viewBgOther, LayoutParams(80.dp, matchParent).apply {
            addRule(ALIGN_PARENT_END)
        })
        // 左边进度条
        addView(viewBgMe, LayoutParams(77.dp, matchParent))
        // This is the only call with animated false, and progress is 0.5 here, where target and 1
        // - target give the same width.
        updateProgress(0f, progress, false)
        // PK状态文本
        addView(txtPKStatus, LayoutParams(wrapContent, wrapContent).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    private var animateDisposable: Disposable? = null

    private fun updateProgress(old: Float, target: Float, animated: Boolean) {
        val innerWidth = 55f.dp // 进度条的宽度
        // Cancels any running animation so that two subscriptions never write clipWidth at once.
        animateDisposable?.dispose()
        if (animated) {
            animateDisposable = animatorObservable().subscribe { v ->
                val newProgress = old + (target - old) * v
                // Clip width shrinks as progress grows: a progress of 0.75 clips 0.25 of the 55dp
                // inner width.
                viewBgMe.clipWidth = (1 - newProgress) * innerWidth
            }
        } else {
            viewBgMe.clipWidth = target * innerWidth
        }
    }

    /**
     * 更新 score 给比分
     */
    fun update(myScore: Int, otherScore: Int) {
        val diff = myScore - otherScore
        progress = when {
            diff == 0 -> {
                txtPKStatus.text = "持平"
                0.5f
            }
            diff > 0 -> {
                txtPKStatus.text = "领先${diff.formatHotValue()}"
                // The lead is measured against the opponent's score, floored at 1 to avoid
                // dividing by zero. For example, 150 vs 100 gives 50 / 100 = 0.5 and a progress of
                // 0.75. Any lead at least equal to the opponent's score saturates at 1.
                0.5f + 0.5f * min(1f, (diff / max(1, otherScore).toFloat()).coerceAtLeast(0f).coerceAtMost(1f))
            }
            else -> {
                txtPKStatus.text = "落后${(-diff).formatHotValue()}"
                // Mirror case, measured against my own score: 20 vs 80 gives 60 / 20 = 3, which is
                // clamped to 1, so progress becomes 0.
                0.5f - 0.5f * min(1f, ((-diff) / max(1, myScore).toFloat()).coerceAtLeast(0f).coerceAtMost(1f))
            }
        }.coerceAtLeast(0f).coerceAtMost(1f)
    }

}
