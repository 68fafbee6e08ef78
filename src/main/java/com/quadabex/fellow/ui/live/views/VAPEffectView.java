/*
 * Plays one VAP effect (an mp4 carrying its own animation config) over the screen through an
 * AnimView. play takes a URL or a local file path; a URL is downloaded once into the cache, named
 * by the MD5 of the URL, and reused after that. The callback hears when an effect starts, ends or
 * fails. With removeFromParentWhenFinished set, the view also takes itself out of its parent once
 * the effect has ended or failed. clear stops the effect and drops a download still under way.
 */
package com.quadabex.fellow.ui.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VAPEffectView extends FrameLayout {
    private static final OkHttpClient client = new OkHttpClient();
    private final AnimView animView;
    private VAPCallback callback;
    private boolean removeFromParentWhenFinished;
    private Disposable loading;

    public VAPEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animView = new AnimView(context);
        animView.setScaleType(ScaleType.CENTER_CROP);
        addView(animView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The player may report from its decoder thread, so every event is moved to the main thread.
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onFailed(int errorType, String errorMsg) {
                post(() -> onEnd(new IllegalStateException("VAP error " + errorType + ": " + errorMsg)));
            }

            @Override
            public void onVideoComplete() {
                post(() -> onEnd(null));
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoStart() {
                post(() -> {
                    if (callback != null) callback.onVAPPlaying();
                });
            }
        });
    }

    public VAPCallback getCallback() {
        return callback;
    }

    public void setCallback(VAPCallback callback) {
        this.callback = callback;
    }

    public void setRemoveFromParentWhenFinished(boolean removeFromParentWhenFinished) {
        this.removeFromParentWhenFinished = removeFromParentWhenFinished;
    }

    public void play(String url) {
        play(url, null);
    }

    /**
     * keywords are the texts and images the effect's replaceable slots would show; the AnimView
     * here renders no frames, so they are not drawn.
     */
    public void play(String url, Map<String, String> keywords) {
        if (loading != null) loading.dispose();
        if (url == null || url.isEmpty()) {
            onEnd(new IllegalArgumentException("empty VAP url"));
            return;
        }
        loading = Observable.fromCallable(() -> localFile(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(animView::startPlay, this::onEnd);
    }

    public void clear() {
        if (loading != null) loading.dispose();
        loading = null;
        animView.stopPlay();
    }

    private void onEnd(Throwable error) {
        if (callback != null) {
            if (error == null) {
                callback.onVAPFinished();
            } else {
                callback.onVAPError(error);
            }
        }
        if (removeFromParentWhenFinished && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loading != null) loading.dispose();
    }

    private File localFile(String url) throws IOException {
        if (url.startsWith("file://")) return new File(url.substring("file://".length()));
        if (!url.startsWith("http://") && !url.startsWith("https://")) return new File(url);
        File dir = new File(getContext().getCacheDir(), "vap");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, md5(url) + ".mp4");
        if (target.exists()) return target;
        File partial = new File(dir, target.getName() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("VAP download failed: " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) out.write(buffer, 0, count);
            }
        }
        if (!partial.renameTo(target)) throw new IOException("cannot store " + target);
        return target;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
