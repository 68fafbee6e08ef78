package com.quadabex.fellow.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.push.UnreadProvider

class NotifyActivity : BaseActivity<NoViewModel>() {

    companion object {
        fun start(context: Context, index: Int = 0) {
            context.startActivity(Intent(context, NotifyActivity::class.java).putExtra("index", index))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notify)

        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = NotifyPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pager.offscreenPageLimit = 3
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(pager)

        pager.setCurrentItem(intent.getIntExtra("index", 0), false)

        UnreadProvider.getInstance().unreadData.observe(this) { unread ->
            if (unread != null) {
                configTabLayout(0, unread.be_like)
                configTabLayout(1, unread.comment)
                configTabLayout(2, unread.like)
            }
        }
    }

    private fun configTabLayout(position: Int, count: Int) {
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)
        if (count > 0) {
            tabLayout.showMsg(position, count)
        } else {
            tabLayout.hideMsg(position)
        }
    }

    inner class NotifyPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        val fragments = arrayOf(
            NotifyFragment.newInstance(NotifyFragment.FANS),
            NotifyFragment.newInstance(NotifyFragment.COMMENT),
            NotifyFragment.newInstance(NotifyFragment.LIKE)
        )

        val titles = arrayOf(
            "新粉丝",
            "评论",
            "获赞"
        )

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
