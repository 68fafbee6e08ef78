/*
 * Points ApiService at a MockWebServer through the fellow.api.base system property before each
 * test and puts the old value back after. It caches a user with token tok123 through CacheManager,
 * so requests should carry it. Replies are queued on the server and read back with takeRequest, so
 * each test checks both what was sent and how the reply was decoded. Two tests build a bare
 * Retrofit with RxErrorHandlingCallAdapterFactory to see how it handles a Call method and a Single
 * method.
 */
package com.quadabex.fellow.api

import android.app.Application
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GsonUtil
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/** ApiService against a local server: replies decoded into the models, with the user agent and token sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceTest {

    private val server = MockWebServer()
    /**
     * This keeps the base any earlier setup left, so tearDown can put it back.
     */
    private var previousBase: String? = null

    @Before
    fun setUp() {
        server.start()
        previousBase = System.getProperty("fellow.api.base")
        // The server listens on its own port; the trailing slash makes relative paths such as
        // user/42/ land under /api/.
        System.setProperty("fellow.api.base", server.url("/api/").toString())
        // MMKV must be initialised before any store is opened, and the plain Application skips the
        // app's own startup that would do it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BBApplication.userAgent = "Biban/1.0 (test)"
        // Token tok123 is what the Authorization header check expects, as "Token tok123".
        CacheManager.saveCacheUser(GsonUtil.fromJson("""{"id":"7","auth_token":"tok123"}""", User::class.java)!!)
    }

    @After
    fun tearDown() {
        CacheManager.clearCacheUser()
        // With no earlier value, the property is cleared rather than left pointing at a server
        // that is shut down.
        previousBase?.let { System.setProperty("fellow.api.base", it) } ?: System.clearProperty("fellow.api.base")
        server.shutdown()
    }

    @Test
    fun decodesResBodyAndSendsUserAgentAndToken() {
        // The user sits inside a code/message/data envelope; compose(RxSchedulers.map()) hands
        // back just data, decoded as a User.
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"","data":{"id":"42","nickname":"Mia"}}"""))

        val user = ApiService.api.userInfo("42").compose(RxSchedulers.map()).blockingFirst()

        assertEquals("42", user.id)
        assertEquals("Mia", user.nickname)
        val request = server.takeRequest()
        // The path carries the /api/ prefix from the base and the trailing slash from the
        // endpoint.
        assertEquals("/api/user/42/", request.path)
        assertEquals("Biban/1.0 (test)", request.getHeader("User-Agent"))
        assertEquals("Token tok123", request.getHeader("Authorization"))
    }

    @Test
    fun decodesDataListPage() {
        server.enqueue(MockResponse().setBody(
            """{"code":0,"data":{"next":"c2","count":2,"list":[{"id":"1","nickname":"A"},{"id":"2","nickname":"B"}]}}"""
        ))

        val page = ApiService.getApi().blockList("c1").compose(RxSchedulers.map()).blockingFirst()

        assertEquals(listOf("A", "B"), page.list.map { it.nickname })
        assertEquals("c2", page.next)
        // The cursor "c1" goes out as the next query parameter; the reply's "c2" is the cursor for
        // the following page.
        assertEquals("/api/user/block_list/?next=c1", server.takeRequest().path)
    }

    @Test
    fun errorReplyReachesTheCallerAsNetworkException() {
        // An HTTP 400 whose body is an error envelope with code, message and an extra deep link.
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"code":3008,"message":"请先完成认证","extra":{"deep_link":"app://auth"}}"""))

        try {
            // No map() is composed here, so the NetworkException comes from the call adapter,
            // carrying the envelope's code, message and extra.
            ApiService.api.myUserInfo().blockingFirst()
            fail("an error reply must fail the call")
        } catch (e: NetworkException) {
            assertEquals(3008, e.code)
            assertEquals("请先完成认证", e.message)
            assertEquals("app://auth", e.extra?.deep_link)
        }
    }

    /**
     * Both methods hit the same path: one returns a Retrofit Call, the other an Rx Single.
     */
    private interface PlainApi {
        @GET("ping/") fun plain(): Call<ResponseBody>
        @GET("ping/") fun single(): Single<ResponseBody>
    }

    /**
     * Only the error-handling factory is added and no converter, so bodies come back as raw
     * ResponseBody at the server's root, not under /api/.
     */
    private fun plainApi() = Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .build().create(PlainApi::class.java)

    @Test
    fun aPlainCallMethodFallsThroughToRetrofitsOwnAdapter() {
        server.enqueue(MockResponse().setBody("pong"))

        // A Call return type is left to Retrofit's built-in adapter, so the body arrives
        // unchanged.
        assertEquals("pong", plainApi().plain().execute().body()!!.string())
    }

    @Test
    fun aSingleMethodDeliversTheReply() {
        server.enqueue(MockResponse().setBody("pong"))

        assertEquals("pong", plainApi().single().blockingGet().string())
    }

    @Test
    fun signedOutRequestsCarryNoToken() {
        // With no cached user there is no token, so the header must be absent rather than empty.
        CacheManager.clearCacheUser()
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"id":"1"}}"""))

        ApiService.api.myUserInfo().blockingFirst()

        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
