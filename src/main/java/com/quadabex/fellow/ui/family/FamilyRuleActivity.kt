/*
 * Shows two web pages in a two-tab pager, family privileges at position 0 and play rules at
 * position 1, each in a BaseWebFragment. TabLayoutMediator links tab titles to pager positions, so
 * the URL choice, the title array and getItemCount must all agree on the same order and count.
 */
package com.quadabex.fellow.ui.family

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityFamilyRuleBinding

class FamilyRuleActivity : BaseActivity<NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFamilyRuleBinding>(this, R.layout.activity_family_rule)

        // Swiping does not change pages, so the page changes only when a tab is selected.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Every position other than 0 gets the rules page, so a third page needs this
                // choice changed as well as the count.
                val url = if (position == 0) "https://portal.example/gw/?path=%2Fjz%2Findex.html%23%2Ffamily%2Fprivilege"
                else "https://portal.example/gw/?path=%2Fjz%2Findex.html%23%2Ffamily%2Fplay_rule"
                return BaseWebFragment.newInstance(url)
            }
        }

        // attach() needs the pager's adapter to be set already, which is why it comes after the
        // adapter assignment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = arrayOf(
                "家族特权",
                "玩法规则"
            )[position]
        }.attach()
    }
}
