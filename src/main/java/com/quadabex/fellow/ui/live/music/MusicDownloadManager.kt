/*
 * Downloads a song's audio file over HTTP on a background thread and reports back through
 * caller-supplied callbacks, all but the first of which run on the main thread. Bytes go into the
 * song's temporary file, and a shared map keyed by song id holds the latest progress so rows bound
 * later can show it. The entry is dropped when the download ends or fails. The temporary file is
 * renamed to the song's final file only after the whole stream has been written and closed, so the
 * final file exists only for a finished download.
 */
package com.quadabex.fellow.ui.live.music

import android.os.Handler
import android.os.Looper
import com.quadabex.fellow.model.DownloadInfo
import com.quadabex.fellow.model.Song
import java.io.FileOutputStream
import java.util.HashMap
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

object MusicDownloadManager {
    // Progress of downloads that are still running, keyed by song id
    val downloadInfoMap = HashMap<String, DownloadInfo>()
    /**
     * Every callback after onStart is posted here, so callers can touch views from them.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun downloadMusic(song: Song, onStart: () -> Unit, onDownloading: (DownloadInfo) -> Unit, onEnd: () -> Unit, onError: (String) -> Unit) {
        // Runs on the caller's thread before any network work starts.
        onStart()
        var tempWriteFile = song.getTempWriteFile()
        Executors.newCachedThreadPool().execute {
            var okHttpClient = OkHttpClient.Builder().build()
            var response = try {
                okHttpClient.newCall(Request.Builder().url(song.src).get().build()).execute()
            } catch (e: Exception) {
                mHandler.post { onError(e.message ?: "未知异常") }
                return@execute
            }
            var body = response.body
            if (body == null) {
                mHandler.post { onError("网络异常") }
            } else {
                var fileOutputStream: FileOutputStream? = null
                try {
                    var inputStream = body.byteStream()
                    var contentLength = body.contentLength()
                    fileOutputStream = FileOutputStream(tempWriteFile)
                    var buffer = ByteArray(1024)
                    var read: Int
                    var progress = 0
                    // Each chunk records and posts a fresh snapshot: a 3000-byte body read in
                    // 1024-byte chunks reports 1024, 2048 and then 3000 out of 3000.
                    while ((inputStream.read(buffer)).also { read = it } != -1) {
                        fileOutputStream.write(buffer, 0, read)
                        progress += read
                        val downloadInfo = DownloadInfo(song.id, progress, contentLength.toInt())
                        mHandler.post {
                            downloadInfoMap[song.id] = downloadInfo
                            onDownloading(downloadInfo)
                        }
                    }
                    fileOutputStream.flush()
                    inputStream.close()
                    fileOutputStream.close()
                    // The entry is removed right before onEnd runs, so rows rebound after
                    // completion fall back to the selection set.
                    tempWriteFile.renameTo(song.getWriteFile())
                    mHandler.post {
                        downloadInfoMap.remove(song.id)
                        onEnd()
                    }
                } catch (e: Exception) {
                    mHandler.post {
                        downloadInfoMap.remove(song.id)
                        onError(e.message ?: "未知异常")
                    }
                } finally {
                    fileOutputStream?.close()
                    response.close()
                }
            }
        }
    }
}
