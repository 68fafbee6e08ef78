/*
 * Shows a group's rank lists in two swipeable tabs, with one fragment per rank type. start() puts
 * the group under the "group" extra, and onCreate reads it back and passes it to the pager
 * adapter. The tab layout then takes its tabs and titles from that adapter.
 */
package com.quadabex.fellow.ui.group.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupRankBinding
import com.quadabex.fellow.model.DataGroup

/**
 * 小组：群榜单展示页面
 */
class GroupRankActivity : BaseActivity<NoViewModel>() {

    private val binding: ActivityGroupRankBinding by viewBinding(ActivityGroupRankBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is first read after this line, once the layout it binds to is in place.
        setContentView(R.layout.activity_group_rank)

        binding.titleBar.tvTitle.text = "群榜单"

        // Throws if the activity was opened without a "group" extra. With the resume-only
        // behavior, only the visible rank fragment is resumed.
        binding.viewPager.adapter = GroupPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, intent.getParcelableExtra("group")!!)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    inner class GroupPagerAdapter(fm: FragmentManager, behavior: Int, var group: DataGroup) : FragmentPagerAdapter(fm, behavior) {
        val titles = arrayOf("周榜", "总榜")

        /**
         * The count comes from types and the titles from titles, so both arrays must keep the same
         * length and order, e.g. position 1 pairs "total_rank" with "总榜".
         */
        override fun getCount() = types.size
        override fun getItem(position: Int): Fragment = GroupRankFragment.newInstance(types[position], group)
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        val types = arrayOf("week_rank", "total_rank")

        fun start(context: Context, group: DataGroup) {
            context.startActivity(Intent(context, GroupRankActivity::class.java).putExtra("group", group))
        }
    }
}
