// Stand-in for NIM's AudioPlayer: a JVM has no audio output, so a clip "plays" for its length, read from the WAV header of a local file, reporting progress every 100 ms and then completion.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private OnPlayListener listener;
    private long duration;
    private long startedAt;
    private boolean playing;

    public AudioPlayer(Context context) {
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Starts on the next pass of the main thread, so a listener set right after start hears every stage. */
    public void start(int audioStreamType) {
        // audioStreamType is ignored in this stub, unlike NIM, which uses it as the Android audio
        // stream to play on.
        handler.removeCallbacksAndMessages(null);
        final String source = path;
        handler.post(() -> {
            try {
                duration = wavDuration(source);
            } catch (IOException e) {
                playing = false;
                if (listener != null) listener.onError(e.getMessage());
                return;
            }
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
            if (listener != null) listener.onPrepared();
            tick();
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (playing) {
            playing = false;
            if (listener != null) listener.onInterrupt();
        }
    }

    private void tick() {
        if (!playing) return;
        long position = SystemClock.elapsedRealtime() - startedAt;
        if (position >= duration) {
            playing = false;
            if (listener != null) listener.onCompletion();
            return;
        }
        if (listener != null) listener.onPlaying(position);
        handler.postDelayed(this::tick, Math.min(PROGRESS_INTERVAL, duration - position));
    }

    private static long wavDuration(String source) throws IOException {
        if (source == null || !new File(source).isFile()) {
            throw new IOException("cannot play " + source + ": only local files can be played here");
        }
        // Only a plain 44-byte WAV header is read here, so an AAC or other clip that NIM would
        // play ends in onError.
        byte[] bytes = new byte[44];
        try (FileInputStream in = new FileInputStream(source)) {
            if (in.read(bytes) != bytes.length) throw new IOException("not a WAV file: " + source);
        }
        ByteBuffer header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (!"RIFF".equals(new String(bytes, 0, 4)) || !"WAVE".equals(new String(bytes, 8, 4))) {
            throw new IOException("not a WAV file: " + source);
        }
        int byteRate = header.getInt(28);
        int dataSize = header.getInt(40);
        return byteRate <= 0 ? 0 : dataSize * 1000L / byteRate;
    }
}
