/*
 * Draws a horizontal line below the items of a RecyclerView. getItemOffsets reserves a gap of the
 * divider height under every item, and onDrawOver paints the divider drawable into that gap after
 * the items are drawn. The constructors only fix the drawable, the height and the optional left
 * and right insets, so one instance can serve a list for as long as it is attached.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quadabex.fellow.R

class LineDividerItemDecoration : RecyclerView.ItemDecoration {

    private var mDividerHeight: Int = 0
    /**
     * Public and nullable, but onDrawOver dereferences it with !!, so it must hold a drawable
     * whenever the list draws.
     */
    var mDivider: Drawable? = null
    private var mDividerLeft = 0
    private var mDividerRight = 0

    constructor(context: Context, dividerHeight: Int) : super() {
        mDivider = ContextCompat.getDrawable(context, R.drawable.v_line)
        mDividerHeight = dividerHeight
    }

    constructor(context: Context, dividerHeight: Int, dividerLeft: Int, dividerRight: Int) : super() {
        mDivider = ContextCompat.getDrawable(context, R.drawable.v_line)
        mDividerHeight = dividerHeight
        mDividerLeft = dividerLeft
        mDividerRight = dividerRight
    }

    constructor(context: Context, divider: Drawable?, dividerHeight: Int) : super() {
        mDivider = divider ?: ContextCompat.getDrawable(context, R.drawable.v_line)
        mDividerHeight = dividerHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, mDividerHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + mDividerLeft
        val right = parent.width - parent.paddingRight - mDividerRight

        // Subtracting one leaves the last attached child without a drawn line, though its gap is
        // still reserved by getItemOffsets.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child.visibility != View.VISIBLE) {
                continue
            }
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + layoutParams.bottomMargin
            val bottom = top + mDividerHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }
    }


}
