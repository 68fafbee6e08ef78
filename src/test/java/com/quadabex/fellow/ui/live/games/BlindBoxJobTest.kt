package com.quadabex.fellow.ui.live.games

import androidx.lifecycle.ViewModelProvider
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.box.BlindBoxFragment
import com.quadabex.fellow.ui.live.box.BlindBoxViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L2: the blind box sheet, opened from the box gift of the room's gift panel, sends a box to the host, which the records then show opened. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxJobTest {
    private val flow = GameFlow()

    @After
    fun tearDown() = flow.leave()

    @Test
    fun aListenerSendsABlindBoxAndSeesWhatItHeld() {
        val activity = flow.enterParty(diamonds = 1000)
        flow.tapGiftDetail(activity, R.id.btnBox, "神秘宝箱")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BlindBoxFragment>().single()
        // the sheet's own view model, whose send events the sheet collects
        val vm = ViewModelProvider(fragment)[BlindBoxViewModel::class.java]
        AppFlow.waitUntil { vm.blindBoxList.value.isNotEmpty() }
        val box = vm.blindBoxList.value.first().send
        vm.sendGift(box.id)
        AppFlow.waitUntil { flow.diamonds() == 1000 - box.gold }
        val records = ApiService.api.blindBoxRecord("").compose(RxSchedulers.map()).blockingFirst().list
        assertEquals(1, records.size)
        assertEquals(1, records.single().gift.size)
        assertEquals(1, flow.records("blind_box").size)
    }
}
