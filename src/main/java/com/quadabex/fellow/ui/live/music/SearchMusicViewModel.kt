/*
 * Holds the search paging state and the song selection for SearchMusicActivity. searchMusicAction
 * requests one page for key, writes the results straight into the activity's adapter and saves the
 * returned next cursor. Selection edits go through addSelectedSong and removeSelectedSong, which
 * keep addSongsSet limited to songs missing from beenAddedSongSet and re-set the LiveData so its
 * observers fire.
 */
package com.quadabex.fellow.ui.live.music

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class SearchMusicViewModel : BaseViewModel() {

    var key: String? = null

    /**
     * Cursor returned by the last successful page. A refresh ignores it and requests from the
     * start.
     */
    var mNext: String? = null

    /**
     * Must be assigned by the activity before searchMusicAction runs, otherwise accessing it
     * throws.
     */
    lateinit var adapter: SearchMusicActivity.SongAdapter

    val searchMusicAction =
        RequestAction<RefreshDirection, DataList<Song>>({ direction ->
            // 刷新时从第一页开始，加载更多时使用上次返回的游标
            val loadMore = if (direction == RefreshDirection.HEADER) null else mNext
            ApiService.api.searchMusic(key.orEmpty(), loadMore)
                .compose(RxSchedulers.ioMapMain())
                .doOnNext {
                    // A first-page request (null cursor) replaces the list, and any later page is
                    // appended.
                    adapter.addList(ArrayList(it.list), loadMore == null)
                    adapter.setLoadMoreState(it.next)
                    mNext = it.next
                }
                .doOnError {
                    // On failure the load-more state goes back to the last known cursor, so
                    // scrolling can retry the same page.
                    adapter.setLoadMoreState(mNext)
                }
        }, disposable)

    // 已选择的音乐
    var selectedSongData: MutableLiveData<ArrayList<Song>> = MutableLiveData(arrayListOf())
    // 已添加列表的音乐
    var beenAddedSongSet: HashSet<String> = hashSetOf()
    // 新添加的音乐
    var addSongsSet: HashSet<String> = hashSetOf()
    val selectedSongSet: HashSet<String>
        get() = selectedSongData.value!!.map { it.id }.toHashSet()

    /**
     * A song already selected is ignored. Otherwise it goes to the front of the list, and it
     * counts as new only if it was not in the initial snapshot.
     */
    fun addSelectedSong(song: Song) {
        if (song.id !in selectedSongSet) {
            if (song.id !in beenAddedSongSet) {
                addSongsSet.add(song.id)
            }
            selectedSongData.value!!.add(0, song)
            // The list was changed in place, so the value is set again to notify observers.
            selectedSongData.value = selectedSongData.value
        }
    }

    fun removeSelectedSong(song: Song) {
        val index = selectedSongData.value!!.indexOfFirst { it.id == song.id }
        if (index != -1) {
            if (song.id !in beenAddedSongSet) {
                // Removing a song from the initial snapshot leaves addSongsSet unchanged. It only
                // shrinks the list, which the activity compares against the snapshot size.
                addSongsSet.remove(song.id)
            }
            selectedSongData.value!!.removeAt(index)
            selectedSongData.value = selectedSongData.value
        }
    }
}
