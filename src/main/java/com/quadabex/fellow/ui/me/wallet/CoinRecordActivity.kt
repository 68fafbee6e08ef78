/*
 * Shows two record lists as tabs by putting two WalletRecordFragment pages in a ViewPager and
 * linking it to a SlidingTabLayout. The adapter creates both fragments once, when it is
 * constructed, and returns them by index. onCreate sets the adapter before binding the tab layout,
 * because the tabs read the page count and titles from that adapter.
 */
package com.quadabex.fellow.ui.me.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel

class CoinRecordActivity : BaseActivity<NoViewModel>() {

    inner class WalletRecordPagerAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * fragments and titles are parallel arrays. Index 0 is the coin list and index 1 is the
         * diamond list. getPageTitle assumes both arrays have the same length.
         */
        private val fragments = arrayOf(
            WalletRecordFragment.newInstance("coin_record"),
            WalletRecordFragment.newInstance("diamond_record")
        )
        private val titles = arrayOf("比伴币记录", "钻石记录")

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_record)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = WalletRecordPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager)
        viewPager.setCurrentItem(0, false)
    }
}
