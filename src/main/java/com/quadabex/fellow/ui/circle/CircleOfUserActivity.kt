/*
 * Hosts a pager of circle lists for one user, whose id comes in through the start intent. The
 * activity reads the id before it builds the pager adapter, because both the fragment set and isMe
 * depend on it. The signed-in user gets two pages and visible tabs. For any other user the tabs
 * are hidden and only the first page is built.
 */
package com.quadabex.fellow.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityUserCirclesBinding
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.manager.CacheManager

class CircleOfUserActivity : BaseActivity<NoViewModel>() {

    companion object {
        private const val EXTRA_USER_ID = "user"

        /**
         * toCreator asks for the second page to open first. This only has an effect when the user
         * is the signed-in one.
         */
        fun start(context: Context, userId: String, toCreator: Boolean = false) {
            context.startActivity(Intent(context, CircleOfUserActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userId)
                putExtra("Creator", toCreator)
            })
        }
    }

    private val binding: ActivityUserCirclesBinding by viewBinding(ActivityUserCirclesBinding::bind)
    /**
     * Stays empty until onCreate reads the extra. A missing extra also leaves it empty.
     */
    var userId = ""

    fun isMe() = CacheManager.userId == userId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_circles)
        userId = intent.getStringExtra(EXTRA_USER_ID).orEmpty()
        // The adapter is built after userId is set, since its fragments array reads userId and
        // isMe when it is constructed. With this behavior, only the page on screen is resumed.
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // With at most two pages, a limit of 2 keeps every page alive while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager)
        if (!isMe()) {
            binding.tabLayout.invisible()
            binding.titleBar.tvTitle.text = "TA的圈子"
        }
        val toCreator = intent.getBooleanExtra("Creator", false)
        // The second page exists only in the signed-in user's two-page set. Otherwise index 1
        // would be out of range. The false argument switches pages without animation.
        if (isMe() && toCreator) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    inner class PagerAdapter(
        fm: FragmentManager,
        behavior: Int
    ): FragmentPagerAdapter(fm, behavior) {

        val fragments = if (isMe()) {
            arrayOf(
                CircleOfUserFragment.newInstance(false, userId),
                CircleOfUserFragment.newInstance(true, userId)
            )
        } else {
            arrayOf(
                CircleOfUserFragment.newInstance(false, userId)
            )
        }

        /**
         * There are always two titles, but getCount follows fragments. Because of that, position
         * never goes past the built pages.
         */
        val titles = arrayOf("我加入的", "我创建的")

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
