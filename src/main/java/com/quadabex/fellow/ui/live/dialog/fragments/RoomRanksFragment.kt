/*
 * Shows a room owner's profile header above four rank tabs, together with a rank figure. onCreate
 * reads the Room from the arguments. onCreateView fills in the owner's avatar and nickname, where
 * a tap opens the user detail screen, and links a ViewPager of rank pages to the tab layout.
 * bindViewModel gives the view model the room and observes favoriteInfoAction. Each non-null
 * result fills in the rank, bio and medal tint. onInitialVisible starts that action with "round".
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentRoomRankBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.ui.live.rank.RoomRankTabFragment
import com.quadabex.fellow.ui.live.rank.RoomRankViewModel
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

class RoomRanksFragment : BaseFragment<RoomRankViewModel>() {
    private lateinit var binding: FragmentRoomRankBinding

    lateinit var room: Room

    companion object {
        fun newInstance(room: Room) = RoomRanksFragment().apply {
            arguments = bundleOf("room" to room)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        room = requireArguments().getParcelable("room")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept local while the views are set up and is stored in the field only at
        // the end. The field is lateinit, so the observer in bindViewModel depends on onCreateView
        // having run first.
        val binding = FragmentRoomRankBinding.inflate(inflater, container, false)

        // When the room has no owner, the avatar, nickname and click handler stay as inflated.
        room.user?.run {
            GlideUtil.loadAvatar(requireContext(), binding.ivAvatar, avatar, gender)
            binding.tvNickname.text = this.remark()

            binding.ivAvatar.onClick {
                UserDetailActivity.start(requireContext(), this)
            }
        }

        binding.viewPager.adapter =
            RoomRankPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        this.binding = binding
        return binding.root
    }

    override fun bindViewModel() {
        super.bindViewModel()


        viewModel.room = room
        viewModel.favoriteInfoAction.data.observe(this) { data ->
            if (data == null)
                return@observe

            binding.run {
                // The elvis operator binds before the comparison, so a rank of null or 0 shows "-"
                // and a rank of 3 shows "3".
                tvRank.text = if (data.rank ?: 0 > 0) "${data.rank ?: 0}" else "-"
                tvBio.text = if (room.user?.bio.isNullOrEmpty()) "TA有点懒哦，没写简介呢" else room.user?.bio
                // Uses the same rank test: a room with a rank gets mainColor on the medal, and any
                // other room gets subText.
                ivMetal.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    if (data.rank ?: 0 > 0) R.color.mainColor else R.color.subText
                )
            }
        }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        viewModel.favoriteInfoAction.start("round")
    }

    inner class RoomRankPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        val titles = arrayOf("本场榜", "月榜", "总榜", "家族贡献榜")
        /**
         * Built once per adapter and indexed the same way as titles, so getItem returns the same
         * instance for a position and the count is 4.
         */
        val fragments = arrayListOf(
            RoomRankTabFragment.newInstance("round", room.id),
            RoomRankTabFragment.newInstance("month", room.id),
            RoomRankTabFragment.newInstance("total", room.id),
            RoomFamilyRankFragment.newInstance(room.id)
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }
}
