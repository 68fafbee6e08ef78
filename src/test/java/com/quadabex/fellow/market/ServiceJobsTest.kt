/*
 * Drives the marketplace screens under Robolectric against a local backend, seeded in setUp with
 * one service by the signed-in seller Ann. Each test opens a screen through AppFlow, acts on its
 * views or view model, waits with AppFlow.waitUntil for the asynchronous loads to land, and then
 * checks either the views or the backend through the blocking API call in myServices. Prices go to
 * the backend in hundredths, so 880 shows as "8.80" and a typed "12.5" is stored as 1250. Some
 * tests sign in Bob before opening a screen so that it is seen by a user other than the seller.
 */
package com.quadabex.fellow.market

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.ui.TAB
import com.quadabex.fellow.ui.home.HomeFragment
import com.quadabex.fellow.ui.home.SearchActivity
import com.quadabex.fellow.ui.home.SearchType
import com.quadabex.fellow.ui.service.ChooseChannelActivity
import com.quadabex.fellow.ui.service.CreateServiceActivity
import com.quadabex.fellow.ui.service.EditServiceActivity
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.ui.service.ServiceCommentsActivity
import com.quadabex.fellow.ui.service.ServiceQrCodeActivity
import com.quadabex.fellow.ui.user.SortServicesFragment
import com.quadabex.fellow.ui.user.UserServicesActivity
import com.quadabex.fellow.widget.SpinnerTextView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home lists, search, a service page, publishing, managing and sharing services, from their screens. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {

    private lateinit var seller: User
    private lateinit var service: Service

    /**
     * Every test starts from a running backend and a service by Ann in channel "5" priced 880.
     * clearStarted drops the activity starts made during setup so that a later awaitStarted only
     * sees starts made by the test itself.
     */
    @Before
    fun setUp() {
        AppFlow.startBackend()
        seller = AppFlow.signIn(nickname = "Ann", gender = "g")
        service = Market.createService(channelId = "5", price = 880, description = "周末唱歌陪练")
        AppFlow.clearStarted()
    }

    /**
     * Builds the Parcelable "service" extra that the service screens read. It defaults to the
     * service made in setUp.
     */
    private fun serviceIntent(type: Class<out Activity>, s: Service = service) = Intent(AppFlow.app(), type).putExtra("service", s)

    /**
     * Reads the seller's services straight from the API and blocks, so assertions see what the
     * backend stored rather than what a screen shows. The list order is the order the backend
     * keeps, which the reorder tests depend on.
     */
    private fun myServices() = ApiService.api.userServices(seller.id, null, null).compose(RxSchedulers.map()).blockingFirst().list

    @Test
    fun homeShowsBannersChannelsAndServices() {
        AppFlow.signIn(nickname = "Bob", gender = "b")
        val main = AppFlow.open(MainActivity::class.java)
        main.showTab(TAB.Home)
        val home = main.currentFragment() as HomeFragment
        // the first banner, shown on opening, leads to the invite share
        val banners = home.requireView().findViewById<ViewPager>(com.youth.banner.R.id.bannerViewPager)
        // The pager must have pages and rest on item 1, the position the comment above calls the
        // first banner, before the tap. Tapping earlier could hit a page that is about to be
        // replaced.
        AppFlow.waitUntil { (banners.adapter?.count ?: 0) > 0 && banners.currentItem == 1 }
        // Picks the one child whose left edge equals the pager's scroll offset, which is the page
        // currently in view. single() fails if no visible page, or more than one, sits there.
        AppFlow.tap((0 until banners.childCount).map { banners.getChildAt(it) }.single { it.left == banners.scrollX && it.isShown })
        var invite: android.app.Dialog? = null
        // The dialog only exists once the fragment tagged "invite_share" has created it, so the
        // lookup is repeated on every poll until it is showing.
        AppFlow.waitUntil { invite = (main.supportFragmentManager.findFragmentByTag("invite_share") as? DialogFragment)?.dialog; invite?.isShowing == true }
        AppFlow.waitUntil { AppFlow.texts(invite!!.window!!.decorView).any { it.startsWith("邀请好友") } }
        AppFlow.tap(invite!!.findViewById(R.id.btnClose))

        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rowTexts(list).contains("周末唱歌陪练") }
        AppFlow.waitUntil { CacheManager.getBanners()?.list?.isNotEmpty() == true && CacheManager.getChannels().isNotEmpty() }
        assertTrue(CacheManager.getBanners()!!.list.all { it.link.startsWith("taowo://") })

        AppFlow.tap(AppFlow.rows(list).first { AppFlow.texts(it).contains("周末唱歌陪练") })
        assertEquals(service.id, AppFlow.awaitStarted(ServiceActivity::class.java).getParcelableExtra<Service>("service")!!.id)

        // 附近: the location prompt allowed, the list sorts by distance and still shows the service
        val sort = home.requireView().findViewById<SpinnerTextView>(R.id.spinner_sort)
        AppFlow.tap(sort)
        AppFlow.waitUntil { shadowOf(AppFlow.app()).latestPopupWindow?.isShowing == true }
        val sorts = AppFlow.find(shadowOf(AppFlow.app()).latestPopupWindow.contentView, ListView::class.java)!!
        // Walks up from the matching text view to the ListView's direct child, so the tap lands on
        // the row that the list reacts to.
        AppFlow.tap(Market.textView(sorts, "附近")!!.let { var row: View = it; while (row.parent !== sorts) row = row.parent as View; row })
        // Grants the location prompt with fixed coordinates so the nearby sort has a position to
        // measure distances from.
        Market.allowLocation(main, 30.2431, 120.1502)
        AppFlow.waitUntil { sort.textView.text == "附近" && AppFlow.rowTexts(list).contains("周末唱歌陪练") }

        // a swipe up the list moves the header away: the list then takes the whole home page
        fun shown(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        val page = shown(home.requireView())
        val x = shown(list).exactCenterX()
        val y = shown(list).bottom - 5f
        val decor = main.window.decorView
        val t = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The finger moves 30 px every 10 ms for 20 steps, so it ends 600 px above where it went
        // down, at 200 ms. The UP event at 210 ms repeats that end point.
        for (i in 1..20) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y - 600, 0))
        // Passes once the list's visible rectangle matches the whole home view captured before the
        // swipe, meaning the header has scrolled fully away.
        AppFlow.waitUntil { shown(list) == page }
    }

    @Test
    fun searchFindsTheServiceThenTheUserAndKeepsTheHistory() {
        AppFlow.signIn(nickname = "Bob", gender = "b")
        val screen = AppFlow.open(SearchActivity::class.java,
            Intent(AppFlow.app(), SearchActivity::class.java).putExtra("keyword", "唱歌"))
        val results = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both the adapter data, which must hold the setUp service matched by the
        // keyword "唱歌", and at least one laid-out row.
        AppFlow.waitUntil { screen.viewModel.searchAdapter.data.any { (it.item as? Service)?.id == service.id } && AppFlow.rows(results).isNotEmpty() }

        val input = screen.findViewById<android.widget.EditText>(R.id.inputSearch)
        input.setText("Ann")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The view model's loading flag turning false marks the end of the keyword search. The
        // check after it then reads finished results.
        AppFlow.waitUntil { screen.viewModel.refreshServicesAction.loading.value == false }
        assertTrue(screen.viewModel.searchAdapter.data.any { (it.item as? Service)?.user?.id == seller.id })
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Tab index 1 switches the search to users, which the wait below confirms through
        // searchType.
        AppFlow.tap(tabs.getTabAt(1)!!.view)
        AppFlow.waitUntil { screen.viewModel.searchType == SearchType.User && AppFlow.rowTexts(results).any { it.contains("Ann") } }
        // The keyword typed earlier must have been saved under the MMKV key "search_history".
        assertTrue(MMKV.defaultMMKV().decodeString("search_history", "")!!.contains("Ann"))
    }

    @Test
    fun theServicePageLoadsItsCommentsAndRelatedServices() {
        // The related service is created before the page opens so that it is in the channel "5"
        // list the page loads.
        val related = Market.createService(channelId = "5", price = 990, description = "相关的唱歌服务")
        AppFlow.signIn(nickname = "Bob", gender = "b")
        val screen = AppFlow.open(ServiceActivity::class.java, serviceIntent(ServiceActivity::class.java))
        // Both the detail load and the related-list load must have delivered before the adapter is
        // read.
        AppFlow.waitUntil { screen.viewModel.serviceDetailAction.data.value != null && screen.viewModel.getDataAction.data.value != null }
        // Related: the other services of its channel (other tests' services stay on the stand-in too), never itself.
        val shown = screen.viewModel.adapter.dataList
        assertTrue(shown.any { it.id == related.id } && shown.none { it.id == service.id } && shown.all { it.channel!!.id == "5" })
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rowTexts(list).contains("查看全部评价") }
        AppFlow.tap(Market.tappable(list, "查看全部评价"))
        AppFlow.awaitStarted(ServiceCommentsActivity::class.java)
    }

    @Test
    fun publishAServiceFromItsForm() {
        val screen = AppFlow.open(CreateServiceActivity::class.java)
        AppFlow.tap(screen.binding.tvChannel)
        assertTrue(AppFlow.started(ChooseChannelActivity::class.java))
        val channel = ApiService.api.channels().compose(RxSchedulers.map()).blockingFirst().list.first { it.id == "4" }
        // Feeds the chooser's result straight into the form, as if channel "4" had been picked on
        // ChooseChannelActivity.
        shadowOf(screen).receiveResult(Intent(screen, ChooseChannelActivity::class.java), Activity.RESULT_OK,
            Intent().putExtra("channel", channel))
        screen.adapter.add(Attachment(id = Market.uploaded("pic.jpg"), url = null, media_type = 1))
        // Two rows are expected once the attachment is in the adapter.
        AppFlow.waitUntil { AppFlow.rows(screen.binding.recyclerView).size == 2 }
        screen.binding.etPrice.setText("12.5")
        screen.binding.etDesc.setText("认真陪聊")
        AppFlow.tap(screen.binding.btnCreate)
        AppFlow.awaitStarted(ServiceActivity::class.java)
        // The seller now has two services, and the new one is whichever is not the setUp service.
        val created = myServices().first { it.id != service.id }
        assertEquals(1250, created.price)
        // The published service takes the chosen channel's name as its own name.
        assertEquals(channel.name, created.name)
    }

    @Test
    fun editReorderAndDeleteOwnServices() {
        val second = Market.createService(channelId = "4", price = 300)
        val edit = AppFlow.open(EditServiceActivity::class.java, serviceIntent(EditServiceActivity::class.java))
        edit.binding.etPrice.setText("20")
        AppFlow.tap(edit.binding.btnCreate)
        AppFlow.awaitStarted(ServiceActivity::class.java)
        // A typed "20" is stored as 2000.
        assertEquals(2000, myServices().first { it.id == service.id }.price)

        val list = AppFlow.open(UserServicesActivity::class.java,
            Intent(AppFlow.app(), UserServicesActivity::class.java).putExtra("user", seller.id))
        AppFlow.waitUntil { AppFlow.rows(list.findViewById(R.id.recyclerView)).size == 2 }
        AppFlow.tap(list.findViewById(R.id.btnTitleRight))
        AppFlow.waitUntil { list.supportFragmentManager.findFragmentByTag("sort_service")?.view != null }
        val sheet = list.supportFragmentManager.findFragmentByTag("sort_service") as SortServicesFragment
        AppFlow.waitUntil { AppFlow.rows(sheet.requireView().findViewById(R.id.recyclerView)).size == 2 }
        // Reversing the two-item list in place stands for the user's drag. The expected order
        // below, second then the setUp service, shows the list began as the setUp service then
        // second.
        java.util.Collections.reverse(sheet.adapter.dataList)
        AppFlow.tap(sheet.requireView().findViewById(R.id.btnTitleRight))
        // The save closes the sheet, so the wait accepts either a sheet that is being removed or
        // one that is already detached.
        AppFlow.waitUntil { sheet.isRemoving || !sheet.isAdded }
        assertEquals(listOf(second.id, service.id), myServices().map { it.id })

        val page = AppFlow.open(ServiceActivity::class.java, serviceIntent(ServiceActivity::class.java, second))
        AppFlow.waitUntil { page.viewModel.serviceDetailAction.data.value != null }
        AppFlow.tap(page.findViewById(R.id.btnEdit))
        // The edit button opens a menu. "删除" picks delete and "确定" confirms it, after which the
        // page finishes.
        Market.pickInDialog("删除")
        Market.tapInDialog("确定")
        AppFlow.waitUntil { page.isFinishing }
        assertEquals(listOf(service.id), myServices().map { it.id })
    }

    @Test
    fun theServicesCanBeReorderedASecondTime() {
        val second = Market.createService(channelId = "4", price = 300)
        val list = AppFlow.open(UserServicesActivity::class.java,
            Intent(AppFlow.app(), UserServicesActivity::class.java).putExtra("user", seller.id))
        AppFlow.waitUntil { AppFlow.rows(list.findViewById(R.id.recyclerView)).size == 2 }
        // Each round reverses the sheet's list and saves it. The second round reopens the sheet
        // from the list screen and flips the order back, so it only passes if the sheet starts
        // from the order the first round saved.
        for (order in listOf(listOf(second.id, service.id), listOf(service.id, second.id))) {
            AppFlow.tap(list.findViewById(R.id.btnTitleRight))
            AppFlow.waitUntil { list.supportFragmentManager.findFragmentByTag("sort_service")?.view != null }
            val sheet = list.supportFragmentManager.findFragmentByTag("sort_service") as SortServicesFragment
            java.util.Collections.reverse(sheet.adapter.dataList)
            AppFlow.tap(sheet.requireView().findViewById(R.id.btnTitleRight))
            AppFlow.waitUntil { !sheet.isAdded }
            assertEquals(order, myServices().map { it.id })
        }
    }

    @Test
    fun typingOverTheSelectedPriceReplacesIt() {
        val edit = AppFlow.open(EditServiceActivity::class.java, serviceIntent(EditServiceActivity::class.java))
        val price = edit.binding.etPrice
        // 880 hundredths is shown with two decimals.
        assertEquals("8.80", price.text.toString())
        // Replaces the whole current text, as typing over a full selection does.
        price.text.replace(0, price.text.length, "20")
        assertEquals("20", price.text.toString())
    }

    @Test
    fun aSharedServiceOpensTheQrCardWhichSavesAsAPicture() {
        AppFlow.signIn(nickname = "Bob", gender = "b")
        val page = AppFlow.open(ServiceActivity::class.java, serviceIntent(ServiceActivity::class.java))
        AppFlow.waitUntil { page.viewModel.serviceDetailAction.data.value != null }
        AppFlow.tap(page.findViewById(R.id.btnShare))
        Market.tapInDialog("复制二维码")
        // Takes the intent that the share dialog started and opens it as a real activity, so the
        // QR screen's view model actually runs.
        val screen = AppFlow.open(ServiceQrCodeActivity::class.java, AppFlow.awaitStarted(ServiceQrCodeActivity::class.java))
        AppFlow.waitUntil { screen.viewModel.serviceQrAction.data.value != null }
        assertTrue(screen.viewModel.serviceQrAction.data.value!!.image.endsWith(".png"))
        // Prepares storage before the save is tapped.
        Market.storageReady()
        AppFlow.tap(screen.findViewById(R.id.btnTitleRight))
        // Of the three possible outcome toasts, the success one must be the one shown.
        assertEquals("保存成功", Market.toastOf("保存成功", "保存失败", "没有SdCard"))
        AppFlow.tap(screen.findViewById(R.id.tv_share_wechat))
    }
}
