/*
 * Shows the device's local songs so each can be uploaded by tapping its row or previewed by
 * tapping its cover. The adapter and an AudioPlayer are handed to the view model, and local music
 * loading starts only after storage permission is granted. Each bound row registers an upload
 * listener with the view model and keeps it in its item view's tag, so recycling can unregister
 * it. Callbacks are matched by song id: they show progress, remove the row on success, or
 * re-enable it on error. Pressing back while uploads are pending asks for confirmation first.
 */
package com.quadabex.fellow.ui.live.music

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityUploadMusicBinding
import com.quadabex.fellow.databinding.ItemSongBinding
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.MediaUtil
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File

class UploadMusicActivity : BaseActivity<UploadMusicViewModel>() {

    private val binding by viewBinding(ActivityUploadMusicBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_music)
        binding.titleBar.tvTitle.text = "上传音乐"

        val adapter = SongAdapter(this)
        viewModel.adapter = adapter
        // The empty label is re-checked on full refreshes and on removals, such as a row removed
        // after a successful upload.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.tvEmpty.visibleIf(adapter.dataList.isEmpty())
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.tvEmpty.visibleIf(adapter.dataList.isEmpty())
            }
        })
        binding.recyclerView.adapter = adapter
        viewModel.audioPlayer = AudioPlayer(this)
        PermissionManager.requestStoragePermission(this){
            // Runs only from the permission callback, so songs are read from storage after access
            // is granted.
            viewModel.localMusicAction.start("")
        }
        // Loading failures are only reported through captureException, and the list is left as it
        // is.
        viewModel.localMusicAction.error.observe(this) {
            it?.let { captureException(it) }
        }
    }

    override fun onBackPressed() {
        // A non-empty uploadInfo means at least one upload is unfinished; confirming calls
        // finish() directly instead of super.onBackPressed().
        if (viewModel.uploadInfo.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage("您有音乐正在上传，返回可能导致音乐上传失败，是否退出?")
                .setPositiveButton("确定") { _, _ -> finish() }
                .setNegativeButton("取消", null)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    inner class SongAdapter(context: Context) : BaseAdapter<Song>(context) {

        override fun getConvertView(viewType: Int) = R.layout.item_song

        private val thumbnailTasks = HashMap<ViewHolder, Disposable>()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemSongBinding>()!!.apply {
                val item = this@SongAdapter.getItem(position)
                tvSongTitle.text = item.name
                tvSongSinger.text = item.artist()
                tvDuration.text = item.formatDuration()
                ivStatus.imageResource = R.drawable.selector_music_upload
                // The thumbnail is extracted off the main thread and loaded on the main thread;
                // any error falls back to the default cover.
                thumbnailTasks.remove(holder)?.dispose()
                thumbnailTasks[holder] = Observable.create<File> { it.onNext(MediaUtil.extractThumbnail(context, item.src)) }
                    .compose(RxSchedulers.ioMain())
                    .subscribe({
                        GlideUtil.loadImage(context, ivAlbumArt, it.path)
                    }, { ivAlbumArt.imageResource = R.mipmap.music_default_cover })

                // Upload state is read from the view model on every bind, so a reused row shows
                // the disabled status and progress of the song it now holds.
                val uploading = viewModel.isUploading(item.id)
                ivStatus.isEnabled = !uploading
                progressCircular.visibleIf(uploading)
                if (uploading) {
                    progressCircular.setProgress(viewModel.getProgress(item.id))
                }

                // Every registered listener hears every upload, so each callback acts only when
                // the id matches the song bound here.
                val listener = object : OnUploadMusicListener {
                    override fun onStart(id: String) {
                        if (item.id == id) {
                            ivStatus.isEnabled = false
                            progressCircular.visible()
                        }
                    }

                    override fun onProgress(id: String, percentage: Float) {
                        if (id == item.id) {
                            // The percentage arrives as a fraction, for example 0.42 becomes 42,
                            // and the update is posted to the row's view thread.
                            root.post { progressCircular.setProgress(percentage * 100) }
                        }
                    }

                    override fun onSuccess(id: String) {
                        if (id == item.id) {
                            // Removal goes by id, because the row's position may have shifted
                            // since it was bound.
                            remove(item.id)
                            ToastUtil.showInfo("上传成功")
                        }
                    }

                    override fun onError(id: String, error: String) {
                        if (id == item.id) {
                            root.post {
                                ivStatus.isEnabled = true
                                progressCircular.gone()
                                ToastUtil.showError(error)
                                // The row is looked up again by id, and if it is still present it
                                // is rebound from the view model's current state.
                                val index = dataList.indexOfFirst { it.id == item.id }
                                if (index != -1) notifyItemChanged(index)
                                captureException(error)
                            }
                        }
                    }
                }
                (holder.itemView.tag as? OnUploadMusicListener)?.let {
                    viewModel.removeUploadMusicListener(it)
                }
                viewModel.addUploadMusicListener(listener)
                // The tag is the only reference to this listener, and onViewRecycled reads it back
                // to unregister it.
                holder.itemView.tag = listener

                root.setOnClickListener {
                    // Re-checks the live state, so a second tap during an upload does not start it
                    // twice.
                    if (viewModel.isUploading(item.id)) return@setOnClickListener
                    viewModel.uploadMusicAsync(item)
                }
                ivPlayStatus.imageResource = if (viewModel.playMusic?.id == item.id) R.mipmap.music_suspend else R.mipmap.music_play
                ivAlbumArt.onClick {
                    // Background mixing is stopped first, so it does not play over the preview.
                    LiveCenter.audioMixingMgr.stop() //停止背景音乐
                    viewModel.playMusic(item)
                }
            }
        }

        /**
         * Unregisters the row's listener, so a recycled holder stops reacting to the old song's
         * upload events.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            thumbnailTasks.remove(holder)?.dispose()
            (holder.itemView.tag as OnUploadMusicListener).let {
                viewModel.removeUploadMusicListener(it)
            }
        }

        /**
         * An id that is no longer in the list is ignored.
         */
        fun remove(id: String) {
            val index = dataList.indexOfFirst { it.id == id }
            if (index != -1) remove(index)
        }
    }
}
