/*
 * Shows a room's ranking screen: the host's profile header, the user's own avatar, and three pager
 * pages (round, week, total), each a RoomRankTabFragment. The Room arrives as a Parcelable intent
 * extra and is stored on the view model, whose id the pager adapter reads when it builds pages.
 * Tab selections map through the shared actions array to both view-model requests, and two
 * LiveData observers fill the room-wide rank badge and the user's own rank, gap tip and reward
 * button. The reward button closes the screen and then posts an OnRoomShouldSendGift event.
 */
package com.quadabex.fellow.ui.live.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.OnRoomShouldSendGift
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityRoomRankBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

import org.greenrobot.eventbus.EventBus

/**
 * 类描述：房间榜页面
 *
 */
class RoomRankActivity : BaseActivity<RoomRankViewModel>() {

    private val binding by viewBinding(ActivityRoomRankBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_rank)
        binding.titleBar.tvTitle.text = "房间榜"

        binding.titleBar.btnTitleRight.apply {
            visible()
            text = "总榜"
            textColorResource = R.color.mainColor
            backgroundResource = R.drawable.bg_blue_stroke_12r
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin= 15.dp
            onClick {
                startActivity(Intent(context, RankActivity::class.java))
            }
        }

        // The extra is required; start() always puts it, and the !! throws if the activity is
        // opened without it.
        val room = intent.getParcelableExtra<Room>(EXTRA_ROOM)!!
        //房主信息
        room.user?.let { host ->
            GlideUtil.loadAvatar(this, binding.ivAvatar, host.avatar, host.gender)
            binding.tvNickname.text = host.remark()
            // A null or empty bio falls back to a fixed placeholder text.
            binding.tvBio.text = if (host.bio.isNullOrEmpty()) "Ta有点懒哦，没写简介呢" else host.bio
            binding.ivAvatar.onClick {
                UserDetailActivity.start(this, host)
            }
        }

        //自己头像
        CacheManager.getUser()?.let { user ->
            GlideUtil.loadAvatar(this, binding.ivSelfAvatar, user.avatar, user.gender)
        }

        // With three pages and a limit of three, every page stays alive once built, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible one.
        binding.viewPager2.offscreenPageLimit = 3
        binding.viewPager2.adapter = RoomRankPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.setupWithViewPager(binding.viewPager2)

        // getItem reads viewModel.room.id, so the room is assigned here in onCreate, before the
        // pager first lays out its pages.
        viewModel.room = room
        // The first tab starts selected, and the selection listener is added only afterwards, so
        // the "round" requests are started directly here.
        viewModel.favoriteInfoAction.start("round")
        viewModel.updateCurrentRank("round")

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position indexes actions, so the tab order must match actions and the
                // adapter's titles.
                val action = actions[tab.position]
                viewModel.favoriteInfoAction.start(action)
                viewModel.updateCurrentRank(action)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.btnReward.onClick {
            finish()
            EventBus.getDefault().post(OnRoomShouldSendGift())
        }

    }

    override fun bindViewModel() {
        super.bindViewModel()
        // A null or non-positive rank shows "-" with a subText tint; a rank of 3 shows "3" with a
        // mainColor tint.
        viewModel.favoriteInfoAction.data.observe(this) { rank ->
            if (rank != null) {
                binding.tvRank.text = if ((rank.rank ?: 0) > 0) "${rank.rank}" else "-"
                binding.ivMetal.imageTintList = ContextCompat.getColorStateList(this, if ((rank.rank
                        ?: 0) > 0
                ) R.color.mainColor else R.color.subText)
            }
        }
        viewModel.currentRankLiveData.observe(this) { rank ->
            if (rank != null) {
                // A null rank becomes -1, which shows "-" and the never-rewarded tip.
                val rn = rank.rank ?: -1
                binding.tvSelfRank.text = if (rn < 0) "-" else "${rank.rank}"
                if (rn != -1) {
                    if (rn == 1) {
                        binding.tvContributeTip.text = "恭喜你目前傲居榜首！"
                    } else {
                        // The gap is preview minus own score, for example 500 - 320 = 180; a null
                        // preview or a gap of zero or less shows 1.
                        val preview = (rank.preview?.minus(rank.score)) ?: 1
                        binding.tvContributeTip.text = "还差${if (preview > 0) preview else 1}就能超过前一名！"
                    }
                } else {
                    binding.tvContributeTip.text = "你还没有打赏过TA哦！"
                }


                if (rank.score > 0) {
                    binding.tvScoreTip.visible()
                    // The label follows the tab selected when the data arrives, not the tab that
                    // made the request.
                    val score = when (actions[binding.tabLayout.selectedTabPosition]) {
                        "round" -> "本场贡献 ${rank.score}"
                        "week" -> "本周贡献 ${rank.score}"
                        "total" -> "总贡献 ${rank.score}"
                        else -> ""
                    }
                    binding.tvScoreTip.text = score
                } else {
                    binding.tvScoreTip.gone()
                }

                binding.btnReward.apply {
                    text = if (rank.score > 0) "继续打赏" else "打赏"
                    // The gift icon shows only before any score exists; a resource id of 0 clears
                    // the start drawable.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (rank.score > 0) 0 else R.mipmap.rank_gift,
                        0,
                        0,
                        0)
                }
            }
        }
    }
    companion object {
        const val EXTRA_ROOM = "room"
        /**
         * Indexed by tab position in both the listener and the pager adapter, so the order round,
         * week, total must match the titles.
         */
        val actions = arrayOf("round", "week", "total")
        fun start(context: Context, room: Room) {
            context.startActivity(Intent(context, RoomRankActivity::class.java).putExtra(EXTRA_ROOM, room))
        }
    }

    /**
     * An inner class, so it can read viewModel.room each time a page is created.
     */
    inner class RoomRankPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        private val titles = arrayOf("本场榜", "周榜", "总榜")
        override fun getItem(position: Int): Fragment {
            return RoomRankTabFragment.newInstance(actions[position], viewModel.room.id)
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
