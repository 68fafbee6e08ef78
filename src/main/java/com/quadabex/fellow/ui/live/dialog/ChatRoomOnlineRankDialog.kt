/*
 * Shows a bottom panel, 80% of the content height, with a tab strip bound to a pager of
 * online-rank fragments for one room. initViews builds it once: the pager adapter comes from the
 * hosting activity's fragment manager, the tab strip is linked to the pager, and the root is then
 * added to the container. When dismissal finishes, the fragments the adapter holds are removed
 * from that same fragment manager in one immediate transaction.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.DialogRoomOnlineRanksBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.model.Room

class ChatRoomOnlineRankDialog(val room: Room) : BasePresentViewDialog() {

    /**
     * Inflated lazily with no parent, so first access must come after a context exists; the root
     * is attached to the container at the end of initViews.
     */
    private val binding by lazy { DialogRoomOnlineRanksBinding.inflate(LayoutInflater.from(context), null, false) }

    override fun initViews(context: Context) {
        super.initViews(context)

        setEnableDragDismiss(false)

        binding.root.run {
            setBackgroundResource(R.drawable.bg_white_top_8r)
        }


        binding.viewPager.run {
            // The adapter uses the activity's fragment manager, so its fragments stay there until
            // clearAllTabFragments removes them; getActivity must resolve here or the !! throws.
            adapter = RoomOnlineRankPagerAdapter(
                context.getActivity()!!.supportFragmentManager,
                0,
                room
            )
            offscreenPageLimit = 2
        }

        binding.tabLayout.run {
            setTextUnselectColor(ContextCompat.getColor(context, R.color.subText))
            setTextSelectColor(ContextCompat.getColor(context, R.color.mainColor))
            setViewPager(binding.viewPager)
        }

        getContainer().addView(
            binding.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getContentHeight() * 0.8).toInt()
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )
    }

    private fun clearAllTabFragments() {
        context.getActivity()?.supportFragmentManager?.run {
            // A null activity, manager or adapter skips the removal quietly, and
            // commitNowAllowingStateLoss runs it at once without throwing if the activity state is
            // already saved.
            this.beginTransaction()
                .apply {
                    (binding.viewPager.adapter as? RoomOnlineRankPagerAdapter)?.fragments?.forEach {
                        remove(it)
                    }
                }
                .commitNowAllowingStateLoss()
        }
    }

    override fun onFinishDismiss() {
        super.onDismiss()
        clearAllTabFragments()
    }
}
