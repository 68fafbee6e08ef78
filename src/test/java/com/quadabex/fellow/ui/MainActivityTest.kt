package com.quadabex.fellow.ui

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

    @Test
    fun theTabsHoldTheirScreensAndTheUserIsLoggedIntoIm() {
        val main = AppFlow.open(MainActivity::class.java)
        assertSame(main, ActivityManager.mainRef.get())
        assertTrue(main.currentFragment() is HomeFragment)

        // the Home tab's second page: the party rooms
        AppFlow.find(main.window.decorView, TabLayout::class.java)!!.getTabAt(1)!!.select()
        AppFlow.idleFor(100)
        assertTrue(main.currentFragment() is LiveFragment)

        main.showTab(TAB.Post)
        AppFlow.idleFor(100)
        val feed = main.currentFragment() as PostListFragment
        assertEquals(true, feed.arguments?.getBoolean("isFollow"))

        main.showTab(TAB.Message)
        AppFlow.idleFor(100)
        assertTrue(main.currentFragment() is ConversationFragment)
        assertTrue(main.currentFragment()!!.isVisible)

        main.showTab(TAB.Mine)
        AppFlow.idleFor(100)
        assertTrue(main.currentFragment() is MineFragment)

        // back on Home, the page it was left on
        main.showTab(TAB.Home)
        assertTrue(main.currentFragment() is LiveFragment)

        AppFlow.waitUntil { NimLib.loginStatus.value == StatusCode.LOGINED }
    }
}
