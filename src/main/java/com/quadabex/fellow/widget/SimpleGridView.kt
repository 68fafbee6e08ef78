/*
 * A ViewGroup that lays children out in a grid of preferColumnCount equal-width columns and fixed
 * gridHeight rows. onMeasure fixes only its own height from the child count, while onLayout sizes
 * and places each child, measuring it there through resizeChild.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.quadabex.fellow.ext.dp

class SimpleGridView(
        context: Context?, attrs: AttributeSet?
) :
        ViewGroup(context, attrs) {

    /**
     * 每次条目的高度
     */
    var gridHeight = 100.dp

    /**
     * 列数
     */
    var preferColumnCount = 3

    /**
     * 条目之间纵向间距
     */
    var rowSpacing = 5.dp

    /**
     * 条目之间横向间距
     */
    var columnSpacing = 5.dp

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Rounds up: 7 children in 3 columns give 3 rows, so the height is 3 × 100dp + 2 × 5dp
        // plus vertical padding.
        val rowCount = childCount / preferColumnCount + if (childCount % preferColumnCount == 0) 0 else 1

        // 测量完宽之后，高也就自动测量出来了
        super.onMeasure(
                widthMeasureSpec, // 继承父布局的条件
                MeasureSpec.makeMeasureSpec( // 我们自己测量自己的条件
                        gridHeight * rowCount + (rowCount - 1).coerceAtLeast(0) * rowSpacing + paddingTop + paddingBottom,
                        MeasureSpec.EXACTLY
                )
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val usableWidth = r - l - paddingLeft - paddingRight

        // A usable width of 310 with 5 spacing and 3 columns gives (310 − 10) / 3 = 100, and
        // integer division leaves any remainder unused at the right.
        var childWidth = (usableWidth - (preferColumnCount - 1) * columnSpacing) / preferColumnCount

        var currentLeft = paddingLeft
        var currentRow = 0

        for (i in 0 until childCount) {
            val childView = getChildAt(i)

            resizeChild(childView, currentLeft, paddingTop + currentRow * gridHeight + rowSpacing * currentRow, currentLeft + childWidth, paddingTop + (currentRow) * gridHeight + rowSpacing * currentRow + gridHeight)

            currentLeft += childWidth + columnSpacing

            // With those numbers, currentLeft − paddingLeft is 105, 210, then 315; the third
            // child fills the row, so a new row starts after it.
            if ((i + 1) % preferColumnCount == 0) {
                currentLeft = paddingLeft
                currentRow++
            }
        }

    }

    private fun resizeChild(child: View, l: Int, t: Int, r: Int, b: Int) {
        child.measure(
                MeasureSpec.makeMeasureSpec((r - l), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((b - t), MeasureSpec.EXACTLY)
        )

        child.layout(l, t, r, b)
    }
}
