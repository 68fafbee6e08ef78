/*
 * Downloads an animation video from a URL into a disk cache and plays it full-screen over the
 * latest Activity in an AnimView. download runs downloadFile on an IO thread. downloadFile either
 * reuses a cached .mp4 or streams the response into that file through downloadObservable. The file
 * then reaches play on the main thread. play replaces any earlier overlay found by tag in the
 * content root, and the view removes itself when the video completes.
 */
package com.quadabex.fellow.manager

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.ext.removeFromSuperview
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

object BlowManager {
    val TAG = "blow"
    /**
     * Overwritten on every download call. A file that finishes late therefore plays on whichever
     * context was passed last.
     */
    private var latestContextWeak: WeakReference<Context>? = null

    private val VAP_VIEW_TAG = "vap_tag"

    fun download(url: String, context: Context) {
        latestContextWeak = WeakReference(context)
        if (downloadingUrls.contains(url)) {
            return
        }
        // The 3-second timeout applies to the first emission, and downloadObservable emits only
        // after the body is fully written. The whole download must therefore finish within 3
        // seconds. Otherwise the error branch only logs and nothing plays.
        Observable
            .just(url)
            .subscribeOn(Schedulers.io())
            .flatMap {
                downloadFile(it)
            }
            .timeout(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                Log.i(TAG, "download finish:${file}")
                try {
                    // Exceptions thrown by play, such as those from view setup, are printed here
                    // rather than propagated.
                    play(file, url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { error ->
                Log.i(TAG, "download error:${error}")
            })
    }

    private fun play(file: File, url: String) {
        // Returns silently when the saved context has been collected or is not an Activity, for
        // example an Application context.
        val activity = latestContextWeak?.get() as? Activity ?: return
        val root: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)
        // The tag lookup keeps at most one overlay: each play removes the previous AnimView before
        // adding its own.
        root.findViewWithTag<View?>(VAP_VIEW_TAG)?.let {
            root.removeView(it)
        }
        val vapView = AnimView(activity)
        vapView.tag = VAP_VIEW_TAG
        vapView.isClickable = false
        // A URL ending in "_fit" uses FIT_CENTER and shows the whole frame. Any other URL uses
        // CENTER_CROP and fills the screen.
        if (url.endsWith("_fit")) {
            vapView.setScaleType(ScaleType.FIT_CENTER)
        } else {
            vapView.setScaleType(ScaleType.CENTER_CROP)
        }
        root.addView(
            vapView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        vapView.startPlay(file)
        vapView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {

            }

            // The thread is logged because this callback may arrive off the main thread. Removal
            // is therefore posted with runOnUiThread on the view's Activity.
            override fun onVideoComplete() {
                Log.d(TAG, "VideoComplete:${Thread.currentThread()}")
                (vapView.context as? Activity)?.runOnUiThread { vapView.removeFromSuperview() }
            }

            override fun onVideoDestroy() {

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoStart() {

            }

        })
    }

    @Volatile
    private var downloadingUrls: Set<String> = emptySet()

    private fun downloadFile(url: String): ObservableSource<File> {
        if (downloadingUrls.contains(url)) {
            Log.w(TAG, "url is downloading:${url}")
            return Observable.empty()
        }
        // Cached files are keyed by the MD5 of the url
        val targetFile = File(cacheDir(), "${buildCacheKey(url)}.mp4")
        // When the cached file exists, it is emitted and the stream completes without any network
        // call.
        if (targetFile.exists()) {
            return Observable.create {
                it.onNext(targetFile)
                it.onComplete()
            }
        }
        synchronized(this) {
            if (downloadingUrls.contains(url)) {
                return Observable.empty()
            }
            downloadingUrls = downloadingUrls + url
        }
        return downloadObservable(url, targetFile).doOnNext {
            Log.w(TAG, "url is finish download:${it}")
            synchronized(this) { downloadingUrls = downloadingUrls - url }
        }.doOnError {
            Log.w(TAG, "url is download error:$url, $it")
            synchronized(this) { downloadingUrls = downloadingUrls - url }
        }.doFinally {
            synchronized(this) { downloadingUrls = downloadingUrls - url }
        }
    }

    /**
     * Builds a new OkHttpClient on each call, with a 3-second connect timeout. If execute throws,
     * the stream completes without emitting. The subscriber in download has no completion handler,
     * so it receives neither a file nor an error.
     */
    private fun downloadObservable(url: String, targetFile: File): Observable<File> = Observable
        .create { emitter ->
            val request = Request.Builder().url(url).build()
            val client = OkHttpClient()
                .newBuilder().connectTimeout(
                    3,
                    TimeUnit.SECONDS
                )
                .build()
            val response = try {
                client.newCall(request).execute()
            } catch (e: Exception) {
                Log.i(TAG, "download error:${e.message}")
                emitter.onComplete()
                return@create
            }
            // When a successful response has a body, it is written in full through a buffered
            // sink into a temporary file, which is renamed to the cache file and emitted only
            // after the sink is closed. Otherwise nothing is emitted and the stream just completes.
            response.use { resp ->
                if (resp.isSuccessful) {
                    resp.body?.source()?.let {
                        val tempFile = File(targetFile.path + ".tmp")
                        tempFile.sink().buffer().use { sink -> sink.writeAll(it) }
                        if (tempFile.renameTo(targetFile)) {
                            emitter.onNext(targetFile)
                        }
                    }
                }
            }
            Log.i(TAG, "download done:${response.code}")
            emitter.onComplete()
        }

    private fun buildCacheKey(str: String): String {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val bs: ByteArray = instance.digest(str.toByteArray(Charset.forName("UTF-8")))
        // Each of MD5's 16 digest bytes becomes two lowercase hex digits, giving a 32-character
        // file name.
        return bs.fold("") { acc: String, byte: Byte -> acc + "%02x".format(byte) }
    }

    /**
     * Returns a "blow" subfolder of getDiskCacheDir for the application instance and creates it on
     * first use.
     */
    private fun cacheDir(): File {
        val cacheDir = File(
            getDiskCacheDir(BBApplication.instance),
            "${TAG}"
        )
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    // Uses the external cache unless external storage is removable and not mounted
    private fun getDiskCacheDir(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            context.externalCacheDir!!.path
        } else {
            context.cacheDir.path
        }
    }
}
