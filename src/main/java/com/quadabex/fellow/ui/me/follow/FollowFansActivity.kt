/*
 * Shows two tabs of FollowFansFragment, one with type "followers" and one with type "fans", in a
 * ViewPager linked to a SlidingTabLayout. The activity opens on the tab whose index the caller
 * passes to start.
 */
package com.quadabex.fellow.ui.me.follow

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

class FollowFansActivity : BaseActivity<NoViewModel>() {

    companion object {
        private const val EXTRA_INDEX = "index"

        /**
         * index is the zero-based tab to open: 0 is the followers page and 1 is the fans page.
         */
        fun start(context: Context, index: Int = 0) {
            context.startActivity(
                Intent(context, FollowFansActivity::class.java).putExtra(EXTRA_INDEX, index)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_fans)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the other page stays at STARTED.
        viewPager.adapter = FollowFansPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)
        // The adapter is attached before this call, so the tab layout can read the page count and
        // titles from it.
        tabLayout.setViewPager(viewPager)

        val index = intent.getIntExtra(EXTRA_INDEX, 0)
        // Passing false skips the scroll animation, so opening on the fans tab does not visibly
        // slide across from the first page.
        viewPager.setCurrentItem(index, false)
    }

    inner class FollowFansPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        /**
         * The two pages are built once for each adapter. titles is matched to fragments by
         * position, so both arrays must keep the same length and order.
         */
        private val fragments: Array<Fragment> = arrayOf(
            FollowFansFragment.newInstance("followers"),
            FollowFansFragment.newInstance("fans")
        )
        private val titles: Array<CharSequence> = arrayOf("关注", "粉丝")

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

}
