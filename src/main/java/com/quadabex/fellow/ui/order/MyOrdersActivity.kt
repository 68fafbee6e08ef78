package com.quadabex.fellow.ui.order

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.push.UnreadProvider

class MyOrdersActivity : BaseActivity<NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_orders)
        findViewById<TextView>(R.id.tvTitle).text = "订单中心"
        findViewById<ViewPager>(R.id.viewPager).let {
            it.adapter = PagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            it.offscreenPageLimit = 2
            findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(it)
        }
    }

    inner class PagerAdapter(fm: FragmentManager, behavior: Int)
        : FragmentPagerAdapter(fm, behavior) {
        private val titles = arrayOf("我的下单", "我的接单")

        private val fragments = arrayOf(
                OrdersFragment.newInstance(false),
                OrdersFragment.newInstance(true)
                )

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    private fun configTabLayout(index: Int, count: Int) {
        findViewById<SlidingTabLayout>(R.id.tabLayout).apply {
            if (count > 0) {
                showMsg(index, count)
            } else {
                hideMsg(index)
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        UnreadProvider.instance.orderCounts.observe(this) {
            configTabLayout(0, it.order_count)
            configTabLayout(1, it.receive_count)
        }
    }
}
