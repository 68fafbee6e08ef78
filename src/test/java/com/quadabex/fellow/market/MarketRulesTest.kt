package com.quadabex.fellow.market

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import backend.BackendServer
import backend.MarketState
import backend.OrderRoutes
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.home.SearchActivity
import com.quadabex.fellow.ui.quickorder.SnatchOrderActivity
import com.quadabex.fellow.widget.SpinnerTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the profile, service and quick-order jobs rest on, each once with a mistake the code checks for. */
@RunWith(RobolectricTestRunner::class)
class MarketRulesTest {

    @Before
    fun setUp() {
        AppFlow.startBackend()
    }

    @Test
    fun followsAndRemarks() {
        val other = AppFlow.signIn(nickname = "Ann", gender = "g")
        val me = AppFlow.signIn(nickname = "Bob", gender = "b")
        assertEquals(1000, Market.errorCode { ApiService.api.followUser(me.id, mapOf("like" to true)).blockingFirst() })
        repeat(2) { ApiService.api.followUser(other.id, mapOf("like" to true)).blockingFirst() }
        assertEquals(1, ApiService.api.userDetail(other.id).compose(RxSchedulers.map()).blockingFirst().be_like_count)

        assertEquals(1000, Market.errorCode { ApiService.api.editUserRemark(other.id, mapOf("remark" to "很".repeat(21))).blockingFirst() })
        ApiService.api.editUserRemark(other.id, mapOf("remark" to "同事")).blockingFirst()
        UserRemarkManager.clearCache()
        UserRemarkManager.refreshUserGlobalInfo()
        AppFlow.waitUntil { UserRemarkManager.userRemarkMap[other.id] == "同事" }
    }

    @Test
    fun aServiceNeedsMaterialAPriceAndItsOwner() {
        val owner = AppFlow.signIn()
        val base = hashMapOf<String, Any>("channel_id" to "4", "price" to 100, "description" to "", "take_status" to 0)
        assertEquals(1000, Market.errorCode { ApiService.api.createService(base + ("attachment" to emptyList<String>())).blockingFirst() })
        assertEquals(1000, Market.errorCode {
            ApiService.api.createService(base + mapOf("price" to 0, "attachment" to listOf(Market.uploaded("p0.jpg")))).blockingFirst()
        })
        val retried = base + mapOf("client_id" to "c-1", "attachment" to listOf(Market.uploaded("p1.jpg")))
        val first = ApiService.api.createService(retried).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(first.id, ApiService.api.createService(retried).compose(RxSchedulers.map()).blockingFirst().id)

        AppFlow.signIn()
        assertEquals(1003, Market.errorCode { ApiService.api.deleteService(first.id).blockingFirst() })
        assertEquals(1000, Market.errorCode { ApiService.api.sortService(mapOf("ids" to listOf(first.id))).blockingFirst() })
        Market.actAs(owner)
        ApiService.api.deleteService(first.id).blockingFirst()
        assertEquals(ServerCode.SERVICE_UNAVAILABLE.code, Market.errorCode { ApiService.api.preCheckService(first.id).blockingFirst() })
    }

    private fun locate(lat: Double, lng: Double) {
        ApiService.api.services(null, "", "", "", lat, lng, null).blockingFirst()
    }

    @Test
    fun nearbySortUsesTheDeviceLocation() {
        // A word no other test's services hold: the stand-in keeps its services for the whole run.
        val word = "陪你聊天" + System.nanoTime()
        AppFlow.signIn(nickname = "Far", gender = "g")
        val far = Market.createService(description = "远方$word")
        locate(39.90, 116.40)
        AppFlow.signIn(nickname = "Near", gender = "g")
        val near = Market.createService(description = "附近$word")
        locate(31.23, 121.47)
        AppFlow.signIn(nickname = "Me", gender = "b")

        val app = AppFlow.app()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.30; longitude = 121.50; time = System.currentTimeMillis() }
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)

        val screen = AppFlow.open(SearchActivity::class.java,
            Intent(app, SearchActivity::class.java).putExtra("keyword", word))
        AppFlow.waitUntil { screen.viewModel.searchAdapter.data.size == 2 }
        screen.findViewById<SpinnerTextView>(R.id.spinnerSort).onSpinnerSelect!!.invoke(2)
        AppFlow.waitUntil(12000) { screen.viewModel.sort == "location" && screen.viewModel.searchAdapter.data.size == 2 && !screen.viewModel.getRefreshAction().loading.value!! }
        assertEquals(listOf(near.id, far.id), screen.viewModel.searchAdapter.data.map { (it.item as Service).id })
    }

    @Test
    fun quickOrdersOneAtATimeWithADailyCancelLimit() {
        AppFlow.signIn()
        assertEquals(OrderRoutes.NO_QUICK_ORDER, Market.errorCode { ApiService.api.userQuickOrder().blockingFirst() })
        val order = mapOf("is_other" to false, "key" to "唱歌", "remark" to "来")
        assertEquals(1000, Market.errorCode { ApiService.api.createQuickOrder(order + ("remark" to " ")).blockingFirst() })
        repeat(OrderRoutes.MAX_CANCELS) {
            val q = ApiService.api.createQuickOrder(order).compose(RxSchedulers.map()).blockingFirst()
            assertEquals(1000, Market.errorCode { ApiService.api.createQuickOrder(order).blockingFirst() })
            ApiService.api.cancelQuickOrder(q.id, mapOf("auto_cancel" to false)).blockingFirst()
        }
        val last = ApiService.api.createQuickOrder(order).compose(RxSchedulers.map()).blockingFirst()
        assertEquals(1000, Market.errorCode { ApiService.api.cancelQuickOrder(last.id, mapOf("auto_cancel" to false)).blockingFirst() })
        ApiService.api.cancelQuickOrder(last.id, mapOf("auto_cancel" to true)).blockingFirst()
        assertEquals(OrderRoutes.NO_QUICK_ORDER, Market.errorCode { ApiService.api.userQuickOrder().blockingFirst() })
    }

    @Test
    fun offersNeedAServiceAnOpenOrderAndEnoughText() {
        val buyer = AppFlow.signIn()
        val quick = ApiService.api.createQuickOrder(mapOf("is_other" to false, "key" to "语音陪聊", "remark" to "聊天"))
            .compose(RxSchedulers.map()).blockingFirst()
        AppFlow.signIn()
        val screen = AppFlow.open(SnatchOrderActivity::class.java)
        AppFlow.waitUntil { screen.findViewById<View>(R.id.empty_group).visibility == View.VISIBLE }

        val service = Market.createService()
        val offer = mapOf("quick_order_id" to quick.id, "service_id" to service.id, "key" to quick.key, "is_other" to false)
        assertEquals(1000, Market.errorCode { ApiService.api.snatchQuickOrder(offer + ("text" to "你好")).blockingFirst() })
        ApiService.api.snatchQuickOrder(offer + ("text" to "你好，我可以")).blockingFirst()
        assertEquals(1000, Market.errorCode { ApiService.api.snatchQuickOrder(offer + ("text" to "再来一次吧")).blockingFirst() })
        Market.actAs(buyer)
        assertEquals(1000, Market.errorCode { ApiService.api.snatchQuickOrder(offer + ("text" to "自己抢自己")).blockingFirst() })
        val record = MarketState.of(BackendServer.state).quickOrders.getValue(quick.id)
        assertNull(MarketState.of(BackendServer.state).snatches.firstOrNull { it.userId == buyer.id })
        assertEquals("pairing", record.status)
    }
}
