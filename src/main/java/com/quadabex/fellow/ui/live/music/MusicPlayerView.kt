/*
 * Shows a live-session background-music panel with the cached song list, play/pause,
 * previous/next, volume and play-mode controls, and passes each action to
 * LiveCenter.audioMixingMgr. Visibility drives the wiring. When shown, the view reloads songs from
 * CacheManager into both the adapter and the mixing manager and registers itself as the
 * OnPlayListener. When hidden, it detaches both listeners. Player callbacks are posted through the
 * view's handler before they touch views, and the adapter marks the playing row and feeds it
 * progress updates while music plays.
 */
package com.quadabex.fellow.ui.live.music

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.FragmentAddMusicBinding
import com.quadabex.fellow.databinding.ItemMusicBinding
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.ToastUtil

class MusicPlayerView(context: Context) : LinearLayout(context), OnPlayListener {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private val binding = FragmentAddMusicBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inner class, so rows can call this view's play() toggle.
     */
    val adapter by lazy { MusicAdapter(context) }

    init {
        binding.line.clipCorner(3.dp)
        binding.recyclerView.adapter = adapter
        arrayOf<View>(binding.ivAddMusic, binding.btnAddMusic).forEach {
            it.onClick { context.startActivity(Intent(context, AddMusicActivity::class.java)) }
        }
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for programmatic changes as well, so the assignments below in init and the
                // mute and max clicks also set the mixing volume.
                LiveCenter.adjustAudioMixingVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        val volume = LiveCenter.getAudioMixingPlayoutVolume()
        // A stored volume of zero or less becomes 50. For example, 0 restores as 50 and 80 stays
        // 80, so a muted volume never carries over into a new panel.
        binding.volumeSeekBar.progress = if (volume <= 0) 50 else volume
        binding.ivPlay.imageResource = if (LiveCenter.audioMixingMgr.isPlaying()) R.mipmap.player_pause else R.mipmap.player_play
        binding.ivMuteVolume.onClick { binding.volumeSeekBar.progress = 0 }
        binding.ivMaxVolume.onClick { binding.volumeSeekBar.progress = binding.volumeSeekBar.max }
        binding.ivPlay.onClick { play() }
        binding.ivNext.onClick { LiveCenter.audioMixingMgr.next() }
        binding.ivPre.onClick { LiveCenter.audioMixingMgr.pre() }

        // Any other playType value leaves the layout's default icon unchanged.
        when (LiveCenter.audioMixingMgr.playType) {
            "list" -> binding.ivRandom.imageResource = R.mipmap.player_loop
            "single_list" -> binding.ivRandom.imageResource = R.mipmap.player_single
            "random" -> binding.ivRandom.imageResource = R.mipmap.player_random
        }

        binding.ivRandom.onClick {
            // The mode is advanced first, so the toast and icon reflect the new value.
            LiveCenter.audioMixingMgr.updatePlayType()
            when (LiveCenter.audioMixingMgr.playType) {
                "list" -> {
                    ToastUtil.showInfo("已切换至列表循环")
                    binding.ivRandom.imageResource = R.mipmap.player_loop
                }
                "single_list" -> {
                    ToastUtil.showInfo("已切换至单曲循环")
                    binding.ivRandom.imageResource = R.mipmap.player_single
                }
                "random" -> {
                    ToastUtil.showInfo("已切换至随机循环")
                    binding.ivRandom.imageResource = R.mipmap.player_random
                }
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Songs are reset before the listener is attached, so callbacks always see the current
        // list.
        if (visibility == VISIBLE) {
            resetSongs()
            LiveCenter.audioMixingMgr.onPlayListener = this
        } else {
            // Drops the progress listener that a bound playing row may have registered.
            LiveCenter.audioMixingMgr.removeProgressListener()
            LiveCenter.audioMixingMgr.onPlayListener = null
        }
    }

    /**
     * 更新列表
     */
    private fun resetSongs() {
        val songs = CacheManager.getSongs()
        // The manager gets its own copy, but onError removes the same index from both lists, so
        // their order must stay aligned.
        LiveCenter.audioMixingMgr.songs = ArrayList(songs)
        adapter.replace(songs)
        if (songs.isEmpty()) {
            binding.emptyMusicGroup.visible()
            binding.withMusicGroup.gone()
        } else {
            binding.emptyMusicGroup.gone()
            binding.withMusicGroup.visible()
        }
    }

    private fun play() {
        if (LiveCenter.audioMixingMgr.isPlaying()) {
            LiveCenter.audioMixingMgr.stop()
        } else {
            LiveCenter.audioMixingMgr.start()
        }
    }

    override fun onPrepared() {
        // The handler is null while the view is detached, and in that case the update is skipped.
        handler?.post {
            binding.ivPlay.imageResource = R.mipmap.player_pause
            // Rebinding all rows moves the highlight and progress bar to the newly prepared song.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCompletion() {
        handler?.post {
            binding.ivPlay.imageResource = R.mipmap.player_play
        }
    }

    override fun onInterrupt() {
        handler?.post {
            // Stops progress updates, so no row keeps advancing after an interruption.
            LiveCenter.audioMixingMgr.removeProgressListener()
            binding.ivPlay.imageResource = R.mipmap.player_play
            adapter.notifyDataSetChanged()
        }
    }

    override fun onError(code: Int, error: String) {
        handler?.post {
            when (code) {
                // For this code, the playing song is removed from the adapter and the manager at
                // one index, the trimmed list is saved, and playback moves on. If the song is not
                // found, only the save and next steps run.
                701 -> {
                    val index = adapter.dataList.indexOfFirst {
                        it.id == LiveCenter.audioMixingMgr.playingMusic?.id
                    }
                    if (index != -1) {
                        adapter.remove(index)
                        LiveCenter.audioMixingMgr.songs.removeAt(index)
                    }
                    CacheManager.saveSongs(adapter.dataList)
                    LiveCenter.audioMixingMgr.next()
                }
                else -> ToastUtil.showError(error)
            }

        }
    }

    /**
     * Progress reaches rows through registerProgressListener instead of this callback.
     */
    override fun onPlaying(curPosition: Long) {
    }

    inner class MusicAdapter(context: Context) : BaseAdapter<Song>(context) {

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_music
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemMusicBinding>()!!
            // Every row is forced to a height of 48dp, whatever the layout declares.
            binding.root.layoutParams.height = 48.dp
            val item = getItem(position)
            // Positions display one-based, so the first row shows 1.
            binding.tvPosition.text = (position + 1).toString()
            binding.tvTitle.text = item.name
            binding.tvDuration.text = item.formatDuration()
            if (item.id == LiveCenter.audioMixingMgr.playingMusic?.id) {
                binding.tvPosition.gone()
                binding.progressBar.visible()
                binding.audioWaveView.visible()
                binding.audioWaveView.running(LiveCenter.audioMixingMgr.isPlaying())
                binding.tvTitle.alpha = 1f
                // Percent equals position divided by (length × 1000), times 100. For example, a
                // position of 30000 with a length of 120 gives 30000 / 120000 × 100 = 25.
                binding.progressBar.progress = ((LiveCenter.getAudioMixingCurrentPosition() * 1.0) / (item.length * 1000) * 100).toInt()
                if (LiveCenter.audioMixingMgr.isPlaying()) {
                    // Only the playing row registers, and only while playing, so a paused song's
                    // bar stays static until the row is rebound.
                    LiveCenter.audioMixingMgr.registerProgressListener {
                        val progress = ((it * 1.0) / (item.length * 1000) * 100).toInt()
                        binding.progressBar.setProgress(progress, true)
                    }
                }
            } else {
                binding.tvPosition.visible()
                binding.audioWaveView.gone()
                binding.tvTitle.alpha = 0.5f
                binding.progressBar.gone()
                binding.progressBar.progress = 0
            }
            binding.root.onClick {
                // Tapping the current song toggles play/pause, while tapping any other song starts
                // that song.
                if (item.id == LiveCenter.audioMixingMgr.playingMusic?.id) {
                    play()
                } else {
                    LiveCenter.audioMixingMgr.start(item)
                }
            }
        }

    }
}
