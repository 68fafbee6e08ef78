/*
 * Shows a tabbed pager of gift ranking pages for the current month and the five months before it,
 * with the current month on the right and selected at start.
 */
package com.quadabex.fellow.ui.wealth

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.ext.setFullScreenStyle
import java.util.Calendar

class ActiveGiftRankActivity : BaseActivity<NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_active_gift_rank)
        setFullScreenStyle()

        // Built oldest first: the current month is added, then each earlier month is inserted at
        // the front. For example, if it is March, the list ends as 10, 11, 12, 1, 2, 3;
        // Calendar.MONTH is zero-based, hence the +1.
        val months = ArrayList<Int>()
        val calendar = Calendar.getInstance()
        months.add(calendar.get(Calendar.MONTH) + 1)
        repeat(5) {
            calendar.add(Calendar.MONTH, -1)
            months.add(0, calendar.get(Calendar.MONTH) + 1)
        }

        findViewById<ViewPager2>(R.id.viewPager2).apply {
            adapter = object : FragmentStateAdapter(this@ActiveGiftRankActivity) {
                override fun getItemCount(): Int =  months.size
                // Turns the position into a count of months back: the last tab gives 0, the first
                // of six gives 5.
                override fun createFragment(position: Int): Fragment =
                    ActiveGiftRankFragment.newInstance(months.size - position - 1)
            }

            TabLayoutMediator(this@ActiveGiftRankActivity.findViewById<TabLayout>(R.id.tabLayout), this) { tab, position ->
                tab.text = "${months[position]}月"
            }.attach()

            // Opens on the current month without a scroll animation.
            setCurrentItem(months.size - 1, false)
        }
    }
}
