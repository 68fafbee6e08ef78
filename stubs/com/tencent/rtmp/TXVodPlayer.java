// Stand-in for LiteAV com.tencent.rtmp.TXVodPlayer: a video-on-demand player without decoder; keeps play/pause state, reports the start, loading and progress events on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_EVT_VOD_LOADING_END = 2014;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;
    private long startedAt;
    private long playedMs;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            Bundle param = new Bundle();
            param.putInt("EVT_PLAY_PROGRESS", (int) (position() / 1000));
            param.putInt("EVT_PLAY_PROGRESS_MS", (int) position());
            fire(PLAY_EVT_PLAY_PROGRESS, param);
            handler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    /**
     * This setter and setRenderMode only store their arguments, and nothing is drawn; the LiteAV
     * player renders the decoded video into this view in the chosen mode.
     */
    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    private void fire(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param);
    }

    private long position() {
        return playedMs + (playing ? SystemClock.uptimeMillis() - startedAt : 0);
    }

    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        stopPlay(false);
        url = playUrl;
        playedMs = 0;
        handler.post(() -> fire(PLAY_EVT_PLAY_LOADING, new Bundle()));
        handler.post(() -> fire(PLAY_EVT_VOD_LOADING_END, new Bundle()));
        if (autoPlay) handler.post(this::begin);
        return 0;
    }

    private void begin() {
        if (url == null || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        fire(PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.postDelayed(progressTask, 1000);
    }

    public void pause() {
        if (!playing) return;
        playedMs = position();
        playing = false;
        handler.removeCallbacks(progressTask);
    }

    public void resume() {
        if (url != null) begin();
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * isNeedClearLastImg is ignored here because no frame is ever drawn; in LiteAV it decides
     * whether the last frame stays on the view.
     */
    public int stopPlay(boolean isNeedClearLastImg) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        url = null;
        playedMs = 0;
        return 0;
    }
}
