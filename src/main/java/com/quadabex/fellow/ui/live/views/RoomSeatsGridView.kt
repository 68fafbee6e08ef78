/*
 * Lays out child views as a grid of fixed-height rows, where the child count decides how many
 * cells each row holds. getRowCounts is the single source of the row split: onMeasure uses its
 * size for the total height, and onLayout walks it to size and place each child. Rows share the
 * available width evenly, and each child is measured and laid out with exact bounds at layout
 * time.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.quadabex.fellow.ext.dp

class RoomSeatsGridView(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    var gridHeight = 125.dp

    /**
     * Up to five children use fixed splits. Above that, the remainder of division by 4 forms a
     * short first row and full rows of 4 follow; e.g. 7 gives [3,4], 9 gives [1,4,4] and 8 gives
     * [4,4].
     */
    fun getRowCounts():List<Int> =when(childCount){
        0->emptyList()
        1->listOf(1)
        2->listOf(2)
        3->listOf(3)
        4->listOf(4)
        5->listOf(2,3)
        else->{
            val firstRowCount=childCount%4
            val fullRowCount=childCount/4

            ArrayList<Int>().apply {
                if(firstRowCount>0){
                    add(firstRowCount)
                }
                for (index in 0 until fullRowCount){
                    add(4)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the height is forced: rows times gridHeight plus vertical padding, e.g. 7 children
        // give 2 rows of 125dp. The width spec passes through unchanged.
        val height=gridHeight*getRowCounts().size

        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height+paddingTop+paddingBottom,MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // With exactly two children, a 50dp inset on each side narrows the single row.
        val verPadding = if(childCount==2) 50.dp else 0
        val maxWidth = r - l - verPadding*2
        var rowIndex =0
        var _t=0
        var _l=verPadding
        var cursor=0
        val rowCounts = getRowCounts()

        for(index in 0 until childCount){
            val rowCount = rowCounts[rowIndex]
            // Integer division, so any leftover pixels stay unused at the row's right edge.
            val cellWidth = maxWidth/rowCount

            getChildAt(index).apply {
                resizeChild(this,_l,_t,_l+cellWidth,_t+gridHeight)
            }
            _l+=cellWidth
            cursor++

            if(cursor>=rowCount){
                rowIndex++
                cursor=0
                _t+=gridHeight

                _l=0

            }
        }
    }

    private fun resizeChild(child: View, l: Int, t: Int, r: Int, b: Int) {
        child.measure(
            MeasureSpec.makeMeasureSpec(r-l,MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(b-t,MeasureSpec.EXACTLY)
        )

        child.layout(l,t,r,b)
    }

}
