package com.quadabex.fellow.api

import android.app.Application
import backend.BackendServer
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in and a paged list through the app's ApiService against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendSessionTest {

    private var previousBase: String? = null

    @Before
    fun setUp() {
        previousBase = System.getProperty("fellow.api.base")
        System.setProperty("fellow.api.base", BackendServer.start())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BBApplication.userAgent = "Biban/1.0 (test)"
        CacheManager.clearCacheUser()
    }

    @After
    fun tearDown() {
        CacheManager.clearCacheUser()
        previousBase?.let { System.setProperty("fellow.api.base", it) } ?: System.clearProperty("fellow.api.base")
    }

    private fun sendCode(phone: String): String {
        ApiService.api.sendSmsCode(mapOf("phone" to phone, "phone_code" to "86")).blockingFirst()
        return BackendServer.lastCode(phone)!!
    }

    private fun smsLogin(phone: String, code: String): User =
        ApiService.api.login(mapOf("phone" to phone, "auth_code" to code, "phone_code" to "86")).blockingFirst().data!!

    private fun errorCode(call: () -> Unit): Int {
        try {
            call()
        } catch (e: NetworkException) {
            return e.code
        }
        fail("the server must refuse this call")
        return 0
    }

    @Test
    fun smsCodeSignsInAndMyInfoComesBack() {
        val phone = "13800000001"
        val code = sendCode(phone)
        val wrong = ((code.toInt() + 1) % 1000000).toString().padStart(6, '0')

        assertEquals(2004, errorCode { smsLogin(phone, wrong) })

        val user = smsLogin(phone, code)
        assertFalse(user.auth_token.isNullOrEmpty())
        assertTrue(user.gender.isNullOrEmpty())
        CacheManager.saveCacheUser(user)

        val me = ApiService.api.myUserInfo().compose(RxSchedulers.map()).blockingFirst()
        assertEquals(user.id, me.id)
        assertEquals(phone, me.phone)

        // a code signs in once
        assertEquals(2004, errorCode { smsLogin(phone, code) })
        // third-party sign-in is refused, and the account edit is kept
        assertEquals(2006, errorCode { ApiService.api.login(mapOf("wechat_openid" to "o1", "access_token" to "t")).blockingFirst() })
        val edited = ApiService.api.editProfile(mapOf("nickname" to "Mia", "gender" to "g")).compose(RxSchedulers.map()).blockingFirst()
        assertEquals("Mia", edited.nickname)
        assertEquals("g", ApiService.api.userInfo(user.id).compose(RxSchedulers.map()).blockingFirst().gender)

        ApiService.api.logout().blockingFirst()
        assertEquals(1001, errorCode { ApiService.api.myUserInfo().blockingFirst() })
    }

    @Test
    fun blockListPagesThroughNext() {
        val others = (10..34).map { smsLogin("1390000%04d".format(it), sendCode("1390000%04d".format(it))).id }
        val phone = "13800000002"
        CacheManager.saveCacheUser(smsLogin(phone, sendCode(phone)))
        others.forEach { ApiService.api.blockUser(it, mapOf("block" to true)).blockingFirst() }
        ApiService.api.blockUser(others[3], mapOf("block" to false)).blockingFirst()

        val seen = ArrayList<String>()
        var next = ""
        var pages = 0
        do {
            val page = ApiService.api.blockList(next).compose(RxSchedulers.map()).blockingFirst()
            seen += page.list.map { it.id }
            next = page.next.orEmpty()
            pages++
        } while (next.isNotEmpty())

        assertEquals(2, pages)
        assertEquals((others - others[3]).reversed(), seen)
        assertNull(seen.firstOrNull { it == others[3] })
    }
}
