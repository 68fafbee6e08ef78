package com.quadabex.fellow.manager

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A flag the app keeps in its key-value store is still there when the store is opened again, as after a restart. */
@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun flagSurvivesReopeningTheStore() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(CacheManager.getWishExchangeFocusRead())
        CacheManager.setWishExchangeFocusRead(true)
        CacheManager.setCompassIgnoreTodayTimestamp(1_700_000_000_000L)

        // What a new process does first: the stores are opened again from their files.
        MMKV.initialize(app)

        assertTrue(CacheManager.getWishExchangeFocusRead())
        assertEquals(1_700_000_000_000L, CacheManager.getCompassIgnoreTodayTimestamp())
    }
}
