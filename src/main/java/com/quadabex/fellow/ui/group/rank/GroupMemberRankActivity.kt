/*
 * Shows a group's member diamond-ranking screen. The header holds the group's avatar, name and
 * gift total, plus the group's place in the overall group ranking. A footer shows the current
 * user's own rank, and two pager tabs hold the member lists. The group arrives as the parcelable
 * "group" extra written by start and is placed in the view model's groupLiveData, whose observer
 * redraws the header. The tab fragments reach this same view model through the hosting activity,
 * so their refreshes also update this screen's header and footer.
 */
package com.quadabex.fellow.ui.group.rank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityGroupMemberRankBinding
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.util.GlideUtil

class GroupMemberRankActivity : BaseActivity<GroupMemberRankViewModel>() {
    private val binding by viewBinding(ActivityGroupMemberRankBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_member_rank)
        // Seeding groupLiveData before the observer below is attached is fine, because LiveData
        // delivers the current value once the observer becomes active.
        viewModel.groupLiveData.value = intent.getParcelableExtra("group")
        binding.tvTitle.setOnClickListener {
            // Tapping the title opens a dialog that explains how the consume and income rankings
            // are counted.
            AlertDialog.Builder(this)
                .setTitle("钻石榜规则说明")
                .setMessage("消费榜按照群成员入群后累计消费钻石额进行排序；收入榜按照群成员入群后累计收入钻石额进行排序；\n榜单展示前10名用户；若用户中途退群，则停止累计钻石，再次进群，恢复累计")
                .setPositiveButton("确定", null)
                .show()
        }
        binding.btnGroupRank.setOnClickListener {
            GroupRankActivity.start(this, viewModel.group)
        }
        binding.btnSendGift.setOnClickListener {
            // Returns RESULT_OK with no data so the launching screen can react to a send-gift
            // request, then closes this one.
            setResult(Activity.RESULT_OK, null)
            finish()
        }
        binding.groupInfoLayout.setOnClickListener {
            GroupDetailActivity.start(this, viewModel.group)
        }
        // With the resume-only-current-fragment behavior, only the visible tab reaches the resumed
        // state.
        binding.viewPager.adapter = RankPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // A limit of 2 covers both pages, so neither tab fragment is destroyed when the user
        // swipes between them.
        binding.viewPager.offscreenPageLimit = 2
        // Tab labels come from RankPagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        viewModel.getConsumeRankInfo()
        // The footer stays hidden until the first non-null rank info arrives.
        viewModel.consumeRankInfoData.observe(this) {
            it?.let {
                binding.footer.visible()
                GlideUtil.loadAvatar(
                    this,
                    binding.ivAvatar,
                    CacheManager.user?.avatar,
                    CacheManager.user?.gender,
                    "mthumb"
                )
                binding.tvRankTip.text = it.text
                binding.tvConsume.text = "钻石数：${it.consume_coins.formatHotValue()}"
                // The diamond line is hidden when the user's consumption is zero or less.
                binding.tvConsume.visibleIf(it.consume_coins > 0)
                // A rank of -1 means the user is unranked and is shown as "-".
                binding.tvSelfRank.text = if (it.rank == -1) "-" else it.rank.toString()
            }
        }

        viewModel.groupLiveData.observe(this) {
            it?.let {
                updateUI(it)
            }
        }

        viewModel.getConsumeRankInfo()
        viewModel.getGroupInfo()
        getTotalRank()
    }

    private fun updateUI(it: DataGroup) {
        GlideUtil.loadImage(this, binding.ivGroupAvatar, it.avatar, "mthumb")
        binding.tvGroupName.text = it.name
        // A null gift total is shown as 0 rather than left blank.
        binding.tvCoin.text = "钻石数：${(it.total_gift_count ?: 0).formatHotValue()}"
    }

    private fun getTotalRank() {
        ApiService.api.searchGroupsByType("total_rank", null, true)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                // The response can arrive after the activity is destroyed, and touching binding
                // then must be avoided.
                if (isDestroyed) {
                    return@subscribe
                }
                // The rank is the group's position in the returned list plus one. For example,
                // index 2 shows "3", while a group not in the list gets "-" and the other icon.
                val index = it.list.indexOfFirst {
                    it.id == viewModel.group.id
                }
                if (index == -1) {
                    binding.tvRank.text = "-"
                    binding.ivRank.setImageResource(R.mipmap.group_icon_ranking_d)
                } else {
                    binding.tvRank.text = (index + 1).toString()
                    binding.ivRank.setImageResource(R.mipmap.group_icon_ranking)
                }
            }, {

            })
    }

    inner class RankPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        val titles = arrayOf("消费", "收入")
        override fun getItem(position: Int): Fragment {
            // Position 0 is the consume list and position 1 the income list, matching the order of
            // titles.
            return GroupMemberRankFragment.newInstance(position == 1)
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    companion object {
        /**
         * Only the group is passed. Everything else on the screen is loaded after launch.
         */
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupMemberRankActivity::class.java)
            intent.putExtra("group", group)
            context.startActivity(intent)
        }
    }
}
