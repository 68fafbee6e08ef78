/*
 * A bottom sheet holding a tabbed rank pager for a user, driven by RankPagerAdapter on the
 * activity's FragmentManager. Its height is 85% of contentHeight, but always at least 50dp short
 * of it. Because the pages live in the activity's manager rather than the dialog's,
 * onFinishDismiss removes them immediately. Drag-to-dismiss is turned off.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.DialogRoomHostRankBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.live.rank.RankPagerAdapter

/**
 * 直播间主播排行榜详情弹框
 * @param [showDayRank] 默认打开"日榜"
 */
class RoomHostRankDialog(val user: User, val showDayRank:Boolean) :
    BasePresentViewDialog() {

    /**
     * The lazy binding lets initViews and clearAllTabFragments share one instance; it is inflated
     * on its first use in initViews.
     */
    private val binding : DialogRoomHostRankBinding by lazy {
        DialogRoomHostRankBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        enableDragDismiss = false

        binding.btnBack.gone()

        binding.root.setBackgroundResource(R.drawable.bg_white_top_8r)
        binding.viewPager.adapter = RankPagerAdapter(context.getActivity()!!.supportFragmentManager, 0,user, showReceive = true)
        // Keeps up to two pages on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 2

        binding.tabLayout.apply {
            setTextUnselectColor(ContextCompat.getColor(context, R.color.subText))
            setTextSelectColor(ContextCompat.getColor(context, R.color.mainColor))
            setViewPager(binding.viewPager)
        }

        // The smaller of the two limits wins. For example, with contentHeight 2000px and 50dp
        // equal to 150px, 1700 beats 1850; with 800px and 150px, 650 beats 680.
        container.addView(binding.root, RelativeLayout.LayoutParams(MATCH_PARENT,
            minOf((contentHeight * 0.85).toInt(), contentHeight - 50.dp)
        ).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })

        // The pager starts at index 0; when day rank isn't wanted, it jumps to index 2 without
        // animation.
        if (!showDayRank){
            binding.viewPager.setCurrentItem(2,false)
        }
    }

    /**
     * commitNowAllowingStateLoss removes the pager's fragments synchronously, even if the activity
     * state is already saved.
     */
    private fun clearAllTabFragments(){
        context.getActivity()?.supportFragmentManager?.also {fragmentManager ->
            fragmentManager.beginTransaction().also { transaction ->
                (binding.viewPager.adapter as? RankPagerAdapter)?.fragments.orEmpty().forEach {

                    transaction.remove(it)
                }
            }.commitNowAllowingStateLoss()
        }
        //Check
        val fragments = container.context.getActivity()!!.supportFragmentManager.fragments
        Log.d("@@@","AfterClear:\n" + fragments.map { it.toString() }.joinToString("\n"))
    }

    override fun onFinishDismiss() {
        super.onDismiss()

        clearAllTabFragments()
    }
}
