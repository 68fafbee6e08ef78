// Stand-in for NIM's AudioRecorder: a JVM has no microphone or AAC encoder, so whatever format is asked for, a recording is silence of the length recorded, kept as a WAV file.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {
    static final int SAMPLE_RATE = 8000;

    private final Context context;
    private final RecordType recordType;
    private final int maxDurationSeconds;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = this::onMaxTime;

    private File file;
    private long startedAt;
    private boolean recording;

    public AudioRecorder(Context context, RecordType recordType, int maxDurationSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDurationSeconds = maxDurationSeconds;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) return;
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "nim_audio");
        if (!dir.mkdirs() && !dir.isDirectory()) {
            callback.onRecordFail();
            return;
        }
        file = new File(dir, System.currentTimeMillis() + ".wav");
        startedAt = SystemClock.elapsedRealtime();
        recording = true;
        callback.onRecordStart(file, recordType);
        handler.postDelayed(maxTimeReached, maxDurationSeconds * 1000L);
    }

    public boolean isRecording() {
        return recording;
    }

    /** Silence has no loudness. */
    public int getCurrentRecordMaxAmplitude() {
        return 0;
    }

    /** Ends the running recording: cancel drops it, otherwise it is kept at the length recorded so far. */
    public void completeRecord(boolean cancel) {
        if (!recording) return;
        long length = Math.min(SystemClock.elapsedRealtime() - startedAt, maxDurationSeconds * 1000L);
        stop();
        finish(!cancel, length);
    }

    /** Decides a recording that stopped at its maximum length: kept at duration milliseconds, or dropped. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (recording) {
            stop();
        }
        if (file == null) return;
        finish(isSuccess, duration);
    }

    /** Releases the recorder: a running recording ends and is dropped without a callback. */
    public void destroyAudioRecorder() {
        stop();
        if (file != null) file.delete();
        file = null;
    }

    private void onMaxTime() {
        if (!recording) return;
        stop();
        callback.onRecordReachedMaxTime(maxDurationSeconds * 1000);
    }

    private void stop() {
        recording = false;
        handler.removeCallbacks(maxTimeReached);
    }

    private void finish(boolean keep, long length) {
        File recorded = file;
        file = null;
        if (!keep) {
            recorded.delete();
            callback.onRecordCancel();
            return;
        }
        try {
            writeSilence(recorded, length);
            callback.onRecordSuccess(recorded, length, recordType);
        } catch (IOException e) {
            recorded.delete();
            callback.onRecordFail();
        }
    }

    /** 16-bit mono PCM silence in a WAV container, lengthMs long. */
    private static void writeSilence(File target, long lengthMs) throws IOException {
        int dataSize = (int) (SAMPLE_RATE * lengthMs / 1000) * 2;
        try (FileOutputStream out = new FileOutputStream(target)) {
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                    .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(dataSize);
            out.write(header.array());
            out.write(new byte[dataSize]);
        }
    }
}
