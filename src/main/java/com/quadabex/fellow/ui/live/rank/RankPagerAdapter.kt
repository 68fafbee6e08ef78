/*
 * Supplies the three ranking periods as pager pages, with day, month and total at positions 0 to
 * 2. Titles come from the parallel titles array. hostUser and showReceive are handed unchanged to
 * every page.
 */
package com.quadabex.fellow.ui.live.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quadabex.fellow.model.User

class RankPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    val hostUser: User? = null,
    val showReceive: Boolean = false,
) : FragmentPagerAdapter(fm, behavior) {

    /**
     * The pages are built once, when the adapter is constructed. getItem returns these same
     * instances, and the order must match titles.
     */
    val fragments = mutableListOf(
        RankTabFragment.newInstance("day", hostUser, showReceive),
        RankTabFragment.newInstance("month", hostUser, showReceive),
        RankTabFragment.newInstance("total", hostUser, showReceive),
    )

    private val titles = arrayOf("日榜", "月榜", "总榜")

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
