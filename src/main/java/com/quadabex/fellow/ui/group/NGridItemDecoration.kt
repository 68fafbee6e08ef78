/*
 * Gaps and dividers between the cells of a grid of spanCount columns: each column takes the same
 * share of the horizontal gaps so cells stay equally wide, every row after the first is pushed
 * down by the vertical gap, and the dividers are drawn into those gaps.
 */
package com.quadabex.fellow.ui.group

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NGridItemDecoration private constructor(
    private val spanCount: Int,
    private val horizontalDivider: Drawable?,
    private val verticalDivider: Drawable?,
    private val horizontalSpaceSize: Int,
    private val verticalSpaceSize: Int
) : RecyclerView.ItemDecoration() {

    class Builder {
        private var spanCount = 1
        private var horizontalDivider: Drawable? = null
        private var verticalDivider: Drawable? = null
        private var horizontalSpaceSize = 0
        private var verticalSpaceSize = 0

        fun spanCount(spanCount: Int) = apply { this.spanCount = spanCount }

        /** Drawn in the gap between two rows. */
        fun horizontalDivider(divider: Drawable) = apply { horizontalDivider = divider }

        /** Drawn in the gap between two columns. */
        fun verticalDivider(divider: Drawable) = apply { verticalDivider = divider }

        /** The gap between two columns. */
        fun horizontalSpaceSize(size: Int) = apply { horizontalSpaceSize = size }

        /** The gap between two rows. */
        fun verticalSpaceSize(size: Int) = apply { verticalSpaceSize = size }

        fun build() = NGridItemDecoration(spanCount.coerceAtLeast(1), horizontalDivider, verticalDivider,
            horizontalSpaceSize, verticalSpaceSize)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * horizontalSpaceSize / spanCount
        outRect.right = horizontalSpaceSize - (column + 1) * horizontalSpaceSize / spanCount
        outRect.top = if (position >= spanCount) verticalSpaceSize else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (position >= spanCount) {
                horizontalDivider?.run {
                    setBounds(child.left, child.top - verticalSpaceSize, child.right, child.top)
                    draw(c)
                }
            }
            if (position % spanCount != spanCount - 1) {
                verticalDivider?.run {
                    setBounds(child.right, child.top, child.right + horizontalSpaceSize, child.bottom)
                    draw(c)
                }
            }
        }
    }
}
