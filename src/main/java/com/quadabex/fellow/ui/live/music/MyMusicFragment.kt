/*
 * Shows the user's songs in one scrolling list: recently used songs first, then songs read from
 * device storage. Each row can toggle selection and start playback. The fragment watches the
 * activity-scoped MusicListViewModel and redraws the list when the selection, the playing song or
 * either song list changes. Local songs are loaded after storage permission is granted and are
 * written back into the view model, which then feeds the adapter. Tapping a row's album art stops
 * the audio mixing manager before asking the view model to play that song.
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
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.HeaderLatestSongsBinding
import com.quadabex.fellow.databinding.ItemSongBinding
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.MediaUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class MyMusicFragment : BaseFragment<NoViewModel>() {

    /**
     * Lazy, because requireContext() is only valid once the fragment is attached; onCreateView is
     * its first use.
     */
    val adapter by lazy { SongAdapter(requireContext()) }
    /**
     * Scoped to the host activity, so other fragments of that activity share the same selection
     * and playback state.
     */
    val musicViewModel by activityViewModels<MusicListViewModel>()
    /**
     * Tied to the main looper, so every posted adapter update runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_music, container, false).also {
            it.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Each observer posts its refresh to the main looper instead of running it inside the
        // LiveData callback. A null value for selection, local songs or latest songs is ignored.
        musicViewModel.selectedSongData.observe(this) {
            it ?: return@observe
            handler.post {
                adapter.notifyDataSetChanged()
            }
        }
        musicViewModel.playMusicData.observe(this) {
            handler.post {
                adapter.notifyDataSetChanged()
            }
        }
        // The lists are replaced whole and followed by a full redraw; no per-item change is
        // reported.
        musicViewModel.localSongs.observe(this) {
            it ?: return@observe
            handler.post {
                adapter.localSongs = it
                adapter.notifyDataSetChanged()
            }
        }
        musicViewModel.latestSongs.observe(this) {
            it ?: return@observe
            handler.post {
                adapter.latestSongs = it
                adapter.notifyDataSetChanged()
            }
        }
        // Observers are registered before loading, so the localSongs value set by getLocalMusic is
        // delivered to the adapter.
        getLocalMusic()
    }

    private fun getLocalMusic() {
        // The audio scan only runs inside the callback passed to requestStoragePermission.
        PermissionManager.requestStoragePermission(this) {
            Observable.create<MutableList<Song>> {
                val list = MediaUtil.getAudioList(requireContext())
                it.onNext(list)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This only updates the view model; the localSongs observer above is what
                    // pushes the list into the adapter.
                    musicViewModel.localSongs.value = it
                }
        }
    }

    /**
     * Items are laid out as a latest header, the latest songs, then a local header and the local
     * songs. The last two appear only when localSongs is not empty.
     */
    inner class SongAdapter(context: Context) : BaseAdapter<Song>(context) {

        var latestSongs = emptyList<Song>()
        var localSongs = emptyList<Song>()
        private val thumbnailLoads = HashMap<View, Disposable>()

        /**
         * The count is one header plus each non-empty section. For example, 3 latest and 2 local
         * songs give 4 + 3 = 7 items.
         */
        override fun getItemCount(): Int {
            var count = latestSongs.size + 1
            if (localSongs.isNotEmpty()) {
                count += localSongs.size + 1
            }
            return count
        }

        /**
         * View types are layout resource ids. With 3 latest songs and a non-empty local list,
         * position 4 is the local header.
         */
        override fun getItemViewType(position: Int) = when {
            position == 0 -> R.layout.header_latest_songs
            localSongs.isNotEmpty() && position == latestSongs.size + 1 -> R.layout.header_local_song
            else -> R.layout.item_song
        }

        /**
         * The view type is already a layout id, so it is passed back unchanged.
         */
        override fun getConvertView(viewType: Int) = viewType

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView
            when (holder.itemViewType) {
                R.layout.header_latest_songs -> {
                    itemView.findBinding<HeaderLatestSongsBinding>()?.run {
                        tvLatestCount.text = "最近使用（${latestSongs.size}）"
                        tvEmptySong.visibleIf(latestSongs.isEmpty())
                    }
                }
                R.layout.header_local_song -> {

                }
                else -> {
                    // Latest songs start at position 1. Local songs are offset by the latest
                    // section plus two headers: with 3 latest songs, position 5 maps to
                    // localSongs[0].
                    val song = when {
                        position - 1 < latestSongs.size -> latestSongs[position - 1]
                        else -> localSongs[position - latestSongs.size - 2]
                    }
                    val viewBinding: ItemSongBinding = itemView.findBinding()!!
                    // Songs with an http source use their cover URL. Any other source is treated
                    // as a local file.
                    thumbnailLoads.remove(viewBinding.ivAlbumArt)?.dispose()
                    if (song.src.startsWith("http")) {
                        GlideUtil.loadImage(itemView.context, viewBinding.ivAlbumArt, song.cover, "mthumb", error = R.mipmap.music_default_cover)
                    } else {
                        // 本地歌曲从文件中提取封面
                        thumbnailLoads[viewBinding.ivAlbumArt] = Observable.create<File> {
                            it.onNext(MediaUtil.extractThumbnail(itemView.context, song.src))
                        }.compose(RxSchedulers.ioMain()).subscribe({
                            GlideUtil.loadImage(itemView.context, viewBinding.ivAlbumArt, it.path, error = R.mipmap.music_default_cover)
                        }, {
                            viewBinding.ivAlbumArt.imageResource = R.mipmap.music_default_cover
                        })
                    }
                    viewBinding.tvSongTitle.text = song.name
                    viewBinding.tvSongSinger.text = song.artist()
                    viewBinding.tvDuration.text = song.formatDuration()
                    // Both the icon and the click handler read the view model's shared set, so a
                    // toggle applies to that one set.
                    val selectSet = musicViewModel.selectedSongSet
                    if (selectSet.contains(song.id)) {
                        viewBinding.ivStatus.imageResource = R.mipmap.music_done
                    } else {
                        viewBinding.ivStatus.imageResource = R.mipmap.music_add
                    }
                    // 设置播放状态
                    viewBinding.ivPlayStatus.imageResource =
                        if (musicViewModel.playMusicData.value?.id == song.id)
                            R.mipmap.music_suspend else R.mipmap.music_play
                    // 设置整个item点击添加/移除
                    viewBinding.root.onClick {
                        // Membership is checked when the row is clicked, not when it was bound, so
                        // repeated taps alternate between removing and adding the song.
                        if (selectSet.contains(song.id)) {
                            musicViewModel.removeSelectedSong(song)
                            selectSet.remove(song.id)
                        } else {
                            selectSet.add(song.id)
                            musicViewModel.addSelectedSong(song)
                        }
                    }
                    // 设置播放按钮点击
                    viewBinding.ivAlbumArt.onClick {
                        // 停止其他播放
                        LiveCenter.audioMixingMgr.stop()
                        // 播放当前歌曲
                        musicViewModel.playMusic(song)
                    }
                }
            }
        }
    }
}
