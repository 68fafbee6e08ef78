/*
 * Lets the user search songs by keyword, preview them and pick which ones to add, then returns the
 * picks as the "songs" result. Searches run through the view model's searchMusicAction, which
 * fills SongAdapter page by page. Pull-to-refresh and the keyboard search key restart at the first
 * page, and reaching the list end loads the next one. Tapping a row either removes the song from
 * the selection or, after storage permission, downloads it when no local file exists and then adds
 * it. bindViewModel observes every selection change, redraws the list and updates the count label
 * and the add button.
 */
package com.quadabex.fellow.ui.live.music

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySearchMusicBinding
import com.quadabex.fellow.databinding.ItemSongBinding
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.hideKeyboard
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import java.util.WeakHashMap

class SearchMusicActivity : BaseActivity<SearchMusicViewModel>() {

    private val binding by viewBinding(ActivitySearchMusicBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_music)

        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.searchMusicAction.start(RefreshDirection.HEADER)
        }

        val recyclerView = binding.recyclerView
        val adapter = SongAdapter(this)
        viewModel.adapter = adapter
        adapter.onLoad {
            viewModel.searchMusicAction.start(RefreshDirection.FOOTER)
        }
        recyclerView.adapter = adapter

        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the keyword empties the current results, so rows from an earlier
                // keyword never stay on screen beside the new text.
                viewModel.adapter.clear()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Only the search action starts a query, and a blank or all-space keyword is ignored.
        // Returning true consumes every editor action, searches or not.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.etKeyword.text.toString().trim()
                if (key.isNotEmpty()) {
                    viewModel.key = key
                    viewModel.searchMusicAction.start(RefreshDirection.HEADER)
                    binding.etKeyword.hideKeyboard()
                }
            }
            true
        }
        binding.btnAddMusic.onClick {
            // The whole current selection is returned, both the songs already added before and the
            // new ones.
            setResult(RESULT_OK, Intent().putExtra("songs", viewModel.selectedSongData.value))
            finish()
        }
        // 以缓存中已添加的歌曲作为初始选择
        viewModel.selectedSongData.value = ArrayList(CacheManager.getSongs())
        // Snapshot of the initial ids, taken after the line above sets the list because
        // selectedSongSet is derived from it. addSongsSet and the button state compare against
        // this snapshot to tell new songs from ones already added.
        viewModel.beenAddedSongSet = viewModel.selectedSongSet
    }

    inner class SongAdapter(context: Context) : LoadMoreAdapter<Song>(context) {
        // 区分当前正在播音的音乐
        var playMusic: Song?= null
        // Song id each row binding currently shows.
        private val boundIds = WeakHashMap<ItemSongBinding, String>()
        // Song ids whose download has been requested and has not yet finished.
        private val startingIds = HashSet<String>()
        override fun convertView(viewType: Int): Any {
            return R.layout.item_song
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.findBinding<ItemSongBinding>()!!.apply {
                boundIds[this] = item.id
                GlideUtil.loadImage(context, ivAlbumArt, item.cover, "mthumb", error = R.mipmap.music_default_cover)
                tvSongTitle.text = item.name
                tvSongSinger.text = item.artist()
                tvDuration.text = item.formatDuration()
                // A fresh copy built at bind time, so the click handler below checks the selection
                // as it was when this row was bound.
                val selectedSongSet = viewModel.selectedSongSet
                val musicDownloadInfoMap = MusicDownloadManager.downloadInfoMap
                progressCircular.gone()
                // Download state wins over selection. At progress 40 of 100 the ring shows and the
                // status icon is disabled. A finished download (100 of 100) shows as selected
                // whether or not it is in the selection set.
                if (musicDownloadInfoMap.containsKey(item.id)) {
                    val downloadInfo = musicDownloadInfoMap[item.id]!!
                    if (downloadInfo.progress != downloadInfo.totalProgress) {
                        progressCircular.visible()
                        progressCircular.setProgress(downloadInfo.progress, downloadInfo.totalProgress)
                        ivStatus.isEnabled = false
                    } else {
                        progressCircular.gone()
                        ivStatus.isEnabled = true
                        ivStatus.isSelected = true
                    }
                } else {
                    ivStatus.isEnabled = true
                    ivStatus.isSelected = selectedSongSet.contains(item.id)
                }
                root.onClick {
                    if (selectedSongSet.contains(item.id)) {
                        viewModel.removeSelectedSong(item)
                    } else {
                        PermissionManager.requestStoragePermission(this@SearchMusicActivity) {
                            if (!item.getWriteFile().exists()) {
                                if (!startingIds.add(item.id)) return@requestStoragePermission
                                // The callbacks disable the icon when the download starts, then
                                // move the ring only for progress reports whose id matches this
                                // row, then mark the song selected and add it on completion, and
                                // finally reset the row on failure; each touches the row only
                                // while it still shows this song.
                                MusicDownloadManager.downloadMusic(item, {
                                    if (boundIds[this@apply] == item.id) {
                                        ivStatus.isEnabled = false
                                        progressCircular.visible()
                                    }
                                }, {
                                    if (it.id == item.id && boundIds[this@apply] == item.id) {
                                        progressCircular.setProgress(it.progress, it.totalProgress)
                                    }
                                }, {
                                    startingIds.remove(item.id)
                                    if (boundIds[this@apply] == item.id) {
                                        ivStatus.isEnabled = true
                                        ivStatus.isSelected = true
                                        progressCircular.gone()
                                    }
                                    selectedSongSet.add(item.id)
                                    viewModel.addSelectedSong(item)
                                }, {
                                    startingIds.remove(item.id)
                                    if (boundIds[this@apply] == item.id) {
                                        ivStatus.isEnabled = true
                                        ivStatus.isSelected = false
                                        progressCircular.gone()
                                    }
                                })
                            } else {
                                viewModel.addSelectedSong(item)
                            }
                        }
                    }
                }
                // The pause icon marks the one song being previewed. Every other row shows the
                // play icon.
                ivPlayStatus.imageResource = if (playMusic?.id == item.id) {
                    R.mipmap.music_suspend
                } else {
                    R.mipmap.music_play
                }
                ivAlbumArt.onClick {
                    // Live audio mixing is stopped before any preview so the two never play at
                    // once. Tapping the song already playing stops it and clears playMusic.
                    // Tapping another song restarts the player on that song's src.
                    LiveCenter.audioMixingMgr.stop()
                    if (item.id == playMusic?.id) {
                        audioPlayer.stop()
                        playMusic = null
                    } else {
                        playMusic = item
                        audioPlayer.stop()
                        audioPlayer.setDataSource(item.src)
                        audioPlayer.start(AudioManager.STREAM_MUSIC)
                    }
                }
            }
        }

    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.searchMusicAction.loading.observe(this) {
            // The refresh spinner is hidden only once loading turns false. It is left alone when
            // loading starts.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.selectedSongData.observe(this) { list ->
            list?.also {
                // Posted to the main looper, so the redraw and label update run after the current
                // callback or bind pass ends.
                handler.post {
                    viewModel.adapter.notifyDataSetChanged()
                    // The label counts only new songs against the total. For example, 2 new songs
                    // out of 5 selected shows "已添加：2首(共5首)".
                    binding.tvAddSongCount.text = if (viewModel.addSongsSet.isEmpty()) {
                        "未添加"
                    } else {
                        "已添加：${viewModel.addSongsSet.size}首" + "(共${list.size}首)"
                    }
                    // Enabled when something changed: new songs were added, or the size differs
                    // from the initial snapshot. For example, starting with 3 cached songs and
                    // removing 1 gives 3 against 2, so the button is enabled even with no
                    // additions.
                    binding.btnAddMusic.isEnabled = list.isNotEmpty() && (viewModel.addSongsSet.isNotEmpty() || viewModel.beenAddedSongSet.size !=  viewModel.selectedSongSet.size)
                }
            }
        }
    }

    val handler = Handler(Looper.getMainLooper())

    val audioPlayer: AudioPlayer by lazy {
        AudioPlayer(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any preview still playing when the screen goes away.
        audioPlayer.stop()
    }
}
