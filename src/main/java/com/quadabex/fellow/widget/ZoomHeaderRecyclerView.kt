/*
 * A vertical list whose first row can hand over a header container and a zoom view: pulling down
 * while the list is at its top enlarges the zoom view, and letting go springs it back.
 */
package com.quadabex.fellow.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZoomHeaderRecyclerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private var headerContainer: ViewGroup? = null
    private var zoomView: View? = null
    private var downY = -1f

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setHeaderContainer(container: ViewGroup?) {
        headerContainer = container
    }

    fun setZoomView(view: View?) {
        zoomView = view
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        // Takes the gesture only for a downward pull while the list is already at its top.
        return ev.actionMasked == MotionEvent.ACTION_MOVE && zoomView != null && downY >= 0 &&
            ev.y - downY > 0 && !recyclerView.canScrollVertically(-1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = zoomView ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pulled = (ev.y - downY).coerceAtLeast(0f)
                // Half the pulled distance, relative to the header's height, is added to the scale.
                val base = (headerContainer?.height ?: view.height).coerceAtLeast(1)
                val scale = 1f + pulled / 2f / base
                view.scaleX = scale
                view.scaleY = scale
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downY = -1f
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            }
        }
        return true
    }
}
