/*
 * Builds a bottom sheet of room-category buttons from the list and selected id that newInstance
 * stores before initViews runs. Pair categories are stacked one per row in viewPairs, and the rest
 * fill a three-column grid in viewGrids. Tapping any button passes its category to
 * onChooseCategory and then dismisses the sheet with its animation.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.DialogChooseRoomCategoryBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.model.RoomCategory

class ChooseRoomCategoryDialog : BasePresentViewDialog() {

    private var category = listOf<RoomCategory>()
    private var selectedId = ""

    /**
     * Called before dismissAnimated; when null, a tap only dismisses.
     */
    var onChooseCategory: ((RoomCategory) -> Unit)? = null

    override fun initViews(context: Context) {
        super.initViews(context)

        val pairCategories = category.filter { it.pair }
        val gridCategories = category.filter { !it.pair }

        val binding = DialogChooseRoomCategoryBinding.inflate(LayoutInflater.from(context), null, false)
        binding.btnClose.onClick {
            dismissAnimated()
        }
        // The separator label shows only when both groups have entries; for example, 2 pair and 4
        // grid categories show it, while 0 pair categories hide it.
        binding.txtOthers.goneIf(pairCategories.isEmpty() || gridCategories.isEmpty())
        binding.viewPairs.goneIf(pairCategories.isEmpty())

        for (roomCategory in category) {
            val txtCategory = Button(context).also {
                it.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 44.dp).apply {
                    // Only pair buttons get a 10dp bottom gap, because they stack vertically; grid
                    // spacing comes from setColumnSpacing instead.
                    setMargins(0, 0, 0, if (roomCategory.pair) 10.dp else 0.dp)
                }
                it.setBackgroundResource(R.drawable.selector_btn_category)
                it.stateListAnimator = null
                it.text = roomCategory.name
                // The selected state and its text colour are fixed once at build time; a button
                // whose id equals selectedId gets the white text selector.
                it.isSelected = selectedId == roomCategory.id
                it.setTextColorResource(
                    if (it.isSelected) R.color.selector_white_text
                    else R.color.selector_main_text
                )
                it.onClick {
                    onChooseCategory?.invoke(roomCategory)
                    dismissAnimated()
                }
            }
            if (roomCategory.pair) {
                binding.viewPairs.addView(txtCategory)
            } else {
                binding.viewGrids.addView(txtCategory)
            }
        }

        // The grid is configured after its children are added, with 44dp rows to match the height
        // of the pair buttons.
        binding.viewGrids.columnSpacing = 5.dp
        binding.viewGrids.gridHeight = 44.dp
        binding.viewGrids.preferColumnCount = 3

        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                addRule(ALIGN_PARENT_BOTTOM)
            })
    }

    companion object {
        /**
         * Use this instead of the constructor so that both fields are set before initViews reads
         * them; a null selectedId is stored as "".
         */
        fun newInstance(category: List<RoomCategory>, selectedId: String?) =
            ChooseRoomCategoryDialog().also {
                it.category = category
                it.selectedId = selectedId ?: ""
            }
    }

}
