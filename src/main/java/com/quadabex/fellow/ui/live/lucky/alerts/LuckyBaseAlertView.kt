/*
 * The base of the lucky-gift alerts: a full-screen dim layer added over a parent view, holding a
 * centred container that each alert fills in initViews. A tap on the dim layer or dismissAnimated
 * fades it out and takes it off the parent.
 */
package com.quadabex.fellow.ui.live.lucky.alerts

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

open class LuckyBaseAlertView(context: Context) : FrameLayout(context) {

    val container = FrameLayout(context).apply { isClickable = true }

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            val margin = (30 * resources.displayMetrics.density).toInt()
            setMargins(margin, 0, margin, 0)
        })
        setOnClickListener { dismissAnimated() }
    }

    /** Fills [container]; called once by show before the alert is added. */
    open fun initViews() {}

    fun show(parent: ViewGroup) {
        initViews()
        alpha = 0f
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animate().alpha(1f).setDuration(200).start()
    }

    fun dismissAnimated() {
        animate().alpha(0f).setDuration(200).withEndAction { (parent as? ViewGroup)?.removeView(this) }.start()
    }
}
