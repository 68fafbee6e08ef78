package com.quadabex.fellow.ui.circle

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.databinding.ActivityCircleNotificationsBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.ui.setting.MsgPushSettingActivity

/**
 * 圈子通知
 */
class CircleNotificationsActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityCircleNotificationsBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_notifications)

        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.btnNotice.onClick {
            startActivity(Intent(this, MsgPushSettingActivity::class.java))
        }
        val unreadData = UnreadProvider.getInstance().unreadData.value
        if ((unreadData?.circle_apply ?: 0) == 0 && (unreadData?.join_circle ?: 0) > 0) {
            binding.viewPager.currentItem = 1
        }
    }


    override fun bindViewModel() {
        super.bindViewModel()
        UnreadProvider.getInstance().unreadData.observe(this) { data ->
            data?.run {
                if ((circle_apply ?: 0) > 0) {
                    binding.tabLayout.showMsg(0, circle_apply!!)
                    binding.tabLayout.setMsgMargin(0, 8f.dp, (-1f).dp)
                } else {
                    binding.tabLayout.hideMsg(0)
                }
                if ((join_circle ?: 0) > 0) {
                    binding.tabLayout.showMsg(1, join_circle!!)
                    binding.tabLayout.setMsgMargin(1, 8f.dp, (-1f).dp)
                } else {
                    binding.tabLayout.hideMsg(1)
                }
            }
        }
    }

    inner class PagerAdapter(
        fm: FragmentManager,
        behavior: Int
    ) :
        FragmentPagerAdapter(fm, behavior) {

        val fragments: Array<BaseFragment<out SimpleListViewModel<out Any>>>
        val titles = arrayOf("申请通知", "加入通知")

        init {
            val notifications = CircleNotificationsFragment()
            val joinFragment = CircleJoinFragment()

            fragments = arrayOf(notifications, joinFragment)
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
