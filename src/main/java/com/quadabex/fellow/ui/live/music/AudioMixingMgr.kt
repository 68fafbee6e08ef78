/*
 * Controls the music mixed into the live stream. It keeps the current song, the song list and a
 * play mode, and turns start, next and previous requests into LiveCenter audio-mixing calls.
 * isPlaying tracks the last state these methods requested. Progress is polled on the main looper
 * once a listener is registered and stops when the listener is removed.
 */
package com.quadabex.fellow.ui.live.music

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.quadabex.fellow.model.Song
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.RandomUtil

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 伴音相关控制
 */
class AudioMixingMgr {


    //正在播放的音乐
    var playingMusic: Song? = null

    //播放类型，默认随机播放
    var playType = "random"

    private val isPlaying = AtomicBoolean(false)
    fun isPlaying() = isPlaying.get()

    //播放器状态监听
    var onPlayListener: OnPlayListener? = null

    //进度监听
    private var onProgressChange: ((Int) -> Unit)? = null

    var songs = arrayListOf<Song>()


    /**
     * A given song plays even if it is not in songs. With no song, playback starts from the first
     * song if nothing has played yet, and otherwise resumes. A negative LiveCenter result reports
     * error 9999 and leaves isPlaying unchanged.
     */
    fun start(song: Song? = null) {
        if (songs.isEmpty()) {
            return
        }
        //指定开始播放该首歌
        if (song != null) {
            playingMusic = song
            //开始播放音乐
            if (LiveCenter.startAudioMixing(playingMusic!!.localPath) < 0) {
                onPlayListener?.onError(9999, "播放失败，未知错误")
            } else {
                isPlaying.set(true)
            }

            return
        }


        //没有正在播放的歌曲时从第一首开始，否则继续播放
        if (playingMusic == null) {
            playingMusic = songs.first()
            //开始播放音乐
            if (LiveCenter.startAudioMixing(playingMusic!!.localPath) < 0) {
                onPlayListener?.onError(9999, "播放失败，未知错误")
            } else {
                isPlaying.set(true)
            }
            return
        }

        if (LiveCenter.resumeAudioMixing() < 0) {
            onPlayListener?.onError(9999, "播放失败，未知错误")
        } else {
            isPlaying.set(true)
        }

    }

    fun stop() {
        LiveCenter.pauseAudioMixing()
        isPlaying.set(false)
    }

    //开始播放下一首音乐
    fun next(auto: Boolean = false) {
        if (songs.isEmpty()) {
            return
        }
        // "list" advances and wraps around. "single_list" keeps the current song (or the first
        // song) when auto is true and advances otherwise. "random" picks from songs using the
        // current index. Any other playType keeps the same song and restarts it.
        when (playType) {
            "list" -> {
                nextSong()
            }
            "single_list" -> {
                if (auto) {
                    playingMusic = playingMusic ?: songs[0]
                } else {
                    nextSong()
                }
            }
            "random" -> {

                // indexOfFirst returns -1 when no song matches the playing one.
                val index = songs.indexOfFirst { it.id == playingMusic?.id }
                playingMusic =
                    songs[RandomUtil.nextIntWithExclusion(songs.size, index)]

            }
        }

        playingMusic?.run {
            //开始播放音乐
            LiveCenter.startAudioMixing(localPath)
            isPlaying.set(true)
        }

    }

    private fun nextSong() {
        // An index of -1 (nothing matched) becomes 0, the first song. The last index wraps to 0:
        // with 3 songs, index 2 gives 3, which becomes 0.
        var playIndex = songs.indexOfFirst { it.id == playingMusic?.id } + 1
        if (playIndex == songs.size) {
            playIndex = 0
        }
        playingMusic = songs[playIndex]
    }

    //开始播放前一首歌曲

    fun pre() {
        if (songs.isEmpty()) {
            return
        }

        if (playType == "random") {
            val index = songs.indexOfFirst { it.id == playingMusic?.id }
            playingMusic =
                songs[RandomUtil.nextIntWithExclusion(songs.size, index)]
        } else {
            // The first song wraps to the last one. No match gives -2, which also becomes the last
            // index.
            var preIndex = songs.indexOfFirst { it.id == playingMusic?.id } - 1

            if (preIndex < 0) {
                preIndex = songs.size - 1
            }

            playingMusic = songs[preIndex]
        }


        playingMusic?.run {
            //开始播放音乐
            LiveCenter.startAudioMixing(localPath)
            isPlaying.set(true)
        }

    }

    //切换播放类型
    fun updatePlayType() {
        // Cycles list → single_list → random → list. An unknown value is left as is.
        when (playType) {
            "list" -> playType = "single_list"
            "single_list" -> playType = "random"
            "random" -> playType = "list"
        }
    }

    /**
     * Makes no LiveCenter call; clearing playingMusic makes the next start() with no song begin
     * from the first song.
     */
    fun release() {
        playingMusic = null
        isPlaying.set(false)
    }


    //当前进度
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    onProgressChange?.invoke(LiveCenter.getAudioMixingCurrentPosition())
                    //每隔1s监听一次进度
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }

    }

    fun registerProgressListener(l: (Int) -> Unit) {
        this.onProgressChange = l
        // Removing pending messages first keeps only one polling loop running; the first tick
        // comes after 500 ms.
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 500)
    }

    fun removeProgressListener() {
        mHandler.removeMessages(1)
        onProgressChange = null
    }
}
