/*
 * A centered dialog that explains how the ranking works. The caller passes the sub-tab position,
 * and that position decides which explanation appears. Position 1 swaps the layout's default text
 * for the charm-ranking wording. Any other value keeps the text from the layout.
 */
package com.quadabex.fellow.ui.live.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.FragmentRankIntroBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent

class RankIntroFragment : BasePresentDialog() {

    companion object {
        /**
         * index is the selected sub-tab of RankTabFragment, where 0 is the contribution list and 1
         * is the charm list.
         */
        fun newInstance(index: Int): RankIntroFragment {
            val dialog = RankIntroFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initViews() {
        super.initViews()
        setEnableDragDismiss(false)
        val index = requireArguments().getInt("index")
        // The layout is attached straight into the dialog's container, so the layout params below
        // must be RelativeLayout params.
        val binding = FragmentRankIntroBinding.inflate(LayoutInflater.from(context), container, true)
        // The dialog is centered, matches the parent's width and keeps 32dp on each side.
        binding.root.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
            leftMargin = 32.dp
            rightMargin = 32.dp
        }
        binding.btnClose.onClick { dismissAnimated { } }
        // Only index 1 rewrites the labels. Index 0, or a missing argument read as 0, shows the
        // layout's own text.
        if (index == 1) {
            binding.run {
                tvTitle.text = "魅力榜单说明"
                tvDayRankIntro.text = "展示每日收获喜爱值最多的50位用户；\n日榜每天0点清零。"
                tvWeekRankIntro.text = "展示每月收获喜爱值最多的50位用户；\n周榜每月1号0点清零。"
                tvTotalRankIntro.text = "展示总共收获喜爱值最多的50位用户；\n总榜不清零。"
                tvRank.text = "用户个人资料页、直播页有赞助按钮，用户可以选取礼物赞助主播。"
            }
        }
    }
}
