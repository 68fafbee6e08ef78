/*
 * Shows a centered dialog that explains how wealth points are earned and lets the user page
 * through wealth levels, five per page. The factory stores the user's level in the arguments.
 * initViews reads that level back and turns it into a page index. It then inflates the layout,
 * links the pager to its indicator and adds the view to the base dialog's container.
 */
package com.quadabex.fellow.ui.dialogs

import android.os.Bundle
import android.widget.RelativeLayout
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogWealthLevelBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick

class WealthLevelDialog : BasePresentDialog() {

    companion object {
        private const val EXTRA_LEVEL = "level"

        /**
         * initViews reads the level back under the same EXTRA_LEVEL key.
         */
        fun newInstance(wealthLevel: Int): WealthLevelDialog {
            val dialog = WealthLevelDialog()
            val args = Bundle()
            args.putInt(EXTRA_LEVEL, wealthLevel)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        super.initViews()

        // 默认选中当前财富页
        val level = arguments?.getInt(EXTRA_LEVEL) ?: 0
        // Levels 1–5 map to page 0 and 6–10 to page 1, so level 7 gives (7-1)/5 = 1. A missing
        // level reads as 0, and (0-1)/5 truncates toward zero to page 0.
        val page = (level - 1) / 5

        val binding = DialogWealthLevelBinding.inflate(layoutInflater, null, false).apply {
            // 说明文字
            txtDesc.setHtml("财富等级象征用户尊贵身份，可通过在APP内消费比伴币获得财富值，<font color='#2395FE'>消费1比伴币=10财富值 1钻石=1财富值，</font>累计足够的财富值后财富等级会自动升级。背包礼物和钻石红包不纳入财富等级计算。礼物红包纳入财富等级计算。\n")

            // 页面
            viewPager.adapter = WealthLevelListPageAdapter()
            pageIndicator.setViewPager(viewPager)
            // The jump runs without animation, so the dialog opens already showing the page for
            // the current level.
            viewPager.setCurrentItem(page, false)

            // 关闭
            btnBack.onClick {
                dismissAnimated {}
            }

            dlgContainer.clipCorner(8.dp)
        }

        container.addView(
            binding.root, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Centering inside the base container keeps the wrap-content dialog in the middle
                // of the screen.
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        )
    }

}
