/*
 * Drives a host's music features against the backend started before each test. A song picked in
 * the player view must end up playing in LiveCenter's audio mixing manager, and a song whose file
 * is missing must report an error. An uploaded song must show in the user's list and in search,
 * search must page on to its last song, and a download from an unreachable address must fail. A
 * sound effect must hold off the other effect buttons while it plays. Tests that use the mixer
 * first start a party and join it as host, and each test ends by stopping the mixer and leaving
 * the floating live.
 */
package com.quadabex.fellow.ui.live.music

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.LiveState
import backend.SongRecord
import com.quadabex.fellow.AppFlow
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/** A host's background music (player list, mixing), adding songs by upload and search, and sound effects. */
@RunWith(RobolectricTestRunner::class)
class HostMusicTest {

    @Before
    fun setUp() {
        // Runs before every test; the party, sign-in, upload and search calls in each test rely on
        // it.
        AppFlow.startBackend()
    }

    @After
    fun tearDown() {
        // Stopping the mixer here keeps a song started by one test from still playing when the
        // next begins.
        LiveCenter.audioMixingMgr.stop()
        LiveCenter.leaveFloat()
    }

    /** A short song file on the device (a copy of one of the app's own sounds). */
    private fun deviceSong(id: String, name: String): Song {
        // The file is named after the id, so songs with different ids get separate files and a
        // repeated id overwrites its own copy.
        val file = File(AppFlow.app().cacheDir, "$id.mp3")
        File("src/main/assets/dub_laugh.mp3").copyTo(file, overwrite = true)
        // The fifth argument takes a local path here, where other tests put a missing path or an
        // http address.
        return Song(id, name, "Ann", 3, file.absolutePath, null, null)
    }

    private fun <T : View> show(view: T): T {
        // A bare Activity hosts the view so that it is attached and laid out, and the short idle
        // lets its first layout run before the caller looks inside.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        AppFlow.idleFor(50)
        return view
    }

    @Test
    fun aSongPickedInThePlayerIsMixedIntoTheLive() {
        // Joining as host gives LiveCenter a live to mix into, and the two saved songs are what
        // the player's list shows.
        val (_, room) = LiveFlow.startParty("DJ night")
        LiveFlow.join(room, host = true)
        CacheManager.saveSongs(arrayListOf(deviceSong("s-a", "Morning"), deviceSong("s-b", "Evening")))

        val player = show(MusicPlayerView(AppFlow.app()))
        val list = player.findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.waitUntil { AppFlow.rows(list).size == 2 }
        // Row 1 is expected to be s-b, the second song saved, which the id check below confirms.
        AppFlow.tap(AppFlow.rows(list)[1])

        AppFlow.waitUntil { LiveCenter.audioMixingMgr.isPlaying() }
        assertEquals("s-b", LiveCenter.audioMixingMgr.playingMusic?.id)
        // A position above zero shows that playback actually moved on, not just that the mixer was
        // marked as playing.
        AppFlow.waitUntil { LiveCenter.getAudioMixingCurrentPosition() > 0 }
    }

    @Test
    fun aSongThatCannotBeOpenedIsReportedAndNotPlayed() {
        val (_, room) = LiveFlow.startParty("DJ night")
        LiveFlow.join(room, host = true)
        // The path points at nothing, so opening the song has to fail.
        CacheManager.saveSongs(arrayListOf(Song("s-x", "Gone", "Ann", 3, "/nowhere/gone.mp3", null, null)))
        val errors = ArrayList<Int>()
        // The mixer's list and listener are set directly rather than through the player view, and
        // only onError records anything.
        LiveCenter.audioMixingMgr.songs = ArrayList(CacheManager.getSongs())
        LiveCenter.audioMixingMgr.onPlayListener = object : OnPlayListener {
            override fun onPrepared() {}
            override fun onCompletion() {}
            override fun onInterrupt() {}
            override fun onPlaying(curPosition: Long) {}
            override fun onError(code: Int, error: String) { errors.add(code) }
        }
        LiveCenter.audioMixingMgr.start(CacheManager.getSongs().first())
        // Any error code ends the wait; which code it is goes unchecked.
        AppFlow.waitUntil { errors.isNotEmpty() }
    }

