/*
 * Hosts the noble screen: a header with a two-tab indicator over a ViewPager of two fragments.
 * `start` passes a tab index and a sub-tab index as extras. `onCreate` clamps the tab, links the
 * indicator and the pager both ways, and sends the sub-tab on to the ranking fragment as an
 * argument.
 */
package com.quadabex.fellow.ui.noble

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.leaf.library.StatusBarUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityNobleBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.widget.SubNavigator
import by.kirich1409.viewbindingdelegate.viewBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper

class NobleActivity : BaseActivity<NoViewModel>() {

    companion object {
        val EXTRA_TAB = "tab"
        val EXTRA_SUB_TAB = "sub_tab"
        /**
         * A tab of 0 opens the info page, and 1 opens the weekly ranking. subTab is only read by
         * the ranking page.
         */
        fun start(context: Context, tab: Int = 0, subTab: Int = 0) {
            context.startActivity(Intent(context, NobleActivity::class.java)
                    .putExtra(EXTRA_TAB, tab)
                    .putExtra(EXTRA_SUB_TAB, subTab))
        }
    }

    /**
     * The delegate binds against the content view, so the binding must not be used before
     * setContentView.
     */
    private val binding by viewBinding(ActivityNobleBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only 0 and 1 match pages. Any other value, such as 5 or -1, falls back to 0.
        val tab = intent.getIntExtra(EXTRA_TAB, 0).let { if (it in 0 until 2) it else 0 }

        setContentView(R.layout.activity_noble)

        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, binding.layoutHeader)

        // Tapping an indicator label selects that page. ViewPagerHelper.bind then keeps the
        // indicator in step with swipes.
        binding.indicator.navigator = SubNavigator(this, arrayListOf("贵族等级", "贵族周榜"), tab, 19f, 1f, 0xa0ffffff.toInt(), Color.WHITE, 10.dp, 0, Color.WHITE, 15.dp) {
            binding.viewPager.currentItem = it
        }
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

        val rankFragment = NobleRankFragment().apply {
            arguments = Bundle().apply {
                // The sub-tab is not clamped here; the ranking fragment receives it as given.
                putInt(EXTRA_SUB_TAB, intent.getIntExtra(EXTRA_SUB_TAB, 0))
            }
        }
        val fragments = arrayOf(NobleInfoFragment(), rankFragment)

        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        binding.viewPager.currentItem = tab
    }

}
