/*
 * Holds the state for picking songs in a live room. Favourite songs load page by page through
 * musicListAction, and the picked list is edited with addSelectedSong and removeSelectedSong. A
 * single song can be previewed through audioPlayer, which must be assigned before playMusic or
 * onCleared runs. addSongsSet records the picked ids that are not already in beenAddedSongSet.
 */
package com.quadabex.fellow.ui.live.music

import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.Observable

class MusicListViewModel : BaseViewModel() {

    lateinit var audioPlayer: AudioPlayer

    // 翻页
    var nextData = MutableLiveData<String?>()

    // 最近歌曲
    var latestSongs = MutableLiveData<List<Song>>(CacheManager.getSongs())

    // 本地歌曲
    var localSongs = MutableLiveData<List<Song>>()

    val playMusicData = MutableLiveData<Song?>() // "正在播"哪一首歌曲

    // 喜欢歌曲
    var likeSongListData = MutableLiveData<ArrayList<Song>>()

    // 已点歌曲
    var selectedSongData = MutableLiveData<ArrayList<Song>>(arrayListOf())

    var beenAddedSongSet = hashSetOf<String>()

    var addSongsSet = hashSetOf<String>()

    /**
     * Rebuilds the id set from the picked list on every call, and throws if selectedSongData was
     * set to null.
     */
    val selectedSongSet: HashSet<String> get() {
        val selected = selectedSongData.value!!
        return hashSetOf(*selected.map { it.id }.toTypedArray())
    }

    /**
     * HEADER sends a null marker, so the first page replaces the favourites. Any other direction
     * appends to them: with 20 songs loaded and a 20-song page returned, the list holds 40.
     */
    val musicListAction = RequestAction<RefreshDirection, DataList<Song>>({ direction ->
        // 下拉刷新从第一页开始，否则按上次返回的翻页标记加载
        val next = if (direction == RefreshDirection.HEADER) null else nextData.value
        ApiService.api.musicList(next)
            .compose(RxSchedulers.ioMapMain())
            .doOnNext {

                if (next == null) {
                    likeSongListData.value = ArrayList(it.list)
                } else {
                    likeSongListData.value = (likeSongListData.value ?: arrayListOf()).apply {
                        addAll(it.list)
                    }
                }
                nextData.value = it.next
            }
            .doOnError { nextData.value = nextData.value }
    }, disposable)



    /**
     * Songs already picked are ignored, and a new song goes to the front of the list.
     */
    fun addSelectedSong(song: Song) {
        if (song.id !in selectedSongSet) {
            if (song.id !in beenAddedSongSet) {
                addSongsSet.add(song.id)
            }
            selectedSongData.value!!.apply {
                add(0, song)
            }
            // The list was changed in place, so it is set again to notify observers.
            selectedSongData.value = selectedSongData.value
        }
    }

    /**
     * Only the first entry with a matching id is removed, and ids in beenAddedSongSet stay out of
     * addSongsSet.
     */
    fun removeSelectedSong(song: Song) {
        val selectedSong = selectedSongData.value!!

        val index = selectedSong.indexOfFirst { it.id == song.id }

        if (index != -1) {
            if (song.id !in beenAddedSongSet) {
                addSongsSet.remove(song.id)
            }
            selectedSong.removeAt(index)
            selectedSongData.value = selectedSong
        }
    }

    /**
     * Tapping the song that is playing stops it and clears playMusicData. Any other song stops the
     * current one before the new one starts.
     */
    fun playMusic(song: Song) {
        if (song.id == playMusicData.value?.id ) {
            audioPlayer.stop()
            playMusicData.value = null
        } else {
            audioPlayer.stop()
            audioPlayer.setDataSource(song.src)
            audioPlayer.start(AudioManager.STREAM_MUSIC)
            playMusicData.value = song
        }
    }

    override fun onCleared() {
        super.onCleared()
        audioPlayer.stop()
    }

}
