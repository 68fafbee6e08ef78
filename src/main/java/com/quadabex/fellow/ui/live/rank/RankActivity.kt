/*
 * Shows the ranking screen: a view pager holding the three period tabs built by RankPagerAdapter,
 * bound to a tab strip that colors its titles. No host user is passed, so the pages load the
 * ranking without a host filter and open on the send list.
 */
package com.quadabex.fellow.ui.live.rank

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityFollowFansBinding

class RankActivity : BaseActivity<NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFollowFansBinding>(this, R.layout.activity_follow_fans)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches onResume, so
        // only that page's RankTabFragment runs its countdown timer.
        binding.viewPager.adapter = RankPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.run {
            setTextUnselectColor(ContextCompat.getColor(this@RankActivity, R.color.subText))
            setTextSelectColor(ContextCompat.getColor(this@RankActivity, R.color.mainColor))
            setViewPager(binding.viewPager)
        }
    }
}
