/*
 * Search screen with two tabs, circle topics and circle posts, in a pager. Pressing the keyboard's
 * search action hides the hint and the keyboard and sends the query text to both tab fragments at
 * once. Switching tabs therefore shows results for the same query without searching again.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.databinding.ActivityCircleSearchBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.onClick

class CircleSearchActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityCircleSearchBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_search)
        // With this behavior only the visible page reaches the resumed state; the other stays
        // started.
        val adapter = PagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = adapter
        // A limit of 2 covers both pages, so neither fragment's view is destroyed when switching
        // tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.btnCancel.onClick {
            finish()
        }
        binding.txtPlaceholder.setHtml("<font color='#2395FE'>温馨提示：</font>输入感兴趣的关键词，搜索会更加精准哦")
        // Returns true to consume the search action; any other editor action returns false and
        // keeps its default handling.
        binding.txtSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                binding.txtPlaceholder.gone()
                adapter.onSearch(binding.txtSearch.text.toString())
                binding.txtSearch.hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Posting defers the focus request until the view is attached and laid out.
        binding.txtSearch.post {
            binding.txtSearch.requestFocus()
        }
    }

    inner class PagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

        /**
         * Both fragments are created with the adapter and getItem hands out these instances;
         * instantiateItem stores the instance the pager actually shows, including restored ones,
         * so onSearch reaches the fragments the pager shows.
         */
        val fragments: Array<BaseFragment<out SimpleListViewModel<out Parcelable>>> =
            arrayOf(CircleSearchFragment(), CircleSearchPostFragment())
        /**
         * Titles are indexed in parallel with fragments; both arrays must keep the same order and
         * length.
         */
        val titles = arrayOf("圈子主题", "圈子内容")

        fun onSearch(text: String) {
            // Each fragment is matched by its concrete type, because the array's element type has
            // no search method.
            fragments.forEach {
                (it as? CircleSearchFragment)?.search(text)
                (it as? CircleSearchPostFragment)?.search(text)
            }
        }

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            @Suppress("UNCHECKED_CAST")
            fragments[position] = fragment as BaseFragment<out SimpleListViewModel<out Parcelable>>
            return fragment
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
