package com.quadabex.fellow.ui

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.netease.nimlib.sdk.StatusCode
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.manager.ActivityManager
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.ui.feed.PostListFragment
import com.quadabex.fellow.ui.home.HomeFragment
import com.quadabex.fellow.ui.live.LiveFragment
import com.quadabex.fellow.ui.me.MineFragment
import com.quadabex.fellow.ui.msg.fragment.ConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where every login ends: the tabs of TAB with their screens, and the IM login once the user is in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
        AppFlow.signIn()
    }

    /** Taps the shown tab labelled [label], of the page bar or the tab bar. */
    private fun tapTab(main: MainActivity, label: String) {
        fun bars(view: View): List<TabLayout> = when (view) {
            is TabLayout -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { bars(view.getChildAt(it)) }
            else -> emptyList()
        }
        val tab = bars(main.window.decorView).flatMap { bar -> (0 until bar.tabCount).map { bar.getTabAt(it)!! } }
            .first { it.text == label && it.view.isShown }
        AppFlow.tap(tab.view)
    }

    @Test
    fun theTabsHoldTheirScreensAndTheUserIsLoggedIntoIm() {
        val main = AppFlow.open(MainActivity::class.java)
        assertSame(main, ActivityManager.mainRef.get())
        assertTrue(main.currentFragment() is HomeFragment)

        // the Home tab's second page: the party rooms
        tapTab(main, "派对")
        AppFlow.waitUntil { main.currentFragment() is LiveFragment }

        tapTab(main, "动态")
        AppFlow.waitUntil { main.currentFragment() is PostListFragment }
        val feed = main.currentFragment() as PostListFragment
        assertEquals(true, feed.arguments?.getBoolean("isFollow"))

        tapTab(main, "消息")
        AppFlow.waitUntil { main.currentFragment() is ConversationFragment }
        assertTrue(main.currentFragment()!!.isVisible)

        tapTab(main, "我的")
        AppFlow.waitUntil { main.currentFragment() is MineFragment }

        // back on Home, the page it was left on
        tapTab(main, "首页")
        assertTrue(main.currentFragment() is LiveFragment)

        AppFlow.waitUntil { NimLib.loginStatus.value == StatusCode.LOGINED }
    }
}
