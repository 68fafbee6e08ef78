/*
 * Lists the device's local songs that are not yet uploaded, uploads chosen songs as multipart
 * forms while reporting progress, and previews them through one audio player. The set of uploaded
 * ids is loaded from the cache, filters the local list, blocks repeat uploads and is saved after
 * each success. The uploadInfo map tracks uploads in flight, and every registered listener hears
 * each song's start, progress, success or error by id. The audioPlayer and adapter fields must be
 * assigned before the list loads, before playback, and before the model is cleared.
 */
package com.quadabex.fellow.ui.live.music

import android.media.AudioManager

import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Song
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.FileUtil
import com.quadabex.fellow.util.MediaUtil
import com.quadabex.fellow.util.ProgressBody

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadMusicViewModel : BaseViewModel() {

    lateinit var audioPlayer: AudioPlayer
    lateinit var adapter: UploadMusicActivity.SongAdapter
    /**
     * The song now playing, or null; playMusic compares ids against it to choose between stopping
     * and switching.
     */
    var playMusic: Song? = null

    var listeners: ArrayList<OnUploadMusicListener> = ArrayList()

    /**
     * Upload fraction from 0 to 1 per song id; an entry exists only from start to success or
     * error, and isUploading relies on that.
     */
    var uploadInfo: HashMap<String, Float> = HashMap()

    var set: HashSet<String> = CacheManager.getUploadMusics()

    val localMusicAction = RequestAction<String, List<Song>>(
            { it ->
                Observable.create<List<Song>> {
                    // Drops every song whose id is already in set; the filtered list then replaces
                    // the adapter's contents.
                    it.onNext(MediaUtil.getAudioList(BBApplication.instance)
                            .filter { !set.contains(it.id) })
                }.compose(RxSchedulers.ioMain()).doOnNext { it -> adapter.replace(it) }
            }, disposable
    )


    fun uploadMusicAsync(song: Song) {
        // A song counts as uploaded once its id is in set, so a second request only reports an
        // error to the listeners.
        if (set.contains(song.id)) {
            listeners.forEach { it.onError(song.id, "音乐已上传，请勿重复上传") }
            return
        }

        // Seeding 0 before any bytes move makes isUploading true at once.
        uploadInfo[song.id] = 0f
        listeners.forEach { it.onStart(song.id) }

        disposable.add(Observable.create<ProgressBody> {
            // If the hash comes back null, the md5 field is sent empty.
            val md5 = FileUtil.getFileMD5(File(song.src)) ?: ""
            val file = File(song.src)
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val builder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("src", file.name, requestBody)
                    .addFormDataPart("name", song.name)
                    .addFormDataPart("artist", song.artist)
                    .addFormDataPart("length", song.length.toString())
                    .addFormDataPart("md5", md5)
            // The cover is optional: if extraction or encoding throws, the form is sent without
            // it.
            try {
                val cover = MediaUtil.extractThumbnail(BBApplication.instance, song.src)
                builder.addFormDataPart("cover",
                        Base64Utils.getBase64AvatarStr(cover.absolutePath))
            } catch (e: Exception) {
            }

            val body = builder.build()

            // Progress becomes a fraction of the body size, for example 512 of 2048 bytes gives
            // 0.25, and getProgress turns that into 25.
            it.onNext(ProgressBody(body) { progress, total ->
                val progressValue = progress.toFloat() * 1.0f / total
                uploadInfo[song.id] = progressValue
                listeners.forEach { listener -> listener.onProgress(song.id, progressValue) }
            })
        }.switchMap { ApiService.api.uploadMusic(it) }.compose(RxSchedulers.ioMapMain())
                .subscribe({
                    // Success clears the in-flight entry, records the id and saves the set, so
                    // later lists and upload requests skip the song.
                    uploadInfo.remove(song.id)
                    set.add(song.id)
                    CacheManager.saveUploadMusics(set)
                    listeners.forEach { listener -> listener.onSuccess(song.id) }
                }, { t: Throwable ->
                    uploadInfo.remove(song.id)
                    // A throwable with no message is reported as an empty string.
                    listeners.forEach { listener -> listener.onError(song.id, t.message ?: "") }
                }))
    }


    fun playMusic(song: Song) {
        // Tapping the song that is playing stops it; any other song stops the current one and
        // starts the new one.
        if (song.id == playMusic?.id) {
            audioPlayer.stop()
            playMusic = null
        } else {
            audioPlayer.stop()
            audioPlayer.setDataSource(song.src)
            audioPlayer.start(AudioManager.STREAM_MUSIC)
            playMusic = song
        }
        // Rebinds every row so each one can show whether it is the playing song.
        adapter.notifyDataSetChanged()
    }

    fun isUploading(songId: String): Boolean {
        return uploadInfo.containsKey(songId)
    }

    fun getProgress(songId: String): Float {
        // Unknown ids give 0.
        return (uploadInfo[songId] ?: 0f) * 100
    }

    override fun onCleared() {
        super.onCleared()
        audioPlayer.stop()
    }


    fun addUploadMusicListener(listener: OnUploadMusicListener) {
        listeners.add(listener)
    }

    fun removeUploadMusicListener(listener: OnUploadMusicListener) {
        listeners.remove(listener)
    }
}
