/*
 * The tab host every login path ends in. The bottom bar holds the four tabs of TAB; Home and Post
 * have two pages each (the service home and the party-room grid; the followed and the square feed),
 * picked in the bar above the content. Each page's fragment is added on its first selection and
 * then shown or hidden, which LiveFragment's polling relies on. Once a user is in, NIM logs in, the
 * remark and chat settings sync, and the unread and order counters refresh on every resume.
 */
package com.quadabex.fellow.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityMainBinding
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.ui.circle.CircleFragment
import com.quadabex.fellow.ui.feed.PostListFragment
import com.quadabex.fellow.ui.home.HomeFragment
import com.quadabex.fellow.ui.live.LiveFragment
import com.quadabex.fellow.ui.me.MineFragment
import com.quadabex.fellow.ui.msg.fragment.ConversationFragment

class MainActivity : BaseActivity<NoViewModel>() {

    companion object {
        /**
         * Opens the tabs in a new task, so the splash and login screens under it are closed.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    private lateinit var binding: ActivityMainBinding

    /** The pages of the current tab, shown only when the tab has more than one. */
    private val pageBar by lazy { TabLayout(this) }
    private val tabBar by lazy { TabLayout(this) }

    var currentTab = TAB.Home
        private set
    private val currentPages = HashMap<TAB, Int>()

    /** Set while pageBar is refilled, so its selection events are not taken as taps. */
    private var fillingPages = false

    private fun pages(tab: TAB): List<Pair<String, () -> Fragment>> = when (tab) {
        TAB.Home -> listOf("推荐" to { HomeFragment() }, "派对" to { LiveFragment() })
        TAB.Post -> listOf("关注" to { PostListFragment.newInstance(true) }, "广场" to { PostListFragment.newInstance(false) }, "圈子" to { CircleFragment() })
        TAB.Message -> listOf("消息" to { ConversationFragment() })
        TAB.Mine -> listOf("我的" to { MineFragment() })
    }

    private fun tabIcon(tab: TAB): Pair<Int, Int> = when (tab) {
        TAB.Home -> R.mipmap.tab_index_n to R.mipmap.tab_index_s
        TAB.Post -> R.mipmap.tab_dynamic_n to R.mipmap.tab_dynamic_s
        TAB.Message -> R.mipmap.tab_news_n to R.mipmap.tab_news_s
        TAB.Mine -> R.mipmap.tab_useinfo_n to R.mipmap.tab_useinfo_s
    }

    private fun tabTitle(tab: TAB) = when (tab) {
        TAB.Home -> "首页"
        TAB.Post -> "动态"
        TAB.Message -> "消息"
        TAB.Mine -> "我的"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (binding.root as LinearLayout).apply {
            addView(pageBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(FrameLayout(context).apply { id = R.id.container }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        TAB.values().forEach { tab ->
            val (normal, selected) = tabIcon(tab)
            val icon = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(this@MainActivity, selected))
                addState(intArrayOf(), ContextCompat.getDrawable(this@MainActivity, normal))
            }
            tabBar.addTab(tabBar.newTab().setText(tabTitle(tab)).setIcon(icon).setTag(tab), false)
        }
        tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.tag as TAB)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = refreshPage()
        })
        pageBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!fillingPages) showPage(currentTab, tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = refreshPage()
        })

        val first = savedInstanceState?.getString("tab")?.let { value -> TAB.values().firstOrNull { it.value == value } } ?: TAB.Home
        savedInstanceState?.getIntArray("pages")?.forEachIndexed { i, page -> currentPages[TAB.values()[i]] = page }
        tabBar.getTabAt(first.ordinal)?.select()

        // The user is in: IM login, remark and chat settings sync.
        NimLib.init()
        UserRemarkManager.refreshUserGlobalInfo()
        NimLib.unreadCount.observe(this) { count ->
            tabBar.getTabAt(TAB.Message.ordinal)?.orCreateBadge?.apply {
                number = count ?: 0
                isVisible = (count ?: 0) > 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        UnreadProvider.getInstance().refreshUnread()
        UnreadProvider.getInstance().refreshOrderCounts()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tab", currentTab.value)
        outState.putIntArray("pages", TAB.values().map { currentPages[it] ?: 0 }.toIntArray())
    }

    /** Shows a tab at the page it was left on, and fills the page bar with its pages. */
    fun showTab(tab: TAB) {
        currentTab = tab
        val page = currentPages[tab] ?: 0
        val titles = pages(tab).map { it.first }
        fillingPages = true
        pageBar.removeAllTabs()
        titles.forEach { pageBar.addTab(pageBar.newTab().setText(it), false) }
        pageBar.getTabAt(page)?.select()
        fillingPages = false
        pageBar.visibleIf(titles.size > 1)
        if (tabBar.selectedTabPosition != tab.ordinal) tabBar.getTabAt(tab.ordinal)?.select()
        showPage(tab, page)
    }

    private fun showPage(tab: TAB, page: Int) {
        currentPages[tab] = page
        val tag = "${tab.value}:$page"
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag != tag && it.id == R.id.container && !it.isHidden }
            .forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.container, pages(tab)[page].second(), tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitNowAllowingStateLoss()
    }

    /** The fragment on screen. */
    fun currentFragment(): Fragment? = supportFragmentManager.findFragmentByTag("${currentTab.value}:${currentPages[currentTab] ?: 0}")

    /** A tap on the selected tab reloads a feed from its top. */
    private fun refreshPage() {
        (currentFragment() as? PostListFragment)?.takeIf { it.isResumed }?.onTabRefresh()
    }
}
