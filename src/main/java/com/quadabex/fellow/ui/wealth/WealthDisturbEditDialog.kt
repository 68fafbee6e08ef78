/*
 * Bottom sheet for choosing the lowest wealth or host level allowed to start a private message.
 * newInstance stores which kind in the arguments, and initViews reads it and seeds currentLevel
 * from CacheManager.wealthSetting. initViews then builds one row per level from 0 to 25 and marks
 * the selected row. done() saves the choice under wealth_limit or host_limit, then calls onUpdate
 * and dismisses the sheet.
 */
package com.quadabex.fellow.ui.wealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogEditWealthDisturbBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenHeight
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager

import kotlin.math.min

class WealthDisturbEditDialog : BasePresentDialog() {

    /**
     * Also used as an index into cells, since rows are added in level order starting at 0.
     */
    private var currentLevel: Int = 0

    /**
     * Invoked from the updateWealthSettings callback, just before the dialog dismisses.
     */
    var onUpdate: (()->Unit)? = null

    private var isWealth: Boolean = true

    override fun initViews() {
        super.initViews()

        setEnableDragDismiss(false)

        // Without arguments the dialog defaults to editing the wealth limit.
        isWealth = arguments?.getBoolean("isWealth") ?: true
        currentLevel = if (isWealth) CacheManager.getWealthSetting().wealth_limit else CacheManager.getWealthSetting().host_limit

        val binding = DialogEditWealthDisturbBinding.inflate(layoutInflater, null, false)
        binding.txtTitle.text = if (isWealth) "限制允许发起私信的最低财富等级" else "限制允许发起私信的最低主播等级"

        binding.btnDone.onClick {
            done()
        }

        // There are 26 rows: row 0 means no restriction and rows 1 to 25 are levels. A cached
        // limit above 25 matches no row, so no check shows until a row is tapped.
        for (level in 0..25) {
            val cellView = LayoutInflater.from(context).inflate(R.layout.item_edit_wealth_disturb, null)
            cellView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 44.dp)

            binding.viewContainer.addView(cellView)
            if (level == 0) {
                cellView.findViewById<TextView>(R.id.tvCellTitle).text = "允许所有人发起私信"
            } else {
                cellView.findViewById<TextView>(R.id.tvCellTitle).text = "${if (isWealth) "财富等级" else "主播等级"}$level"
            }
            cellView.onClick {
                currentLevel = level
                reloadSelected()
            }

            cells.add(cellView as ViewGroup)
        }
        reloadSelected()

        // Height is 70% of the screen capped at 600dp; for example, a 2000px screen at density 2
        // gives min(1200, 1400) = 1200px. The sheet is pinned to the bottom of container.
        container.addView(binding.root, RelativeLayout.LayoutParams(MATCH_PARENT, min(600.dp, (requireContext().screenHeight() * 0.7).toInt())).apply{
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    private fun done() {
        val settingName = if (isWealth) "wealth_limit" else "host_limit"
        CacheManager.updateWealthSettings(requireContext(), mapOf(settingName to currentLevel), {
            onUpdate?.invoke()

            dismissAnimated()
        })
    }

    /**
     * Initialized at construction, so it is ready when initViews fills it.
     */
    private val cells = mutableListOf<ViewGroup>()
    /**
     * Shows the check icon only on the row whose index equals currentLevel.
     */
    private fun reloadSelected() {
        cells.forEachIndexed { i, view ->
            view.findViewById<View>(R.id.iconCheck).visibleIf(i == currentLevel)
        }
    }

    companion object {
        /**
         * The flag travels in the arguments so initViews can read it back; the caller must set
         * onUpdate separately.
         */
        fun newInstance(isWealth: Boolean): WealthDisturbEditDialog {
            return WealthDisturbEditDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isWealth", isWealth)
                }
            }
        }
    }
}
