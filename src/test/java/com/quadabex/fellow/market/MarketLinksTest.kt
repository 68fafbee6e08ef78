/*
 * Drives marketplace app links through the router from a bare host activity and checks which
 * screen each one starts. Setup starts the test backend and builds the host. The test signs in a
 * seller, creates a service under that account, signs in a second account and clears the
 * started-screen record before issuing the links in turn.
 */
package com.quadabex.fellow.market

import androidx.fragment.app.FragmentActivity
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.ui.me.VisitHistoryActivity
import com.quadabex.fellow.ui.order.MyOrdersActivity
import com.quadabex.fellow.ui.quickorder.SnatchOrderActivity
import com.quadabex.fellow.ui.service.ServiceActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.sankuai.waimai.router.Router
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app links of the marketplace screens, through the router as a push or a banner starts them. */
@RunWith(RobolectricTestRunner::class)
class MarketLinksTest {

    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        AppFlow.startBackend()
        // A plain FragmentActivity, taken through its full lifecycle setup, is only the context
        // the router starts from. No app screen is open before the links run.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun serviceUserOrdersVisitorsAndQuickOrderLinksOpenTheirScreens() {
        val seller = AppFlow.signIn(nickname = "Ann", gender = "g")
        val service = Market.createService()
        AppFlow.signIn(nickname = "Bob", gender = "b")
        AppFlow.clearStarted()

        // The service and user links end in ids created above. The orders and visitor links carry
        // none. The quick-order link carries the fixed id q1, so for it the test checks only that
        // the screen starts.
        Router.startUri(host, "taowo://service/s/${service.id}")
        AppFlow.awaitStarted(ServiceActivity::class.java)
        Router.startUri(host, "taowo://user/u/${seller.id}")
        AppFlow.awaitStarted(UserDetailActivity::class.java)
        Router.startUri(host, "taowo://orders/")
        AppFlow.awaitStarted(MyOrdersActivity::class.java)
        Router.startUri(host, "taowo://user_visitor/")
        AppFlow.awaitStarted(VisitHistoryActivity::class.java)
        Router.startUri(host, "taowo://quick_order/q/q1")
        AppFlow.awaitStarted(SnatchOrderActivity::class.java)
    }
}