    @Test
    fun anUploadedSongIsInMyListAndFoundBySearch() {
        val user = AppFlow.signIn(nickname = "Uploader")
        val upload = UploadMusicViewModel()
        val results = ArrayList<String>()
        upload.addUploadMusicListener(object : OnUploadMusicListener {
            override fun onStart(id: String) { results.add("start") }
            override fun onProgress(id: String, percentage: Float) {}
            override fun onSuccess(id: String) { results.add("ok") }
            override fun onError(id: String, error: String) { results.add("error:$error") }
        })
        // The user's uid in the name keeps this song apart from other tests' songs in the search.
        val song = deviceSong("local-1", "Sunrise ${user.uid}")
        upload.uploadMusicAsync(song)
        // The wait ends on either outcome, so a failed upload fails on the assert below instead of
        // timing out.
        AppFlow.waitUntil { results.any { it == "ok" || it.startsWith("error") } }
        assertEquals(listOf("start", "ok"), results)

        // the same song again is refused on the device
        upload.uploadMusicAsync(song)
        // There is no wait here, because the refusal must be recorded before uploadMusicAsync
        // returns.
        assertTrue(results.last().startsWith("error"))

        val mine = MusicListViewModel()
        // A HEADER start loads the first page of the user's own list.
        mine.musicListAction.start(RefreshDirection.HEADER)
        AppFlow.waitUntil { mine.likeSongListData.value?.isNotEmpty() == true }
        val listed = mine.likeSongListData.value!!.single()
        assertEquals("Sunrise ${user.uid}", listed.name)
        // The source comes back as an http address, not the device path the song was uploaded
        // from.
        assertTrue(listed.src.startsWith("http"))

        val search = SearchMusicViewModel()
        // The adapter is SearchMusicActivity's inner SongAdapter, taken from an activity instance
        // that is never started; the view model fills its dataList.
        search.adapter = SearchMusicActivity().SongAdapter(AppFlow.app())
        search.key = "Sunrise ${user.uid}"
        search.searchMusicAction.start(RefreshDirection.HEADER)
        AppFlow.waitUntil { search.adapter.dataList.isNotEmpty() }
        assertEquals(listed.id, search.adapter.dataList.single().id)
    }

    @Test
    fun aSearchWithMoreThanOnePageOfSongsPagesOnToTheLast() {
        val user = AppFlow.signIn(nickname = "Seeker")
        // The songs are written straight into the backend's state while holding its lock.
        synchronized(BackendServer.state) {
            val songs = LiveState.of(BackendServer.state).songs
            // That makes 21 songs: one more than the 20 expected on the first page, so exactly one
            // is left for the second page.
            for (i in 1..21) songs["tide-${user.uid}-$i"] = SongRecord("tide-${user.uid}-$i", "Tide ${user.uid} $i", "Ann", 3, "http://127.0.0.1/$i.mp3", null, user.id, "tide-${user.uid}-$i")
        }
        val search = SearchMusicViewModel()
        search.adapter = SearchMusicActivity().SongAdapter(AppFlow.app())
        search.key = "Tide ${user.uid}"
        search.searchMusicAction.start(RefreshDirection.HEADER)
        AppFlow.waitUntil { search.adapter.dataList.size == 20 }
        // After a full first page, the adapter still offers more.
        assertEquals(LoadMoreAdapter.LoadMoreState.LOAD_MORE, search.adapter.getLoadMoreState())

        // A FOOTER start asks for the next page, which brings the 21st song and turns the state to
        // COMPLETED.
        search.searchMusicAction.start(RefreshDirection.FOOTER)
        AppFlow.waitUntil { search.adapter.dataList.size == 21 }
        assertEquals(LoadMoreAdapter.LoadMoreState.COMPLETED, search.adapter.getLoadMoreState())
    }

    @Test
    fun aSongFromAHostThatCannotBeReachedEndsInAnError() {
        val errors = ArrayList<String>()
        // Port 1 on the local host is expected to have nothing listening, so the download cannot
        // connect.
        val song = Song("s-far", "Far", "Ann", 3, "http://127.0.0.1:1/far.mp3", null, null)
        // the row's spinner stops only on onError
        MusicDownloadManager.downloadMusic(song, {}, {}, {}, { errors.add(it) })
        AppFlow.waitUntil { errors.isNotEmpty() }
    }

    @Test
    fun aSoundEffectBlocksTheOtherButtonsWhileItPlays() {
        val (_, room) = LiveFlow.startParty("Comedy")
        LiveFlow.join(room, host = true)
        val panel = show(SoundEffectView(AppFlow.app()))
        val list = panel.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as SoundEffectView.DubAdapter
        AppFlow.waitUntil { AppFlow.rows(list).size > 5 }

        // frames run on the looper's clock only, so the tap step's idle does not play the effect's ring to its end
        ShadowChoreographer.setPaused(true)
        // Row 5 is the effect named 嘘声; tapping row 0 while it plays must leave playEffect
        // unchanged.
        AppFlow.tap(AppFlow.rows(list)[5])
        assertEquals("嘘声", adapter.playEffect?.name)
        AppFlow.tap(AppFlow.rows(list)[0])
        assertEquals("嘘声", adapter.playEffect?.name)

        ShadowChoreographer.setPaused(false)
        // With frames running again, 1100 ms of looper time is expected to let the effect finish
        // and clear playEffect.
        AppFlow.idleFor(1100)
        assertFalse(adapter.playEffect != null)
        // every effect's sound ships with the app
        for (dub in SoundEffectView.dubs) AppFlow.app().assets.open(dub.path.removePrefix("/assets/")).close()
    }
}
