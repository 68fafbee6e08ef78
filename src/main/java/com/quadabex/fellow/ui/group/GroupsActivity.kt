package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupsBinding
import com.quadabex.fellow.databinding.ItemJoinedGroupBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.msg.BaseChatActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.CommonDialog

class GroupsActivity : BaseActivity<NoViewModel>() {
    private val binding by viewBinding(ActivityGroupsBinding::bind)
    private val adapter by lazy { JoinGroupAdapter(this) }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupsActivity::class.java))
        }

        val types = arrayOf("hot", "week_rank", "total_rank", "latest")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_groups)
        binding.refreshLayout.setOnRefreshListener {
            GroupStorage.fetchMyGroups()
            (binding.viewPager.adapter as? GroupPagerAdapter)?.current?.headRefresh()
        }
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset == 0
        }
        binding.recyclerView.adapter = adapter
        binding.viewPager.adapter = GroupPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        val tabs = arrayOf(binding.btnHot, binding.btnWeekRank, binding.btnTotalRank, binding.btnLatest)
        tabs[0].isSelected = true
        for (i in tabs.indices) {
            tabs[i].setOnClickListener {
                binding.viewPager.setCurrentItem(i, true)
            }
        }
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // highlight the tab of the selected page
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.viewNotice.onClick {
            GroupNotificationsActivity.start(this)
        }
        binding.myGroupLayout.setOnClickListener {
            CacheManager.user?.apply {
                UserGroupsActivity.start(this@GroupsActivity, this, 1)
            }
        }
        binding.myGroupLayout.gone()
        GroupStorage.groupData.observe(this) {
            if (null != it) {
                if (it.isEmpty()) {
                    binding.myGroupLayout.gone()
                } else {
                    binding.myGroupLayout.visible()
                    adapter.replace(it)
                }
            }
        }
        binding.refreshLayout.isRefreshing = true
        GroupStorage.fetchMyGroups()
        UnreadProvider.getInstance().refreshUnread()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        UnreadProvider.getInstance().unreadData.observe(this) { data ->
            if (null != data) {
                binding.viewNotice.goneIf(null == data.group_apply)
                binding.groupUnread.text = (data.group_apply ?: 0).toString()
                binding.groupUnread.goneIf((data.group_apply ?: 0) == 0)
            }
        }
    }

    fun finishRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    inner class GroupPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        var current: GroupsFragment? = null

        override fun getCount(): Int {
            return types.size
        }

        override fun getItem(position: Int): Fragment {
            return GroupsFragment.newInstance(types[position])
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
            super.setPrimaryItem(container, position, any)
            current = any as? GroupsFragment
        }
    }

    inner class JoinGroupAdapter(context: Context) : BaseAdapter<DataGroup>(context) {
        override fun getConvertView(viewType: Int): Any = R.layout.item_joined_group

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemJoinedGroupBinding>()!!
            binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val item = getItem(position)
            GlideUtil.loadImage(context, binding.ivGroupAvatar, item.avatar, "mthumb")
            binding.tvGroupName.text = item.name
            binding.tvMemberCount.text = "${item.member_count}人加入"
            binding.root.setOnClickListener {
                if (item.getCanChat()) {
                    BaseChatActivity.start(context, item)
                } else {
                    GroupDetailActivity.start(context, item)
                }
            }
        }
    }

    fun toSearchGroup(view: View) {
        GroupSearchActivity.start(this)
    }

    fun createGroup(view: View) {
        CommonDialog.interactPreCheck(this, "group") {
            GroupCreateActivity.create(this)
        }
    }
}
