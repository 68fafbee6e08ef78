// Stand-in for VAP com.tencent.qgame.animplayer.AnimView: reads a VAP mp4's vapc config and plays its frames in time on the main looper; no video decoder, so nothing is drawn.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.Executors

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        const val ERROR_TYPE_FILE = 10001
        const val ERROR_TYPE_CONFIG = 10005
        private val executor = Executors.newSingleThreadExecutor()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var scaleType = ScaleType.FIT_XY
    /** Bumped by every start and stop, so frames of an older run stop on their own. */
    private var playId = 0
    private var running = false

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun startPlay(file: File) {
        val id = ++playId
        running = true
        executor.execute {
            val result = runCatching { readConfig(file) }
            handler.post {
                if (playId != id) return@post
                val config = result.getOrNull()
                if (config == null) {
                    running = false
                    val error = result.exceptionOrNull()
                    listener?.onFailed(if (error is java.io.IOException) ERROR_TYPE_FILE else ERROR_TYPE_CONFIG, error?.message ?: "no vapc config")
                    return@post
                }
                listener?.onVideoStart()
                renderFrame(id, config, 0)
            }
        }
    }

    fun stopPlay() {
        if (running) {
            running = false
            playId++
            handler.removeCallbacksAndMessages(null)
            listener?.onVideoDestroy()
        }
    }

    /**
     * Frames step on a main-looper timer of 1000 / fps ms (fps 30 gives 33 ms), with no decoded
     * image behind each onVideoRender; VAP itself paces frames by decoding the video with
     * MediaCodec.
     */
    private fun renderFrame(id: Int, config: AnimConfig, frame: Int) {
        if (playId != id) return
        if (frame >= config.totalFrames) {
            running = false
            listener?.onVideoComplete()
            listener?.onVideoDestroy()
            return
        }
        listener?.onVideoRender(frame, config)
        handler.postDelayed({ renderFrame(id, config, frame + 1) }, 1000L / config.fps.coerceAtLeast(1))
    }

    /** Finds the top-level "vapc" box of the mp4 and reads its JSON "info". */
    private fun readConfig(file: File): AnimConfig {
        RandomAccessFile(file, "r").use { raf ->
            var offset = 0L
            val header = ByteArray(8)
            while (offset + 8 <= raf.length()) {
                raf.seek(offset)
                raf.readFully(header)
                var size = ((header[0].toLong() and 0xff) shl 24) or ((header[1].toLong() and 0xff) shl 16) or
                        ((header[2].toLong() and 0xff) shl 8) or (header[3].toLong() and 0xff)
                val type = String(header, 4, 4, Charsets.US_ASCII)
                var headerSize = 8L
                if (size == 1L) {
                    size = raf.readLong()
                    headerSize = 16L
                } else if (size == 0L) {
                    size = raf.length() - offset
                }
                if (size < headerSize) break
                if (type == "vapc") {
                    val json = ByteArray((size - headerSize).toInt())
                    raf.seek(offset + headerSize)
                    raf.readFully(json)
                    val info = JSONObject(String(json, Charsets.UTF_8)).getJSONObject("info")
                    return AnimConfig(
                        info.getInt("f"), info.optInt("fps", 20), info.optInt("w"), info.optInt("h"),
                        info.optInt("videoW"), info.optInt("videoH"),
                    )
                }
                offset += size
            }
        }
        throw IllegalArgumentException("no vapc box in ${file.name}")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay()
    }
}
