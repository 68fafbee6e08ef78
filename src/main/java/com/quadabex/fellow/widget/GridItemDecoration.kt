/*
 * Even gaps between the cells of a grid: each column gets the same share of the horizontal gaps,
 * so cells stay equally wide, and every row after the first is pushed down by the gap. Built with
 * Builder(context).size(gap).build().
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration private constructor(private val size: Int) : RecyclerView.ItemDecoration() {

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var size = 0

        fun size(size: Int): Builder = apply { this.size = size }

        fun build(): GridItemDecoration = GridItemDecoration(size)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * size / spanCount
        outRect.right = size - (column + 1) * size / spanCount
        outRect.top = if (position >= spanCount) size else 0
    }
}
