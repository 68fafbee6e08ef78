package com.quadabex.fellow.ui.live.views

import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.model.Gift
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File

/** A gift with a VAP effect holds the gift overlay's queue until its effect has played. */
@RunWith(RobolectricTestRunner::class)
class GiftHUDViewVapTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var hud: GiftHUDView
    private lateinit var vap: VAPEffectView

    @Before
    fun setUp() {
        AppFlow.startBackend()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        vap = VAPEffectView(activity, null)
        hud = GiftHUDView(activity, null)
        root.addView(vap)
        root.addView(hud)
        hud.vapView = vap
    }

    /** An mp4 as the VAP tools write it, as far as the player reads it: an ftyp box and the vapc config box. */
    private fun vapFile(name: String, frames: Int, fps: Int): File {
        fun box(type: String, payload: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            DataOutputStream(out).apply { writeInt(payload.size + 8); writeBytes(type); write(payload) }
            return out.toByteArray()
        }
        val config = """{"info":{"v":2,"f":$frames,"w":375,"h":667,"fps":$fps,"videoW":750,"videoH":667}}"""
        return folder.newFile(name).apply {
            writeBytes(box("ftyp", "isom".toByteArray()) + box("vapc", config.toByteArray()))
        }
    }

    private fun cells(): List<GiftCellBaseView> {
        fun all(view: android.view.View): List<android.view.View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
        return all(hud).filterIsInstance<GiftCellBaseView>()
    }

    @Test
    fun secondEffectGiftWaitsUntilTheFirstEffectFinishes() {
        // each change of the playing state with the cells shown at that moment
        val seen = ArrayList<Pair<Boolean, List<String>>>()
        hud.isPlayingAnimation.subscribe { playing -> seen.add(playing to cells().map { it.gift.name }) }
        val rose = Gift("g1", "Rose", "", 10, 1, effect = vapFile("rose.mp4", frames = 10, fps = 20).absolutePath)
        val car = Gift("g2", "Car", "", 500, 1, effect = vapFile("car.mp4", frames = 10, fps = 20).absolutePath)

        hud.addGift(rose)
        hud.addGift(car)
        AppFlow.waitUntil(20000) { seen.any { it.first && "Car" in it.second } }
        // the rose's effect played with its cell alone, ended, and only then did the car's effect start
        assertEquals(listOf("Rose"), seen.first { it.first }.second)
        val carAt = seen.indexOfFirst { it.first && "Car" in it.second }
        val states = seen.take(carAt + 1).map { it.first }.filterIndexed { i, s -> i == 0 || s != seen[i - 1].first }
        assertEquals(listOf(false, true, false, true), states)
        AppFlow.waitUntil(20000) { cells().isEmpty() }
        assertEquals(false, hud.isPlayingAnimation.value)
    }

    @Test
    fun unreadableEffectReleasesTheQueue() {
        val broken = Gift("g3", "Kiss", "", 10, 1, effect = folder.newFile("broken.mp4").absolutePath)
        val rose = Gift("g1", "Rose", "", 10, 1, effect = vapFile("rose.mp4", frames = 4, fps = 20).absolutePath)
        // the cells shown each time an effect starts (a short one may come and go between two looks)
        val shown = ArrayList<List<String>>()
        hud.isPlayingAnimation.subscribe { playing -> if (playing) shown.add(cells().map { it.gift.name }) }
        hud.addGift(broken)
        hud.addGift(rose)
        AppFlow.waitUntil(20000) { listOf("Rose") in shown }
        AppFlow.waitUntil(20000) { cells().isEmpty() }
    }
}
