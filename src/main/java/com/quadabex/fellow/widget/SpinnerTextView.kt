/*
 * A tappable label that opens a modal drop-down list of strings and reports which row was picked.
 * The caller sets dataList, then optionally selectedIndex, and either one rewrites the label text.
 * Tapping anywhere on the layout calls showDialog. On the first tap, showDialog builds the
 * ListPopupWindow from the dataList of that moment. Each later tap only re-centres and re-shows
 * that same popup. Picking a row dismisses the popup and passes the row position to
 * onSpinnerSelect; it does not change selectedIndex itself.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick

/**
 * Description: 下拉弹窗
 */
class SpinnerTextView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    
    /**
     * Width of the drop-down and of the bottom spacer view. The initial value is stored without
     * running the setter, so dropdownSpace is not touched before it exists.
     */
    var dropDownWidth: Int = 100.dp
        set(value) {
            field = value
            // The spacer is 1px tall, centred and aligned to the bottom edge, matching the layout
            // built in init.
            val layoutParams = LayoutParams(dropDownWidth, 1)
            layoutParams.addRule(CENTER_IN_PARENT)
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            dropdownSpace.layoutParams = layoutParams
        }

    private var popup: ListPopupWindow? = null
    //监听item点击
    var onSpinnerSelect: ((Int) -> Unit)? = null
    //当前选中
    var selectedIndex: Int = 0
        set(value) {
            field = value
            // An index at or past the end of the list is stored, but it leaves the label
            // unchanged.
            if (value < dataList.size) {
                textView.text = dataList[selectedIndex]
            }
        }
    //对应数据源
    var dataList: List<String> = emptyList()
        set(value) {
            field = value
            // Every new list resets selection to 0, which shows its first entry; an empty list
            // leaves the previous text.
            selectedIndex = 0
        }

    /**
     * 选取所在位置
     */
    fun selectCurrent(index: Int) {
        selectedIndex = index
    }

    private fun showDialog() {
        if (popup == null) {
            popup = ListPopupWindow(context, null).apply {
                setContentWidth(dropDownWidth)
                setOnItemClickListener { parent, view, position, id ->
                    popup?.dismiss()
                    onSpinnerSelect?.invoke(position)
                }
                isModal = true
            }
            popup?.anchorView = textView
            // Each row is given 44dp, so three entries make a 132dp-high list.
            popup?.height = 44.dp * dataList.size
            popup?.setAdapter(ArrayAdapter(context, R.layout.item_spinner, R.id.txt, dataList))
        }
        // Centres the list under the label. For example, a 300px list under a 200px label gives
        // -(100)/2, shifting it 50px left. The offset is recomputed on every show because the
        // label width can change.
        popup?.horizontalOffset = (-(dropDownWidth - textView.width) / 2)
        popup?.show()
    }

    private val dropdownSpace: View = View(context)

    var textView: TextView = TextView(context)

    /**
     * This block runs after the property initialisers above it, so dropdownSpace and textView
     * already exist here.
     */
    init {
        var layoutParams = LayoutParams(dropDownWidth, 1)
        layoutParams.addRule(CENTER_IN_PARENT)
        layoutParams.addRule(ALIGN_PARENT_BOTTOM)
        dropdownSpace.layoutParams = layoutParams
        dropdownSpace.id = R.id.viewID
        addView(dropdownSpace)

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        layoutParams.addRule(CENTER_IN_PARENT)
        textView.layoutParams = layoutParams
        textView.setPadding(15.dp, 0, 15.dp, 0)
        textView.setBackgroundColor(Color.WHITE)
        textView.text = "Spinner"
        textView.compoundDrawablePadding = 5.dp
        textView.setTextColor(ContextCompat.getColor(context, R.color.selector_main_text))
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.filter_down, 0)
        textView.id = R.id.txt
        addView(textView)

        // The click listener is on the whole layout, not only on the label.
        onClick { showDialog() }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
