/*
 * Shows a paged, pull-to-refresh list of songs from a view model shared with the activity. Tapping
 * a cover plays the song, and tapping a row toggles its selection, downloading the file first when
 * it is absent. Loading begins when the fragment first becomes visible: observers are registered,
 * the refresh spinner is shown, and a header refresh starts. Changes to the list, the next-page
 * state, the playing song and the selection all redraw the adapter. Row binding reads both the
 * view model's selected-id set and the download manager's progress map, so rows show live progress
 * while a download runs.
 */
package com.quadabex.fellow.ui.live.music

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentFollowFansBinding
import com.quadabex.fellow.databinding.ItemSongBinding
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import java.util.WeakHashMap

class MusicListFragment : BaseFragment<NoViewModel>() {
    val handler = Handler(Looper.getMainLooper())
    val musicViewModel: MusicListViewModel by activityViewModels()

    private lateinit var binding:FragmentFollowFansBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowFansBinding.inflate(inflater, container, false)
        // Reaching the footer asks for the next page, while a pull-down reloads from the first
        // page.
        adapter.onLoad {
            musicViewModel.musicListAction.start(RefreshDirection.FOOTER)
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            musicViewModel.musicListAction.start(RefreshDirection.HEADER)
        }
        return binding.root
    }

    /**
     * Lazy, so requireContext is first called from onCreateView, once the fragment is attached.
     */
    val adapter by lazy { SongAdapter(requireContext()) }

    override fun onInitialVisible() {
        super.onInitialVisible()
        musicViewModel.playMusicData.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
        musicViewModel.nextData.observe(this, Observer {
            // Posting defers the adapter update to a later turn of the main loop instead of
            // applying it inside the observer call.
            handler.post {
                adapter.setLoadMoreState(it)
            }
        })
        musicViewModel.likeSongListData.observe(this, Observer { songList ->
            if (songList != null) {
                handler.post {
                    adapter.replace(songList)
                }
            }
        })
        musicViewModel.musicListAction.loading.observe(this, Observer {
            // Clears the spinner that onInitialVisible turns on before the first load.
            if (!it) binding.refreshLayout.isRefreshing = false
        })
        musicViewModel.selectedSongData.observe(this, Observer { selectedSongList ->
            if (selectedSongList != null) {
                handler.post {
                    adapter.notifyDataSetChanged()
                }
            }
        })
        binding.refreshLayout.isRefreshing = true


        musicViewModel.musicListAction.start(RefreshDirection.HEADER)
    }


    inner class SongAdapter(context: Context) : LoadMoreAdapter<Song>(context) {
        // Song id each row binding currently shows.
        private val boundIds = WeakHashMap<ItemSongBinding, Any?>()
        // Song ids whose download has been requested and has not yet finished.
        private val startingIds = HashSet<Any?>()

        override fun convertView(viewType: Int): Any {
            return R.layout.item_song
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemSongBinding>()!!.run {
                var item = getItem(position)
                boundIds[this] = item.id
                GlideUtil.loadImage(context, ivAlbumArt, item.cover, "mthumb", error = R.mipmap.music_default_cover)
                tvSongTitle.text = item.name
                tvSongSinger.text = item.artist()
                tvDuration.text = item.formatDuration()
                // The same set the view model holds; the click handler updates it directly next to
                // the view model's add and remove calls.
                var set = musicViewModel.selectedSongSet
                var downloadInfoMap = MusicDownloadManager.downloadInfoMap
                // The circle is hidden by default because recycled rows may still show it from an
                // earlier song.
                progressCircular.gone()
                // A row has three states: a download in progress (status disabled, circle shown),
                // a download whose progress equals its total (status selected), or no entry, where
                // the selection set decides.
                if (downloadInfoMap.containsKey(item.id)) {
                    ivStatus.isEnabled = false
                    var downloadInfo = downloadInfoMap[item.id]!!
                    // For example, 2048 of 3000 shows the circle at that point, while 3000 of 3000
                    // treats the song as selected.
                    if (downloadInfo.progress != downloadInfo.totalProgress) {
                        progressCircular.visible()
                        progressCircular.setProgress(downloadInfo.progress, downloadInfo.totalProgress)
                    } else {
                        progressCircular.gone()
                        ivStatus.isEnabled = true
                        ivStatus.isSelected = true
                    }
                } else {
                    ivStatus.isEnabled = true
                    ivStatus.isSelected = set.contains(item.id)
                }
                // A selected song is deselected at once. An unselected song starts a download only
                // when none is already running for its id.
                root.onClick {
                    if (set.contains(item.id)) {
                        musicViewModel.removeSelectedSong(item)
                        set.remove(item.id)
                    } else if (!downloadInfoMap.containsKey(item.id)) {
                        PermissionManager.requestStoragePermission(requireActivity()) {
                            // The final file exists only after a completed rename, so a present
                            // file means the song can be selected without downloading.
                            if (!item.getWriteFile().exists()) {
                                if (!startingIds.add(item.id)) return@requestStoragePermission
                                MusicDownloadManager.downloadMusic(
                                    item, {
                                        if (boundIds[this@run] == item.id) {
                                            this@run.ivStatus.isEnabled = false
                                            progressCircular.visible()
                                        }
                                    },
                                    {
                                        if (it.id == item.id && boundIds[this@run] == item.id) {
                                            progressCircular.setProgress(it.progress, it.totalProgress)
                                        }
                                    },
                                    {
                                        // On success the song is marked selected in both the local
                                        // set and the view model.
                                        startingIds.remove(item.id)
                                        if (boundIds[this@run] == item.id) {
                                            this@run.ivStatus.isEnabled = true
                                            this@run.ivStatus.isSelected = true
                                            progressCircular.gone()
                                        }
                                        set.add(item.id)
                                        musicViewModel.addSelectedSong(item)
                                    },
                                    {
                                        // On failure the row returns to unselected and the message
                                        // is passed to captureException.
                                        startingIds.remove(item.id)
                                        if (boundIds[this@run] == item.id) {
                                            this@run.ivStatus.isEnabled = true
                                            this@run.ivStatus.isSelected = false
                                            progressCircular.gone()
                                        }
                                        captureException(it)
                                    })
                            } else {
                                set.add(item.id)
                                musicViewModel.addSelectedSong(item)
                            }
                        }
                    }
                }
                // The pause icon marks the song the view model is currently playing, and the play
                // icon marks every other song.
                ivPlayStatus.imageResource = if (musicViewModel.playMusicData.value?.id == item.id) R.mipmap.music_suspend else R.mipmap.music_play
                ivAlbumArt.onClick {
                    // Audio mixing is stopped before the tapped song is played.
                    LiveCenter.audioMixingMgr.stop()
                    musicViewModel.playMusic(item)
                }
            }
        }
    }
}
